/*
 * Connects SetPasswordActivity's annotated fields to its layout views and string resources, and
 * sends clicks on tv_new_password to its onClick. The constructor fills every field at once.
 * unbind clears the view fields and the listener and may run only once. The one-argument form
 * binds against the window's decor view, so the content view must already be set.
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

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * This is held until unbind, and null afterwards marks the binding as cleared.
   */
  private SetPasswordActivity target;

  /**
   * It is kept so that unbind can remove the listener after the target's field has been nulled.
   */
  private View tvNewPasswordView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The description string names the field in that error.
    target.et_user_note = Utils.findRequiredViewAsType(source, R.id.et_user_note, "field 'et_user_note'", EditText.class);
    target.ll_add_content = Utils.findRequiredViewAsType(source, R.id.ll_add_content, "field 'll_add_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_password, "field 'tv_new_password' and method 'onClick'");
    target.tv_new_password = Utils.castView(view, R.id.tv_new_password, "field 'tv_new_password'", TextView.class);
    tvNewPasswordView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap does not call onClick twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The strings come from the source view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.setting_room_password = res.getString(R.string.setting_room_password);
    target.please_select_start_time = res.getString(R.string.please_select_start_time);
    target.please_select_end__by_password_time = res.getString(R.string.please_select_end__by_password_time);
    target.please_enter_user_comments = res.getString(R.string.please_enter_user_comments);
    target.password_generation = res.getString(R.string.password_generation);
    target.commit_phone_number = res.getString(R.string.commit_phone_number);
    target.set_maximum_characters = res.getString(R.string.set_maximum_characters);
    target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
    target.add_password_nxet = res.getString(R.string.add_password_nxet);
    target.start_time_can_not_small_than_current_time = res.getString(R.string.start_time_can_not_small_than_current_time);
    target.end_time_can_not_small_than_current_time = res.getString(R.string.end_time_can_not_small_than_current_time);
    target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
    target.max_set_seven_days = res.getString(R.string.max_set_seven_days);
    target.records = res.getString(R.string.records);
    target.set_password_success = res.getString(R.string.set_password_success);
    target.set_password_failed = res.getString(R.string.set_password_failed);
    target.i_know = res.getString(R.string.i_know);
    target.door_lock = res.getString(R.string.door_lock);
    target.temp_attention_one = res.getString(R.string.temp_attention_one);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.et_user_note = null;
    target.ll_add_content = null;
    target.tv_new_password = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvNewPasswordView.setOnClickListener(null);
    tvNewPasswordView = null;
  }
}
