/*
 * Connects a ContractInfoActivity to its layout. The two-argument constructor looks up each
 * required view under a root view, casts it to the field's type and stores it on the activity. It
 * then wires six views to the activity's onClick through debounced listeners and copies a set of
 * strings from the resources onto the activity. The clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. Construction must happen on the UI
 * thread once the layout exists, and unbind may run only once, since a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class ContractInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private ContractInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel-contract view. The five view
   * fields below play the same role, in order, for the update-contract, charging-set tips, month
   * key, monthly rental date key and free rent views.
   */
  private View view2131297128;

  private View view2131297519;

  private View view2131297133;

  private View view2131297317;

  private View view2131297320;

  private View view2131297225;

  @UiThread
  public ContractInfoActivity_ViewBinding(ContractInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's layout must already be set, or the required lookups below find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractInfoActivity_ViewBinding(final ContractInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it holds the raw view just found so the view
    // can be cast into the activity field and also stored for unbind.
    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error. One missing id therefore
    // aborts the whole binding, and the fields after it stay unset.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The refresh container is bound as the project's SmartRefreshLayout, so the layout must use
    // that exact class for this id.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_sing_tips = Utils.findRequiredViewAsType(source, R.id.tv_sing_tips, "field 'tv_sing_tips'", TextView.class);
    target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
    target.ll_tenant_info = Utils.findRequiredViewAsType(source, R.id.ll_tenant_info, "field 'll_tenant_info'", LinearLayout.class);
    target.tv_tenant_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_tenant_info_tips, "field 'tv_tenant_info_tips'", TextView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it, so any view
    // kind with this id is accepted.
    target.line_view_name = Utils.findRequiredView(source, R.id.line_view_name, "field 'line_view_name'");
    target.ll_phone_number = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'll_phone_number'", LinearLayout.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.ll_id_card_number = Utils.findRequiredViewAsType(source, R.id.ll_id_card_number, "field 'll_id_card_number'", LinearLayout.class);
    target.tv_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tv_id_card_number'", TextView.class);
    target.line_id_card_number = Utils.findRequiredView(source, R.id.line_id_card_number, "field 'line_id_card_number'");
    target.tv_deposit_payment = Utils.findRequiredViewAsType(source, R.id.tv_deposit_payment, "field 'tv_deposit_payment'", TextView.class);
    target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_house_lease_start_time = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time'", TextView.class);
    target.tv_house_lease_end_time = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time'", TextView.class);
    target.ll_free_rent_time = Utils.findRequiredViewAsType(source, R.id.ll_free_rent_time, "field 'll_free_rent_time'", LinearLayout.class);
    target.tv_free_rent_start_time = Utils.findRequiredViewAsType(source, R.id.tv_free_rent_start_time, "field 'tv_free_rent_start_time'", TextView.class);
    target.tv_free_rent_end_time = Utils.findRequiredViewAsType(source, R.id.tv_free_rent_end_time, "field 'tv_free_rent_end_time'", TextView.class);
    target.tv_rental_date = Utils.findRequiredViewAsType(source, R.id.tv_rental_date, "field 'tv_rental_date'", TextView.class);
    target.tv_received_the_rent = Utils.findRequiredViewAsType(source, R.id.tv_received_the_rent, "field 'tv_received_the_rent'", TextView.class);
    target.tv_received_the_rent_start_time = Utils.findRequiredViewAsType(source, R.id.tv_received_the_rent_start_time, "field 'tv_received_the_rent_start_time'", TextView.class);
    target.tv_received_the_rent_end_time = Utils.findRequiredViewAsType(source, R.id.tv_received_the_rent_end_time, "field 'tv_received_the_rent_end_time'", TextView.class);
    target.ll_sign_user_name = Utils.findRequiredViewAsType(source, R.id.ll_sign_user_name, "field 'll_sign_user_name'", LinearLayout.class);
    target.tv_signed_info = Utils.findRequiredViewAsType(source, R.id.tv_signed_info, "field 'tv_signed_info'", TextView.class);
    target.tv_sign_user_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_user_name, "field 'tv_sign_user_name'", TextView.class);
    target.tv_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tv_sign_time'", TextView.class);
    target.view_sign_time = Utils.findRequiredView(source, R.id.view_sign_time, "field 'view_sign_time'");
    target.ll_sign_lessee_user_name = Utils.findRequiredViewAsType(source, R.id.ll_sign_lessee_user_name, "field 'll_sign_lessee_user_name'", LinearLayout.class);
    target.tv_sign_lessee_user_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_lessee_user_name, "field 'tv_sign_lessee_user_name'", TextView.class);
    target.tv_sign_lessee_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_lessee_time, "field 'tv_sign_lessee_time'", TextView.class);
    target.view_sign_lessee_time = Utils.findRequiredView(source, R.id.view_sign_lessee_time, "field 'view_sign_lessee_time'");
    target.tv_operation_name = Utils.findRequiredViewAsType(source, R.id.tv_operation_name, "field 'tv_operation_name'", TextView.class);
    target.ll_contract_number = Utils.findRequiredViewAsType(source, R.id.ll_contract_number, "field 'll_contract_number'", LinearLayout.class);
    target.tv_contract_number = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tv_contract_number'", TextView.class);
    target.view_contract_number = Utils.findRequiredView(source, R.id.view_contract_number, "field 'view_contract_number'");
    target.view_operation_name = Utils.findRequiredView(source, R.id.view_operation_name, "field 'view_operation_name'");
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    // A view that is both a field and a click target is found once untyped and then cast for the
    // field. The same instance is stored for unbind and given the listener. The error text
    // mentions both the field and onClick, so a failure names both uses.
    view = Utils.findRequiredView(source, R.id.tv_cancle_contract, "field 'tv_cancle_contract' and method 'onClick'");
    target.tv_cancle_contract = Utils.castView(view, R.id.tv_cancle_contract, "field 'tv_cancle_contract'", TextView.class);
    view2131297128 = view;
    // The debouncing base class drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls target.onClick only once. The view passed through lets onClick tell
    // the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the cancel view; both listeners route to the single target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_update_contract, "field 'tv_update_contract' and method 'onClick'");
    target.tv_update_contract = Utils.castView(view, R.id.tv_update_contract, "field 'tv_update_contract'", TextView.class);
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_build_name = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tv_build_name'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.rl_received_rent = Utils.findRequiredViewAsType(source, R.id.rl_received_rent, "field 'rl_received_rent'", RelativeLayout.class);
    target.rl_received_time = Utils.findRequiredViewAsType(source, R.id.rl_received_time, "field 'rl_received_time'", RelativeLayout.class);
    target.ll_subsidiary = Utils.findRequiredViewAsType(source, R.id.ll_subsidiary, "field 'll_subsidiary'", LinearLayout.class);
    // The charging-set tips view is both a bound TextView and a click source, handled the same way
    // as the two contract buttons.
    view = Utils.findRequiredView(source, R.id.tv_charging_set_tips, "field 'tv_charging_set_tips' and method 'onClick'");
    target.tv_charging_set_tips = Utils.castView(view, R.id.tv_charging_set_tips, "field 'tv_charging_set_tips'", TextView.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_subsidiary = Utils.findRequiredViewAsType(source, R.id.tv_subsidiary, "field 'tv_subsidiary'", TextView.class);
    target.tv_current_template = Utils.findRequiredViewAsType(source, R.id.tv_current_template, "field 'tv_current_template'", TextView.class);
    // This view has no activity field. It is still looked up as required, so a layout without it
    // fails binding, and it is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.tv_month_key, "method 'onClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only like the month key; a click reaches the same onClick with this view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_monthly_rental_date_key, "method 'onClick'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the six listener views; unbind detaches all six in this same order.
    view = Utils.findRequiredView(source, R.id.tv_free_rent, "method 'onClick'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Strings come from the resources of the source view's context, so they follow that context's
    // current configuration. They are plain values set once here, and unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.contract_info = res.getString(R.string.contract_info);
    target.original_copy = res.getString(R.string.original_copy);
    target.contract_cancled = res.getString(R.string.contract_cancled);
    target.cancel_contract_tips = res.getString(R.string.cancel_contract_tips);
    target.contract_original = res.getString(R.string.contract_original);
    target.on_cancel_contract = res.getString(R.string.on_cancel_contract);
    target.tenant_not_signed = res.getString(R.string.tenant_not_signed);
    target.tenant_remaining_pay_time = res.getString(R.string.tenant_remaining_pay_time);
    target.more = res.getString(R.string.more);
    target.auto_cancle_contract = res.getString(R.string.auto_cancle_contract);
    target.i_know = res.getString(R.string.i_know);
    target.tips = res.getString(R.string.tips);
    target.rent_tips = res.getString(R.string.rent_tips);
    target.rent_money_tips = res.getString(R.string.rent_money_tips);
    target.contact_tenant = res.getString(R.string.contact_tenant);
    target.online_contract = res.getString(R.string.online_contract);
    target.continue_contract = res.getString(R.string.continue_contract);
    target.improt_contract = res.getString(R.string.improt_contract);
    target.no_amendment_to_electronic_contract = res.getString(R.string.no_amendment_to_electronic_contract);
    target.contract_imported_offline_has_no_electronic_original = res.getString(R.string.contract_imported_offline_has_no_electronic_original);
    target.zero = res.getString(R.string.zero);
    target.one = res.getString(R.string.one);
    target.two = res.getString(R.string.two);
    target.three = res.getString(R.string.three);
    target.custom = res.getString(R.string.custom);
    target.charge_during_lease_term = res.getString(R.string.charge_during_lease_term);
    target.tenant_no_auth = res.getString(R.string.tenant_no_auth);
    target.tenant_info_tips = res.getString(R.string.tenant_info_tips);
    target.electronic_contract_can_not_change = res.getString(R.string.electronic_contract_can_not_change);
    target.default_text = res.getString(R.string.default_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the per-view cleanup
    // below.
    ContractInfoActivity target = this.target;
    // A second unbind finds null here and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so such code must not
    // run after unbind.
    target.ll_content = null;
    target.mRefreshView = null;
    target.tv_sing_tips = null;
    target.tv_house_address = null;
    target.ll_tenant_info = null;
    target.tv_tenant_info_tips = null;
    target.ll_name = null;
    target.tv_user_name = null;
    target.line_view_name = null;
    target.ll_phone_number = null;
    target.tv_phone_number = null;
    target.ll_sex = null;
    target.tv_sex = null;
    target.line_view = null;
    target.ll_id_card_number = null;
    target.tv_id_card_number = null;
    target.line_id_card_number = null;
    target.tv_deposit_payment = null;
    target.tv_rent = null;
    target.tv_deposit = null;
    target.tv_house_lease_start_time = null;
    target.tv_house_lease_end_time = null;
    target.ll_free_rent_time = null;
    target.tv_free_rent_start_time = null;
    target.tv_free_rent_end_time = null;
    target.tv_rental_date = null;
    target.tv_received_the_rent = null;
    target.tv_received_the_rent_start_time = null;
    target.tv_received_the_rent_end_time = null;
    target.ll_sign_user_name = null;
    target.tv_signed_info = null;
    target.tv_sign_user_name = null;
    target.tv_sign_time = null;
    target.view_sign_time = null;
    target.ll_sign_lessee_user_name = null;
    target.tv_sign_lessee_user_name = null;
    target.tv_sign_lessee_time = null;
    target.view_sign_lessee_time = null;
    target.tv_operation_name = null;
    target.ll_contract_number = null;
    target.tv_contract_number = null;
    target.view_contract_number = null;
    target.view_operation_name = null;
    target.ll_add_item = null;
    target.tv_cancle_contract = null;
    target.tv_update_contract = null;
    target.tv_build_name = null;
    target.tv_note = null;
    target.rl_received_rent = null;
    target.rl_received_time = null;
    target.ll_subsidiary = null;
    target.tv_charging_set_tips = null;
    target.tv_subsidiary = null;
    target.tv_current_template = null;

    // Each stored view loses its listener, which captured the activity, and then the reference is
    // dropped. All six must have been set by the constructor, since they are dereferenced without
    // a null check.
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
  }
}
