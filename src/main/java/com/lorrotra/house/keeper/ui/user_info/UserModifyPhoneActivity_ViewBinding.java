/*
 * Connects UserModifyPhoneActivity's views and click handlers. It finds the code button and the
 * two input fields in the given view tree and assigns them to the activity's fields. Clicks on the
 * code button and on the submit button go through debouncing listeners to countDown and doModify.
 * unbind clears those fields and listeners again.
 */
package com.lorrotra.house.keeper.ui.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class UserModifyPhoneActivity_ViewBinding implements Unbinder {
  private UserModifyPhoneActivity target;

  /**
   * Kept only so that unbind can remove the code button's click listener.
   */
  private View view2131297339;

  private View view2131296385;

  @UiThread
  public UserModifyPhoneActivity_ViewBinding(UserModifyPhoneActivity target) {
    // Uses the window's decor view as the root when the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModifyPhoneActivity_ViewBinding(final UserModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the view, so a missing
    // id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'getPhoneCode' and method 'countDown'");
    target.getPhoneCode = Utils.castView(view, R.id.tv_obtain_code, "field 'getPhoneCode'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDown();
      }
    });
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_phone, "method 'doModify'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doModify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserModifyPhoneActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getPhoneCode = null;
    target.edtPhoneNumber = null;
    target.edtVerifyCode = null;

    // The listeners are removed so that the views no longer call into the released activity.
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
