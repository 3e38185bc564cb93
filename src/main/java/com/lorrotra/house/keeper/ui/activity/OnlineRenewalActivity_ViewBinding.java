/*
 * Connects OnlineRenewalActivity to its layout. It finds the tenant, contract and fee views and
 * stores them in the activity's fields, routes clicks on seven views to the activity's single
 * onClick(View), and loads thirty string resources into the activity. The seven clickable views
 * are also kept in this object's own fields so unbind() can detach their listeners. unbind()
 * clears the view fields and listeners but not the strings, and a second call throws because
 * target is already null.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * Binds the views, the click handlers and the strings for OnlineRenewalActivity. Calling unbind
 * twice throws.
 */
public class OnlineRenewalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here means the bindings were already
   * released.
   */
  private OnlineRenewalActivity target;

  /**
   * Holds ll_bet_payment so unbind() can remove the click listener set on it.
   */
  private View view2131296718;

  /**
   * Holds tv_house_lease_end_time for the same listener removal.
   */
  private View view2131297241;

  /**
   * Holds tv_continue_rent for listener removal.
   */
  private View view2131297154;

  /**
   * Holds tv_add_item for listener removal.
   */
  private View view2131297079;

  /**
   * Holds ll_current_template, which has no field on the activity, so this is the only reference
   * to it.
   */
  private View view2131296731;

  /**
   * Holds tv_original_contract, which is also bound for clicks only.
   */
  private View view2131297352;

  /**
   * Holds tv_monthly_rental_date_key, which is also bound for clicks only.
   */
  private View view2131297320;

  /**
   * The decor view is the root, so ids are searched across the whole window. The content view must
   * already be set, or every required lookup throws.
   */
  @UiThread
  public OnlineRenewalActivity_ViewBinding(OnlineRenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  @UiThread
  public OnlineRenewalActivity_ViewBinding(final OnlineRenewalActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click handler: the view is found once, cast into its
    // field, stored for unbind(), then given its listener.
    View view;
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    // The line_view_* fields are looked up without a type cast, so any view class at these ids
    // satisfies them.
    target.line_view_user_name = Utils.findRequiredView(source, R.id.line_view_user_name, "field 'line_view_user_name'");
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.ll_phone_number = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'll_phone_number'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.line_view_sex = Utils.findRequiredView(source, R.id.line_view_sex, "field 'line_view_sex'");
    target.tv_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tv_id_card_number'", TextView.class);
    target.ll_id_card_number = Utils.findRequiredViewAsType(source, R.id.ll_id_card_number, "field 'll_id_card_number'", LinearLayout.class);
    target.line_view_id_card_number = Utils.findRequiredView(source, R.id.line_view_id_card_number, "field 'line_view_id_card_number'");
    target.ll_tenant_info = Utils.findRequiredViewAsType(source, R.id.ll_tenant_info, "field 'll_tenant_info'", LinearLayout.class);
    target.tv_tenant_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_tenant_info_tips, "field 'tv_tenant_info_tips'", TextView.class);
    target.tv_current_template = Utils.findRequiredViewAsType(source, R.id.tv_current_template, "field 'tv_current_template'", TextView.class);
    target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
    target.et_share_rent = Utils.findRequiredViewAsType(source, R.id.et_share_rent, "field 'et_share_rent'", EditText.class);
    target.et_subsidiary = Utils.findRequiredViewAsType(source, R.id.et_subsidiary, "field 'et_subsidiary'", EditText.class);
    target.tv_word_length = Utils.findRequiredViewAsType(source, R.id.tv_word_length, "field 'tv_word_length'", TextView.class);
    target.et_contract_deposit = Utils.findRequiredViewAsType(source, R.id.et_contract_deposit, "field 'et_contract_deposit'", EditText.class);
    // The description names both the field and the method, so a missing id reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.ll_bet_payment, "field 'll_bet_payment' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before assigning it.
    target.ll_bet_payment = Utils.castView(view, R.id.ll_bet_payment, "field 'll_bet_payment'", LinearLayout.class);
    view2131296718 = view;
    // DebouncingOnClickListener drops further clicks, on any listener of that kind, until a
    // re-enable posted to the main thread has run. A fast double tap therefore reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which has to tell the views apart by the View
        // it receives.
        target.onClick(p0);
      }
    });
    target.tv_bet2 = Utils.findRequiredViewAsType(source, R.id.tv_bet2, "field 'tv_bet2'", TextView.class);
    target.tv_payment2 = Utils.findRequiredViewAsType(source, R.id.tv_payment2, "field 'tv_payment2'", TextView.class);
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    target.tv_house_lease_start_time = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time'", TextView.class);
    // Only the end date is clickable; tv_house_lease_start_time above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time' and method 'onClick'");
    target.tv_house_lease_end_time = Utils.castView(view, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time'", TextView.class);
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_monthly_rental_date = Utils.findRequiredViewAsType(source, R.id.et_monthly_rental_date, "field 'et_monthly_rental_date'", EditText.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
    target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue_rent, "field 'tv_continue_rent' and method 'onClick'");
    target.tv_continue_rent = Utils.castView(view, R.id.tv_continue_rent, "field 'tv_continue_rent'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tv_add_item' and method 'onClick'");
    target.tv_add_item = Utils.castView(view, R.id.tv_add_item, "field 'tv_add_item'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next two get a listener but no activity field, so the activity sees them
    // only as the onClick argument.
    view = Utils.findRequiredView(source, R.id.ll_current_template, "method 'onClick'");
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original_contract, "method 'onClick'");
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monthly_rental_date_key, "method 'onClick'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings are read once from the layout's context and stay in the activity's fields; unbind()
    // does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rent_tips = res.getString(R.string.rent_tips);
    target.tips = res.getString(R.string.tips);
    target.i_know = res.getString(R.string.i_know);
    target.default_text = res.getString(R.string.default_text);
    target.contract_original = res.getString(R.string.contract_original);
    target.online_renewals = res.getString(R.string.online_renewals);
    target.send_success = res.getString(R.string.send_success);
    target.delete_success = res.getString(R.string.delete_success);
    target.continue_rent_onload = res.getString(R.string.continue_rent_onload);
    target.custom = res.getString(R.string.custom);
    target.zero = res.getString(R.string.zero);
    target.one = res.getString(R.string.one);
    target.two = res.getString(R.string.two);
    target.three = res.getString(R.string.three);
    target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
    target.cost_item_name_not_repeatabl = res.getString(R.string.cost_item_name_not_repeatabl);
    target.end_time_can_not_small_than_current_time = res.getString(R.string.end_time_can_not_small_than_current_time);
    target.delete_commit = res.getString(R.string.delete_commit);
    target.pelase_input_share_rent = res.getString(R.string.pelase_input_share_rent);
    target.pelase_input_deposit_rent = res.getString(R.string.pelase_input_deposit_rent);
    target.please_input_monthly_rental_date = res.getString(R.string.please_input_monthly_rental_date);
    target.please_input_correct_cold_water_fee = res.getString(R.string.please_input_correct_cold_water_fee);
    target.please_input_correct_electricity_fee = res.getString(R.string.please_input_correct_electricity_fee);
    target.please_select_start_date = res.getString(R.string.please_select_start_date);
    target.please_select_end_date = res.getString(R.string.please_select_end_date);
    target.please_renew_lease_contract = res.getString(R.string.please_renew_lease_contract);
    target.check_see = res.getString(R.string.check_see);
    target.identify_and_signed = res.getString(R.string.identify_and_signed);
    target.fee_setting = res.getString(R.string.fee_setting);
    target.electricity_fee = res.getString(R.string.electricity_fee);
  }

  /**
   * Releases what the constructor bound, in two stages: first the activity's view fields, then the
   * listeners on the seven kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineRenewalActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above rejects any later call even if a step below
    // throws.
    this.target = null;

    // Nulling the view fields leaves the activity holding no references into the released view
    // tree.
    target.tv_user_name = null;
    target.ll_user_name = null;
    target.line_view_user_name = null;
    target.tv_phone_number = null;
    target.ll_phone_number = null;
    target.tv_sex = null;
    target.ll_sex = null;
    target.line_view_sex = null;
    target.tv_id_card_number = null;
    target.ll_id_card_number = null;
    target.line_view_id_card_number = null;
    target.ll_tenant_info = null;
    target.tv_tenant_info_tips = null;
    target.tv_current_template = null;
    target.ll_model = null;
    target.et_share_rent = null;
    target.et_subsidiary = null;
    target.tv_word_length = null;
    target.et_contract_deposit = null;
    target.ll_bet_payment = null;
    target.tv_bet2 = null;
    target.tv_payment2 = null;
    target.ll_add_item = null;
    target.tv_house_lease_start_time = null;
    target.tv_house_lease_end_time = null;
    target.et_monthly_rental_date = null;
    target.mRefreshView = null;
    target.tv_floor_name = null;
    target.tv_house_address = null;
    target.tv_continue_rent = null;
    target.tv_add_item = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // an anonymous listener that still holds target.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
  }
}
