/*
 * Butter Knife binding that connects SmallSmartGuardTempPasswordActivity to its layout and
 * resources. The constructor looks up each required view by id and stores it in the activity's
 * fields. It then attaches debouncing click listeners that forward to the activity's onClick, and
 * fills the activity's string fields from resources. unbind reverses the view side by nulling the
 * view fields and detaching the four listeners, and a second call throws.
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

public class SmallSmartGuardTempPasswordActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null between construction and unbind; unbind uses null here to detect a
   * repeated call.
   */
  private SmallSmartGuardTempPasswordActivity target;

  /**
   * These four references are kept only so unbind can remove the listeners it attached.
   */
  private View tvCopyView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View rlTvClickGenerateView;

  @UiThread
  public SmallSmartGuardTempPasswordActivity_ViewBinding(SmallSmartGuardTempPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallSmartGuardTempPasswordActivity_ViewBinding(final SmallSmartGuardTempPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_password_status = Utils.findRequiredViewAsType(source, R.id.tv_password_status, "field 'tv_password_status'", TextView.class);
    target.tv_click_generate = Utils.findRequiredViewAsType(source, R.id.tv_click_generate, "field 'tv_click_generate'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    tvCopyView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_click_generate = Utils.findRequiredViewAsType(source, R.id.ll_click_generate, "field 'll_click_generate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The generate row is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_tv_click_generate, "method 'onClick'");
    rlTvClickGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Strings are read through the source view's Context, so they follow that context's resources
    // and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.temp_password = res.getString(R.string.temp_password);
    target.effect = res.getString(R.string.effect);
    target.please_enter_user = res.getString(R.string.please_enter_user);
    target.please_input_one_and_ten_words = res.getString(R.string.please_input_one_and_ten_words);
    target.copy_success = res.getString(R.string.copy_success);
    target.start_time_can_not_big_than_the_end_time = res.getString(R.string.start_time_can_not_big_than_the_end_time);
    target.generate_success = res.getString(R.string.generate_success);
    target.generate_failed = res.getString(R.string.generate_failed);
    target.no_effect = res.getString(R.string.no_effect);
    target.password_generation = res.getString(R.string.password_generation);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallSmartGuardTempPasswordActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.et_note = null;
    target.tv_address = null;
    target.tv_password_status = null;
    target.tv_click_generate = null;
    target.tv_copy = null;
    target.ll_click_generate = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back to the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlTvClickGenerateView.setOnClickListener(null);
    rlTvClickGenerateView = null;
  }
}
