/*
 * Binds the reset screen's views, listeners and strings into RetrievePasswordActivity, and unbind
 * undoes the view and listener part. The constructor finds each required view by id and stores it
 * in the activity's field. For the phone, new password and confirmation fields it adds a
 * TextWatcher that forwards all three text events to the matching activity methods. Both clickable
 * views get a debounced listener that calls onClcik. String resources are then copied into the
 * activity's string fields. Views and watchers are kept here so unbind can remove exactly the
 * listener objects it added.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private RetrievePasswordActivity target;

  /**
   * Each listened-to view is kept with its watcher, because removeTextChangedListener needs the
   * same instance that was added.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View tvGetPhoneCodeView;
  private View etNewPasswordView;
  private TextWatcher etNewPasswordTextWatcher;
  private View etCommitPasswordView;
  private TextWatcher etCommitPasswordTextWatcher;
  private View btnCommitView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the methods that depend on this view, for the
    // error raised if it is missing.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone', method 'beforeTextChangedNumber', method 'onTextChangedNumber', and method 'afterTextChangedNumber'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    // Each callback passes its arguments unchanged to the activity method of the same role.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedNumber(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChangedNumber(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedNumber(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    // No listeners are attached here, so this view needs no stored reference for unbind.
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tv_get_phone_code' and method 'onClcik'");
    target.tv_get_phone_code = Utils.castView(view, R.id.tv_get_phone_code, "field 'tv_get_phone_code'", TextView.class);
    tvGetPhoneCodeView = view;
    // The debouncing listener filters rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClcik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'et_new_password', method 'beforeTextChangedNewPwd', method 'onextChangedNewPwd', and method 'afterextChangedNewPwd'");
    target.et_new_password = Utils.castView(view, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    etNewPasswordView = view;
    etNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onextChangedNewPwd(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChangedNewPwd(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterextChangedNewPwd(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etNewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_commit_password, "field 'et_commit_password', method 'beforeTextChangedCommitPwd', method 'onTextChangedCommitPwd', and method 'afterTextChangedCommitPwd'");
    target.et_commit_password = Utils.castView(view, R.id.et_commit_password, "field 'et_commit_password'", EditText.class);
    etCommitPasswordView = view;
    etCommitPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCommitPwd(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChangedCommitPwd(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCommitPwd(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etCommitPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClcik'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // Shares onClcik with the get-code label, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClcik(p0);
      }
    });

    // Strings come from the source view's context and are read once at bind time.
    Resources res = source.getContext().getResources();
    target.find_password = res.getString(R.string.find_password);
    target.please_fill_in_your_phone_number = res.getString(R.string.please_fill_in_your_phone_number);
    target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
    target.please_input_phone_code_words = res.getString(R.string.please_input_phone_code_words);
    target.please_input_new_password = res.getString(R.string.please_input_new_password);
    target.please_input_commit_password = res.getString(R.string.please_input_commit_password);
    target.getPhoneCodeMsg = res.getString(R.string.get_phone_code);
    target.please_input_password_again = res.getString(R.string.please_input_password_again);
    target.reset_password = res.getString(R.string.reset_password);
    target.set_success = res.getString(R.string.set_success);
    target.please_input_by_six_and_ten_password = res.getString(R.string.please_input_by_six_and_ten_password);
    target.please_enter_combination_numbers_and_letters = res.getString(R.string.please_enter_combination_numbers_and_letters);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind throws instead of failing on the already-null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's TimeCount callbacks find tv_get_phone_code null and
    // cancel themselves.
    target.et_phone = null;
    target.et_phone_code = null;
    target.tv_get_phone_code = null;
    target.et_new_password = null;
    target.et_commit_password = null;
    target.btn_commit = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    // Clearing the click listener releases the anonymous listener, which holds the target
    // activity.
    tvGetPhoneCodeView.setOnClickListener(null);
    tvGetPhoneCodeView = null;
    ((TextView) etNewPasswordView).removeTextChangedListener(etNewPasswordTextWatcher);
    etNewPasswordTextWatcher = null;
    etNewPasswordView = null;
    ((TextView) etCommitPasswordView).removeTextChangedListener(etCommitPasswordTextWatcher);
    etCommitPasswordTextWatcher = null;
    etCommitPasswordView = null;
    // The last stored view is released here, leaving nothing of the activity reachable from this
    // object.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
