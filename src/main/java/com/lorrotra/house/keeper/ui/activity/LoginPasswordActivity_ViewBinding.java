/*
 * Connects LoginPasswordActivity's annotated fields and handlers to the views of a layout. The
 * constructor looks up each view by id and assigns it to the activity, attaches text watchers and
 * click listeners that forward to the activity's methods, and loads the string resources into its
 * string fields. Each view that gets a listener is also kept here, so that unbind can detach
 * exactly those listeners and clear every reference. unbind works once; a second call throws.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private LoginPasswordActivity target;

  /**
   * The views and watcher instances are held so that unbind can remove the same objects it added.
   */
  private View etPhoneNumberView;
  private TextWatcher etPhoneNumberTextWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View btnLoginView;
  private View tvPhoneLoginView;
  private View tvForgotPasswordView;
  private View btnApplicationInView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is absent or has the wrong
    // type, so a layout mismatch shows up at bind time.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number', method 'beforeTextChangedNumber', method 'onTextChangedNumber', and method 'afterTextChangedNumber'");
    target.et_phone_number = Utils.castView(view, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    etPhoneNumberView = view;
    // Forwards each of the three TextWatcher callbacks to the matching activity method, with the
    // arguments passed unchanged.
    etPhoneNumberTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPhoneNumberTextWatcher);
    // Wired the same way as the phone field, but forwards to the password handlers.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'et_password', method 'beforeTextChangedCode', method 'onTextChangedCode', and method 'afterTextChangedCode'");
    target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", EditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCode(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChangedCode(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCode(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tv_phone_login' and method 'onClick'");
    target.tv_phone_login = Utils.castView(view, R.id.tv_phone_login, "field 'tv_phone_login'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tv_forgot_password' and method 'onClick'");
    target.tv_forgot_password = Utils.castView(view, R.id.tv_forgot_password, "field 'tv_forgot_password'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has only a click binding and no field, so nothing is assigned on the activity for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_application_in, "method 'onClick'");
    btnApplicationInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings are read once, from the source view's context, at bind time; the fields keep these
    // values afterwards.
    Resources res = source.getContext().getResources();
    target.phoneNumberInfo = res.getString(R.string.please_input_phone_number);
    target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
    target.please_input_password = res.getString(R.string.please_input_password);
    target.please_input_by_six_and_ten_password = res.getString(R.string.please_input_by_six_and_ten_password);
    target.please_enter_combination_numbers_and_letters = res.getString(R.string.please_enter_combination_numbers_and_letters);
    target.logining = res.getString(R.string.logining);
    target.net_error = res.getString(R.string.net_error);
    target.password_error = res.getString(R.string.password_error);
    target.enter_again = res.getString(R.string.enter_again);
    target.code_login = res.getString(R.string.code_login);
    target.password_locked = res.getString(R.string.password_locked);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a call made during or after the cleanup hits the
    // guard above.
    this.target = null;

    target.iv_logo = null;
    target.et_phone_number = null;
    target.et_password = null;
    target.btn_login = null;
    target.tv_phone_login = null;
    target.tv_forgot_password = null;

    ((TextView) etPhoneNumberView).removeTextChangedListener(etPhoneNumberTextWatcher);
    etPhoneNumberTextWatcher = null;
    etPhoneNumberView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    // Removing the click listeners stops any further clicks from reaching the released activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    btnApplicationInView.setOnClickListener(null);
    btnApplicationInView = null;
  }
}
