/*
 * Fills a LookBillActivity's view and string fields from its layout and resources, and lets them
 * be released again through ButterKnife's Unbinder. The constructor looks up seven views by ID,
 * casting each to its field's type, then copies five string resources into the activity. unbind
 * clears only the view fields and may run once per binding.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.EmptyView;

public class LookBillActivity_ViewBinding implements Unbinder {
  private LookBillActivity target;

  @UiThread
  public LookBillActivity_ViewBinding(LookBillActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so every ID below
    // must be in the activity's own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookBillActivity_ViewBinding(LookBillActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the ID is absent or the view has another type; the
    // quoted field name only serves that error message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.llAddMore = Utils.findRequiredViewAsType(source, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.rl_deposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rl_deposit'", RelativeLayout.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    // Strings are read through the root view's context, so they follow that context's resource
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.first_bill = res.getString(R.string.first_bill);
    target.totalMoney = res.getString(R.string.total_money);
    target.endScale = res.getString(R.string.end_scale);
    target.beginScale = res.getString(R.string.begin_scale);
    target.is_request_data = res.getString(R.string.is_request_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBillActivity target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTotalMoney = null;
    target.tvRent = null;
    target.llAddMore = null;
    target.emptyView = null;
    target.rl_deposit = null;
    target.tv_deposit = null;
  }
}
