/*
 * Butter Knife binding for ReplaceTableActivity. The constructor looks up the two reading fields
 * and the release button under a root view, routes the button's clicks to the activity's onClick,
 * and copies ten string resources into the activity's fields. unbind then detaches the listener
 * and nulls the view fields.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ReplaceTableActivity_ViewBinding implements Unbinder {
  private ReplaceTableActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View releaseView;

  @UiThread
  public ReplaceTableActivity_ViewBinding(ReplaceTableActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceTableActivity_ViewBinding(final ReplaceTableActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout change shows up at bind time.
    target.et_old_table_meter = Utils.findRequiredViewAsType(source, R.id.et_old_table_meter, "field 'et_old_table_meter'", EditText.class);
    target.et_new_table_meter = Utils.findRequiredViewAsType(source, R.id.et_new_table_meter, "field 'et_new_table_meter'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
    releaseView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Strings are resolved through the root view's context and copied once, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.please_enter_old_table_meter_colon = res.getString(R.string.please_enter_old_table_meter_colon);
    target.please_enter_new_table_meter_colon = res.getString(R.string.please_enter_new_table_meter_colon);
    target.old_table_meter = res.getString(R.string.old_table_meter);
    target.new_table_meter = res.getString(R.string.new_table_meter);
    target.change_table = res.getString(R.string.change_table);
    target.release_success = res.getString(R.string.release_success);
    target.on_commit = res.getString(R.string.on_commit);
    target.arranged_table = res.getString(R.string.arranged_table);
    target.two_decimal_places = res.getString(R.string.two_decimal_places);
    target.current_meter_must_big_than_last_meter = res.getString(R.string.current_meter_must_big_than_last_meter);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceTableActivity target = this.target;
    // A second unbind call throws here instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.et_old_table_meter = null;
    target.et_new_table_meter = null;

    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
