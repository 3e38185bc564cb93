/*
 * Binds the bank-change screen's views, click handlers and text resources onto a
 * ChangeBankActivity, and undoes the view and listener part on unbind. The constructor finds each
 * required view under source and casts it to the field's type. It gives three views a debounced
 * click listener, and each listener forwards the clicked view to the single target.onClick. Last,
 * it copies string resources into the activity's String fields. Views that carry listeners are
 * also kept in this object's own fields so unbind can detach them. unbind works once; a second
 * call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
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

public class ChangeBankActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, and unbind uses that null to detect a
   * repeated call.
   */
  private ChangeBankActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same applies to the next two
   * fields.
   */
  private View ivBankInfoView;

  private View llSelectBankView;

  /**
   * The commit view is bound only for clicks. No target field receives it, because
   * target.tv_commit is a String filled from resources below.
   */
  private View tvCommitView;

  @UiThread
  public ChangeBankActivity_ViewBinding(ChangeBankActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tv_bank_user = Utils.findRequiredViewAsType(source, R.id.tv_bank_user, "field 'tv_bank_user'", TextView.class);
    target.et_bank_number = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'et_bank_number'", EditText.class);
    target.tv_bank_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tv_bank_type'", TextView.class);
    target.tv_select_bank_type = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_type, "field 'tv_select_bank_type'", TextView.class);
    target.et_bank_branch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'et_bank_branch'", EditText.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    // line_view is stored as a plain View, so no type check is made.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.ll_bank_type = Utils.findRequiredViewAsType(source, R.id.ll_bank_type, "field 'll_bank_type'", LinearLayout.class);
    // One lookup serves both the field and the click binding. The description names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.iv_bank_info, "field 'iv_bank_info' and method 'onClick'");
    target.iv_bank_info = Utils.castView(view, R.id.iv_bank_info, "field 'iv_bank_info'", ImageView.class);
    ivBankInfoView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks that arrive before the
    // current one has been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_bank, "field 'll_select_bank' and method 'onClick'");
    target.ll_select_bank = Utils.castView(view, R.id.ll_select_bank, "field 'll_select_bank'", LinearLayout.class);
    llSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings resolve through source's context, so they follow that context's configuration, for
    // example its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.change_bank = res.getString(R.string.change_bank);
    target.phoneNumberInfo = res.getString(R.string.please_input_phone_number);
    target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
    target.correctBankCardNumber = res.getString(R.string.please_input_correct_bank_card_number);
    target.bank_user_name = res.getString(R.string.bank_user_name);
    target.select_bank_type = res.getString(R.string.select_bank_type);
    target.change_bank_success = res.getString(R.string.change_bank_success);
    target.check_information = res.getString(R.string.check_information);
    target.please_fill_bank_branch = res.getString(R.string.please_fill_bank_branch);
    target.bind_onload = res.getString(R.string.bind_onload);
    target.tv_commit = res.getString(R.string.tv_commit);
    target.back = res.getString(R.string.back);
    target.bank_card_failure = res.getString(R.string.bank_card_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later unbind call hits the check above.
    this.target = null;

    target.tv_bank_user = null;
    target.et_bank_number = null;
    target.tv_bank_type = null;
    target.tv_select_bank_type = null;
    target.et_bank_branch = null;
    target.rl_phone = null;
    target.tv_tips = null;
    target.et_phone_number = null;
    target.line_view = null;
    target.ll_bank_type = null;
    target.iv_bank_info = null;
    target.ll_select_bank = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity. The String fields set in the constructor are left as they are.
    ivBankInfoView.setOnClickListener(null);
    ivBankInfoView = null;
    llSelectBankView.setOnClickListener(null);
    llSelectBankView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
