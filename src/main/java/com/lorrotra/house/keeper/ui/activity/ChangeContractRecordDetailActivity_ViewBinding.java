/*
 * Binds the views, click handlers and strings of the contract change record detail screen into
 * fields of the activity, and releases them again. The constructor looks up each view under a root
 * view and stores it in a field of the activity, attaches debouncing listeners to four clickable
 * views that all forward to the activity's onClick, and copies string resources into the
 * activity's String fields. unbind() reverses the view part: it clears the view fields and
 * detaches the four listeners. The string fields are left as they are. unbind() may run only once,
 * because the cleared target marks the binding as released.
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

/**
 * 换约记录详情页
 */
public class ChangeContractRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind(), and that null is how a second
   * unbind() is detected.
   */
  private ChangeContractRecordDetailActivity target;
  /**
   * These four fields hold views that get a click handler but have no field of their own in the
   * activity. They are kept only so unbind() can detach the listeners later.
   */
  private View view_month_key;
  private View view_monthly_rental_date_key;
  private View view_free_rent;
  private View view_charging_set_tips;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * The activity's content view must already be set when this runs, or the required lookups fail.
   */
  @UiThread
  public ChangeContractRecordDetailActivity_ViewBinding(
      ChangeContractRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in three steps: view fields are looked up first, then click listeners are attached, then
   * strings are copied. Every lookup is "required", so a single missing id stops the binding
   * part-way.
   */
  @UiThread
  public ChangeContractRecordDetailActivity_ViewBinding(
      final ChangeContractRecordDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in Butter Knife's error message.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);

	  target.ll_tenant_info = Utils.findRequiredViewAsType(source, R.id.ll_tenant_info, "field 'll_tenant_info'", LinearLayout.class);
	  target.tv_tenant_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_tenant_info_tips, "field 'tv_tenant_info_tips'", TextView.class);
	  target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
	  target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
	  // Divider-style fields such as this one are plain View, so the untyped findRequiredView is
	  // used with no cast check.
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
	  target.tv_sign_lessee_user_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_lessee_user_name, "field 'tv_sign_lessee_user_name'", TextView.class);
	  target.tv_sign_lessee_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_lessee_time, "field 'tv_sign_lessee_time'", TextView.class);

	  target.ll_contract_number = Utils.findRequiredViewAsType(source, R.id.ll_contract_number, "field 'll_contract_number'", LinearLayout.class);
	  target.tv_contract_number = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tv_contract_number'", TextView.class);
	  target.view_contract_number = Utils.findRequiredView(source, R.id.view_contract_number, "field 'view_contract_number'");
	  target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    target.tv_build_name = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tv_build_name'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.rl_received_rent = Utils.findRequiredViewAsType(source, R.id.rl_received_rent, "field 'rl_received_rent'", RelativeLayout.class);
    target.rl_received_time = Utils.findRequiredViewAsType(source, R.id.rl_received_time, "field 'rl_received_time'", RelativeLayout.class);

    target.ll_subsidiary = Utils.findRequiredViewAsType(source, R.id.ll_subsidiary, "field 'll_subsidiary'", LinearLayout.class);
    target.tv_subsidiary = Utils.findRequiredViewAsType(source, R.id.tv_subsidiary, "field 'tv_subsidiary'", TextView.class);
    
    // This description names the handler method rather than a field, because the view is only
    // needed to attach the click listener.
    view_month_key = Utils.findRequiredView(source, R.id.tv_month_key, "method 'onClick'");
    // DebouncingOnClickListener suppresses a rapid repeat click before it reaches doClick. All
    // four listeners call the same target.onClick, which has to tell the views apart by their ids.
    view_month_key.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter rather than this.target, so the call still reaches
        // the activity after unbind() has nulled the field. Detaching the listener in unbind() is
        // what stops these calls.
        target.onClick(clickedView);
      }
    });
    view_monthly_rental_date_key = Utils.findRequiredView(source, R.id.tv_monthly_rental_date_key, "method 'onClick'");
    view_monthly_rental_date_key.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view_free_rent = Utils.findRequiredView(source, R.id.tv_free_rent, "method 'onClick'");
    view_free_rent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view_charging_set_tips = Utils.findRequiredView(source, R.id.tv_charging_set_tips, "method 'onClick'");
    view_charging_set_tips.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // Strings are resolved through the root view's context. With the one-argument constructor that
    // root is the decor view, whose context is the activity window's.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.contract_info = res.getString(R.string.contract_info);
    target.tenant_not_signed = res.getString(R.string.tenant_not_signed);
    target.i_know = res.getString(R.string.i_know);
    target.tips = res.getString(R.string.tips);
    target.rent_tips = res.getString(R.string.rent_tips);
    target.rent_money_tips = res.getString(R.string.rent_money_tips);
    target.online_contract = res.getString(R.string.online_contract);
    target.continue_contract = res.getString(R.string.continue_contract);
    target.improt_contract = res.getString(R.string.improt_contract);
    target.zero = res.getString(R.string.zero);
    target.one = res.getString(R.string.one);
    target.two = res.getString(R.string.two);
    target.three = res.getString(R.string.three);
    target.custom = res.getString(R.string.custom);
    target.charge_during_lease_term = res.getString(R.string.charge_during_lease_term);
    target.tenant_no_auth = res.getString(R.string.tenant_no_auth);
	  target.tenant_info_tips = res.getString(R.string.tenant_info_tips);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields below be cleared even though this.target is nulled first. A
    // second call sees null and throws instead of touching a released activity.
    ChangeContractRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the activity no longer holds the views once it is unbound.
    // Any code that reads these fields after unbind() will get null.
    target.ll_content = null;
    target.mRefreshView = null;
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
	  target.tv_sign_lessee_user_name = null;
	  target.tv_sign_lessee_time = null;
	  
	  target.ll_contract_number = null;
	  target.tv_contract_number = null;
	  target.view_contract_number = null;
	  target.ll_add_item = null;
    target.tv_build_name = null;
    target.tv_note = null;
    target.rl_received_rent = null;
    target.rl_received_time = null;

    target.ll_subsidiary = null;
    target.tv_subsidiary = null;
    
    // Each anonymous listener captures the activity, so clearing the listener removes the
    // reference from the view back to the activity. The holder field is then nulled as well.
    view_month_key.setOnClickListener(null);
    view_month_key = null;
    view_monthly_rental_date_key.setOnClickListener(null);
    view_monthly_rental_date_key = null;
    view_free_rent.setOnClickListener(null);
    view_free_rent = null;
    view_charging_set_tips.setOnClickListener(null);
    view_charging_set_tips = null;
  }
}
