/*
 * Binds ApplyWithdrawSuccessAcitivity's bank name and amount text views and its title string from
 * the activity's view tree. The commit button is wired to the activity's onClick through a
 * debouncing listener. unbind nulls the two fields and removes the listener, and it can be called
 * only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ApplyWithdrawSuccessAcitivity_ViewBinding implements Unbinder {
  private ApplyWithdrawSuccessAcitivity target;

  /**
   * Commit button, kept only so unbind can remove its listener.
   */
  private View view2131297142;

  @UiThread
  public ApplyWithdrawSuccessAcitivity_ViewBinding(ApplyWithdrawSuccessAcitivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWithdrawSuccessAcitivity_ViewBinding(final ApplyWithdrawSuccessAcitivity target, View source) {
    this.target = target;

    View view;
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
    // The commit view is looked up but not stored on the activity, since only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131297142 = view;
    // Debouncing drops rapid repeat taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title string is read here, so it is set before initView uses it.
    target.apply_withdraw = res.getString(R.string.apply_withdraw);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWithdrawSuccessAcitivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_name = null;
    target.tv_withdraw_money = null;

    view2131297142.setOnClickListener(null);
    view2131297142 = null;
  }
}
