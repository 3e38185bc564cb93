/*
 * Binds a LoginActivity to its layout. The constructor finds each required view under a root and
 * stores the typed ones in the activity's fields. It attaches text watchers to both input fields
 * and click listeners to five views, and copies five string resources into the activity. Every
 * watcher and click handler only forwards to the matching LoginActivity method. Each view given a
 * listener is also kept here, so unbind can detach the listeners after the activity's fields are
 * nulled. unbind may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    /**
     * Keeps the number field so unbind can remove phoneNumberTextWatcher from it.
     */
    private View phoneNumberView;

    /**
     * Kept because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher phoneNumberTextWatcher;

    private View phoneCodeView;

    private TextWatcher phoneCodeTextWatcher;

    private View getPhoneCodeView;

    private View ivCloseView;

    private View btnLoginView;

    private View passwordLoginView;

    private View applicationInView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent. Its message names the field and methods
        // that depend on the view.
        View view =Utils.findRequiredView(source, R.id.et_phone_number, "field 'phoneNumber', " +
                "method 'beforeTextChangedNumber', method 'onTextChangedNumber', and method 'afterTextChangedNumber'");
        target.phoneNumber = Utils.castView(view, R.id.et_phone_number, "field 'phoneNumber'",
                EditText.class);
        phoneNumberView = view;
        // Each of the three callbacks goes to its own activity method. Of the three number
        // methods, only afterTextChangedNumber has a body.
        phoneNumberTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangedNumber(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                target.beforeTextChangedNumber(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChangedNumber(s);
            }
        };
        ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
        // This local shadows the field of the same name and is copied into this.phoneCodeView
        // below.
        View phoneCodeView =Utils.findRequiredView(source, R.id.et_phone_code, "field 'phoneCode'," +
                " method 'beforeTextChangedCode', method 'onTextChangedCode', and method 'afterTextChangedCode'");
        target.phoneCode = Utils.castView(phoneCodeView, R.id.et_phone_code, "field 'phoneCode'",
                EditText.class);
        this.phoneCodeView = phoneCodeView;
        phoneCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangedCode(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                target.beforeTextChangedCode(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChangedCode(s);
            }
        };
        ((TextView) phoneCodeView).addTextChangedListener(phoneCodeTextWatcher);

        View getPhoneCodeView = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'getPhoneCode' and method 'onViewClicked'");
        target.getPhoneCode = Utils.castView(getPhoneCodeView, R.id.tv_get_phone_code, "field 'getPhoneCode'", TextView.class);
        this.getPhoneCodeView = getPhoneCodeView;
        // All five click views share onViewClicked, which chooses its action by the view id.
        getPhoneCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(ivCloseView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = ivCloseView;
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View btnLoginView = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(btnLoginView, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.btnLoginView = btnLoginView;
        btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View passwordLoginView = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tv_password_login' and method 'onViewClicked'");
        target.tv_password_login = Utils.castView(passwordLoginView, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
        this.passwordLoginView = passwordLoginView;
        passwordLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view has no activity field, so only its click listener is set and kept.
        View applicationInView = Utils.findRequiredView(source, R.id.btn_application_in, "method 'onViewClicked'");
        this.applicationInView = applicationInView;
        applicationInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Resources come from the root's context. The five strings match the activity's
        // @BindString fields.
        Resources res = source.getContext().getResources();
        target.promptInformation = res.getString(R.string.please_input_phone_number_and_phone_code);
        target.phoneNumberInfo = res.getString(R.string.please_input_phone_number);
        target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
        target.getPhoneCodeMsg = res.getString(R.string.get_phone_code);
        target.net_error = res.getString(R.string.net_error);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
        // Each watcher is removed before its reference is dropped. Nulling it first would leave it
        // attached and still calling into the activity.
        phoneNumberTextWatcher = null;
        phoneNumberView = null;
        ((TextView) phoneCodeView).removeTextChangedListener(phoneCodeTextWatcher);
        phoneCodeTextWatcher = null;
        phoneCodeView = null;

        target.phoneNumber = null;
        target.phoneCode = null;
        target.getPhoneCode = null;
        target.ivClose = null;
        target.btnLogin = null;
        target.tv_password_login = null;

        // Listeners are cleared through the views kept here, since the activity's fields for them
        // were nulled just above.
        getPhoneCodeView.setOnClickListener(null);
        getPhoneCodeView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        passwordLoginView.setOnClickListener(null);
        passwordLoginView = null;
        applicationInView.setOnClickListener(null);
        applicationInView = null;
    }
}
