/*
 * Wires the withdraw screen's views, click handlers and string resources into a WithDrawActivity,
 * and undoes that wiring on unbind. The constructor looks up each required view in the source
 * hierarchy and assigns it to the activity's field. It attaches debounced click listeners that all
 * forward to the activity's single onClick(View), and copies localized strings from the source
 * context's resources. The three views with listeners are kept in fields here so unbind() can
 * detach them. unbind() may run only once, and afterwards the activity's view fields are null.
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

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is also the sign that unbinding
   * has already happened.
   */
  private WithDrawActivity target;

  /**
   * Holds the tv_withdraw view so unbind() can remove its click listener.
   */
  private View view2131297544;

  /**
   * Holds the tv_change_bank view so unbind() can remove its click listener.
   */
  private View view2131297131;

  /**
   * Holds the rl_bank_branch view, which gets a listener but has no field on the activity.
   */
  private View view2131296893;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tv_withdraw_money = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tv_withdraw_money'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.tv_bank_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tv_bank_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    view2131297544 = view;
    // The debouncing listener drops further clicks until the current one has been posted through,
    // so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bank_info = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'll_bank_info'", LinearLayout.class);
    target.tv_bank_branch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tv_bank_branch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_bank, "field 'tv_change_bank' and method 'onClick'");
    target.tv_change_bank = Utils.castView(view, R.id.tv_change_bank, "field 'tv_change_bank'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; the activity keeps no reference to this row.
    view = Utils.findRequiredView(source, R.id.rl_bank_branch, "method 'onClick'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are resolved once at bind time from the source view's context, so they reflect the
    // configuration current when binding ran.
    target.bind_bank_card = res.getString(R.string.bind_bank_card);
    target.i_want_to_withdraw = res.getString(R.string.i_want_to_withdraw);
    target.records = res.getString(R.string.records);
    target.i_want_withdraw = res.getString(R.string.i_want_withdraw);
    target.please_id_auth = res.getString(R.string.please_id_auth);
    target.change_success = res.getString(R.string.change_success);
    target.save_onload = res.getString(R.string.save_onload);
    target.no = res.getString(R.string.no);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_withdraw_money = null;
    target.tv_bank_number = null;
    target.tv_bank_type = null;
    target.tv_withdraw = null;
    target.ll_bank_info = null;
    target.tv_bank_branch = null;
    target.tv_change_bank = null;

    // Detaching the listeners drops the anonymous handlers, which hold the activity.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
  }
}
