/*
 * Butter Knife binding for ReplaceTableDeatailActivity. The constructor finds the save button, the
 * two input fields, the two layout blocks and the three reading text views under a root view. It
 * routes save clicks through a debounced listener to the activity's onClick and copies nine string
 * resources into the activity's fields. unbind reverses the view work: it removes the click
 * listener and nulls the eight view fields, leaving the strings set.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ReplaceTableDeatailActivity_ViewBinding implements Unbinder {
  private ReplaceTableDeatailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target reference is cleared.
   */
  private View saveView;

  @UiThread
  public ReplaceTableDeatailActivity_ViewBinding(ReplaceTableDeatailActivity target) {
    // The decor view is the root of the whole window, so all ids in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceTableDeatailActivity_ViewBinding(final ReplaceTableDeatailActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view is both the tv_save field and the click source. It is looked up once and then
    // cast to a TextView, which throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    // Clicks are debounced, so a quick double tap on save triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws at bind time if the id is missing from the layout or has the
    // wrong type.
    target.ll_meter = Utils.findRequiredViewAsType(source, R.id.ll_meter, "field 'll_meter'", LinearLayout.class);
    target.et_old_table_meter = Utils.findRequiredViewAsType(source, R.id.et_old_table_meter, "field 'et_old_table_meter'", EditText.class);
    target.et_new_table_meter = Utils.findRequiredViewAsType(source, R.id.et_new_table_meter, "field 'et_new_table_meter'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_read_meter = Utils.findRequiredViewAsType(source, R.id.ll_read_meter, "field 'll_read_meter'", LinearLayout.class);
    target.tv_old_table_meter = Utils.findRequiredViewAsType(source, R.id.tv_old_table_meter, "field 'tv_old_table_meter'", TextView.class);
    target.tv_new_table_meter = Utils.findRequiredViewAsType(source, R.id.tv_new_table_meter, "field 'tv_new_table_meter'", TextView.class);
    Context context = source.getContext();
    // The strings come from the root view's context and are copied once.
    Resources res = context.getResources();
    target.please_enter_old_table_meter_colon = res.getString(R.string.please_enter_old_table_meter_colon);
    target.please_enter_new_table_meter_colon = res.getString(R.string.please_enter_new_table_meter_colon);
    target.old_table_meter = res.getString(R.string.old_table_meter);
    target.new_table_meter = res.getString(R.string.new_table_meter);
    target.change_table = res.getString(R.string.change_table);
    target.release_success = res.getString(R.string.release_success);
    target.on_commit = res.getString(R.string.on_commit);
    target.last_commit = res.getString(R.string.last_commit);
    target.arranged_table = res.getString(R.string.arranged_table);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceTableDeatailActivity target = this.target;
    // Binding can be cleared only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is cleared here, so the activity does not hold views
    // after unbinding.
    target.tv_save = null;
    target.ll_meter = null;
    target.et_old_table_meter = null;
    target.et_new_table_meter = null;
    target.tv_time = null;
    target.ll_read_meter = null;
    target.tv_old_table_meter = null;
    target.tv_new_table_meter = null;

    // The listener is removed from the stored view, because the tv_save field has just been
    // nulled.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
