/*
 * A generated ButterKnife binder for BindBankActivity: it fills the annotated view and string
 * fields and routes clicks on the bind button and info icon to the activity's onClick. The
 * constructor looks each view up in the source view and throws if a required view is missing.
 * unbind detaches the listeners and clears the view fields; a second call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  /**
   * These keep the clickable views, so unbind can take their listeners off even after the activity
   * fields are cleared.
   */
  private View tvBindView;
  private View ivBankInfoView;

  @UiThread
  public BindBankActivity_ViewBinding(BindBankActivity target) {
    // Without an explicit source, the activity's window decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // The string in each lookup names the field in the exception raised when the id is missing
    // from the layout.
    target.tv_bank_user = Utils.findRequiredViewAsType(source, R.id.tv_bank_user, "field 'tv_bank_user'", TextView.class);
    target.et_bank_number = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'et_bank_number'", EditText.class);
    target.tv_bank_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tv_bank_type'", TextView.class);
    target.et_bank_branch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'et_bank_branch'", EditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onClick'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    tvBindView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bank_type = Utils.findRequiredViewAsType(source, R.id.ll_bank_type, "field 'll_bank_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_info, "field 'iv_bank_info' and method 'onClick'");
    target.iv_bank_info = Utils.castView(view, R.id.iv_bank_info, "field 'iv_bank_info'", ImageView.class);
    ivBankInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The strings are resolved once at bind time; later changes to the resources or locale do not
    // update these fields.
    Resources res = source.getContext().getResources();
    target.bindBankCard = res.getString(R.string.bind_bank_card);
    target.phoneNumberInfo = res.getString(R.string.please_input_phone_number);
    target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
    target.correctBankCardNumber = res.getString(R.string.please_input_correct_bank_card_number);
    target.bank_user_name = res.getString(R.string.bank_user_name);
    target.select_bank_type = res.getString(R.string.select_bank_type);
    target.bind_success = res.getString(R.string.bind_success);
    target.check_information = res.getString(R.string.check_information);
    target.please_fill_bank_branch = res.getString(R.string.please_fill_bank_branch);
    target.bind_onload = res.getString(R.string.bind_onload);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankActivity target = this.target;
    // target is set to null below, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_user = null;
    target.et_bank_number = null;
    target.tv_bank_type = null;
    target.et_bank_branch = null;
    target.et_phone_number = null;
    target.tv_bind = null;
    target.ll_bank_type = null;
    target.iv_bank_info = null;

    // The listeners are taken off before the references are dropped, so a click after unbind
    // cannot reach the activity.
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    ivBankInfoView.setOnClickListener(null);
    ivBankInfoView = null;
  }
}
