/*
 * Wires the balance-withdraw form into a WithdrawBalanceAcitivity. It looks up the amount field,
 * the commit button and the tip text, routes debounced commit clicks to the activity's
 * onClick(View), and copies eight string resources into its fields. unbind() clears the view
 * fields and the click listener, and it can run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class WithdrawBalanceAcitivity_ViewBinding implements Unbinder {
  private WithdrawBalanceAcitivity target;

  /**
   * Keeps the commit button's view so unbind() can detach its listener.
   */
  private View view2131297142;

  @UiThread
  public WithdrawBalanceAcitivity_ViewBinding(WithdrawBalanceAcitivity target) {
    // Searches the ids inside the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBalanceAcitivity_ViewBinding(final WithdrawBalanceAcitivity target, View source) {
    this.target = target;

    View view;
    target.et_withdraw_money = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'et_withdraw_money'", EditText.class);
    // The commit button is found once, then used both for the field cast and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131297142 = view;
    // Debouncing drops repeated commit clicks until the current one has been posted through, so
    // one tap starts one apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_withdraw_tips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'tv_withdraw_tips'", TextView.class);
    Context context = source.getContext();
    // Strings are read once here, from the source view's context.
    Resources res = context.getResources();
    target.withdraw_balance_money = res.getString(R.string.withdraw_balance_money);
    target.balance_withdraw = res.getString(R.string.balance_withdraw);
    target.min_withdraw_money = res.getString(R.string.min_withdraw_money);
    target.withdraw_tips = res.getString(R.string.withdraw_tips);
    target.please_input_success_withdraw_money = res.getString(R.string.please_input_success_withdraw_money);
    target.apply_withdraw_success = res.getString(R.string.apply_withdraw_success);
    target.the_input_amount_exceeds_withdrawal_balance = res.getString(R.string.the_input_amount_exceeds_withdrawal_balance);
    target.withdraw_balance_onload = res.getString(R.string.withdraw_balance_onload);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawBalanceAcitivity target = this.target;
    // Throws on a second unbind() instead of working with cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_withdraw_money = null;
    target.tv_commit = null;
    target.tv_withdraw_tips = null;

    // Removing the listener drops the anonymous handler, which holds the activity.
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
  }
}
