/*
 * Connects BankInfoActivity's six display views, its next button and the change_bank string to the
 * activity. Each view is fetched from the source by id and cast to its declared type, failing with
 * IllegalStateException when it is absent or of another type. The next button gets a debouncing
 * listener that forwards to onClick. unbind clears the view fields and the listener, and throws if
 * called a second time.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  private View tvNextView;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_bank_user = Utils.findRequiredViewAsType(source, R.id.tv_bank_user, "field 'tv_bank_user'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_bank_branch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tv_bank_branch'", TextView.class);
    // The element with this id must be a LinearLayout in the layout, or the cast fails here.
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", LinearLayout.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    // The next button has no field in the activity, so this class keeps the only reference used
    // later to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.change_bank = res.getString(R.string.change_bank);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_user = null;
    target.tv_bank_number = null;
    target.tv_bank = null;
    target.tv_bank_branch = null;
    target.rl_phone = null;
    target.tv_phone_number = null;

    // Detaching the listener stops the view from holding the anonymous class that refers to the
    // activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
