/*
 * Connects OpenRentActivity's annotated fields and its click handler to the views of its layout,
 * loads its string resources, and undoes the view part on unbind. The constructor looks up every
 * required view in the given root, so a layout missing one of these ids fails at binding time.
 * Both clickable views forward to the activity's single onClick, which branches on the view id.
 * unbind clears the view fields and the listeners once; a second call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class OpenRentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats its null value as a sign of a repeated call.
   */
  private OpenRentActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297345;

  private View view2131297200;

  @UiThread
  public OpenRentActivity_ViewBinding(OpenRentActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRentActivity_ViewBinding(final OpenRentActivity target, View source) {
    this.target = target;

    View view;
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cb_selected'", CheckBox.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tv_online_sign is both a field and a click source, so it is first found as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_online_sign, "field 'tv_online_sign' and method 'onClick'");
    target.tv_online_sign = Utils.castView(view, R.id.tv_online_sign, "field 'tv_online_sign'", TextView.class);
    view2131297345 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not call
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_electronic_contract_service = Utils.findRequiredViewAsType(source, R.id.ll_electronic_contract_service, "field 'll_electronic_contract_service'", LinearLayout.class);
    target.ll_electronic_contract = Utils.findRequiredViewAsType(source, R.id.ll_electronic_contract, "field 'll_electronic_contract'", LinearLayout.class);
    // tv_electronic_signature has no field; only the view itself is kept, for its listener.
    view = Utils.findRequiredView(source, R.id.tv_electronic_signature, "method 'onClick'");
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once at binding, and unbind does not clear them.
    target.comfirm_tips = res.getString(R.string.comfirm_tips);
    target.i_know = res.getString(R.string.i_know);
    target.electronic_signature = res.getString(R.string.electronic_signature);
    target.contract_template = res.getString(R.string.contract_template);
    target.pay_cancel_contract = res.getString(R.string.pay_cancel_contract);
    target.rest_time = res.getString(R.string.rest_time);
    target.contact_tenant = res.getString(R.string.contact_tenant);
    target.rent = res.getString(R.string.rent);
  }

  @CallSuper
  @Override
  public void unbind() {
    OpenRentActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_selected = null;
    target.tv_time = null;
    target.tv_online_sign = null;
    target.ll_electronic_contract_service = null;
    target.ll_electronic_contract = null;

    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
  }
}
