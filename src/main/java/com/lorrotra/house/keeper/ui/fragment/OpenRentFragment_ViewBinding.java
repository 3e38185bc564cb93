/*
 * Wires an OpenRentFragment to its inflated form layout. The constructor finds each view by id in
 * source and stores it in the matching fragment field. Twelve of those views also get a debouncing
 * listener that forwards to the fragment's onClick(View), and twenty-two prompt and message
 * strings are then loaded from source's resources into fields. The twelve clickable views are
 * remembered here so unbind() can detach their listeners and forget them. unbind() may run once
 * after construction; a second call throws IllegalStateException, and a layout missing any bound
 * id, or holding the wrong view type for it, makes the constructor fail.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

/**
 * Binds OpenRentFragment's fields, strings and click handler to the views of its layout; unbind
 * removes the listeners and clears the fields.
 */
public class OpenRentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. Nulling it in unbind() marks the binding as cleared.
   */
  private OpenRentFragment target;

  /**
   * Each view_* field holds a view that was given a click listener, so unbind() can set that
   * listener back to null. They are written only in the constructor.
   */
  private View view_iv_phone_tips;

  private View view_tv_add_item;

  private View view_tv_payment;

  private View view_tv_bet;

  private View view_tv_house_lease_start_time;

  private View view_tv_house_lease_end_time;

  private View view_tv_end_time;

  private View view_tv_received_the_rent;

  private View view_tv_start_time;

  private View view_tv_monthly_rental_date;

  private View view_tv_rent;

  private View view_tv_contact_tenant;

  /**
   * Runs on the main thread. source must already contain the whole form, because each required
   * lookup throws if its id is not found under source.
   */
  @UiThread
  public OpenRentFragment_ViewBinding(final OpenRentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step. A view of another class fails
    // with an IllegalStateException that names the field.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_id_card_number = Utils.findRequiredViewAsType(source, R.id.et_id_card_number, "field 'et_id_card_number'", EditText.class);
    // Clickable views are found with findRequiredView and then cast with castView. That way the
    // same View object fills both the fragment field and view_tv_contact_tenant.
    view = Utils.findRequiredView(source, R.id.tv_contact_tenant, "field 'tv_contact_tenant' and method 'onClick'");
    target.tv_contact_tenant = Utils.castView(view, R.id.tv_contact_tenant, "field 'tv_contact_tenant'", TextView.class);
    view_tv_contact_tenant = view;
    // The anonymous listener captures the final parameter target, not this.target. Clearing
    // this.target in unbind() therefore does not cut the listener off from the fragment; only
    // removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lease dates, and the start and end times further down, route to the same onClick(View).
    // Which entry was tapped must be read from the view's id inside the fragment.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time' and method 'onClick'");
    target.tv_house_lease_start_time = Utils.castView(view, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time'", TextView.class);
    view_tv_house_lease_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time' and method 'onClick'");
    target.tv_house_lease_end_time = Utils.castView(view, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time'", TextView.class);
    view_tv_house_lease_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Payment and bet share the single handler as well; the binding attaches no per-view
    // behaviour.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'onClick'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view_tv_payment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bet, "field 'tv_bet' and method 'onClick'");
    target.tv_bet = Utils.castView(view, R.id.tv_bet, "field 'tv_bet'", TextView.class);
    view_tv_bet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields get no listener, so they need no view_* field, and unbind() only nulls
    // them.
    target.et_share_rent = Utils.findRequiredViewAsType(source, R.id.et_share_rent, "field 'et_share_rent'", EditText.class);
    target.et_contract_deposit = Utils.findRequiredViewAsType(source, R.id.et_contract_deposit, "field 'et_contract_deposit'", TextView.class);
    target.et_cold_water_fee = Utils.findRequiredViewAsType(source, R.id.et_cold_water_fee, "field 'et_cold_water_fee'", EditText.class);
    target.et_electricity_fee = Utils.findRequiredViewAsType(source, R.id.et_electricity_fee, "field 'et_electricity_fee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view_tv_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view_tv_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monthly_rental_date, "field 'tv_monthly_rental_date' and method 'onClick'");
    target.tv_monthly_rental_date = Utils.castView(view, R.id.tv_monthly_rental_date, "field 'tv_monthly_rental_date'", TextView.class);
    view_tv_monthly_rental_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_monthly_rental_date is bound next to tv_monthly_rental_date. Both ids must exist in the
    // layout, because each lookup is required.
    target.et_monthly_rental_date = Utils.findRequiredViewAsType(source, R.id.et_monthly_rental_date, "field 'et_monthly_rental_date'", EditText.class);
    // ll_add_item is bound as a plain container with no listener; tv_add_item, just below, carries
    // the click.
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tv_add_item' and method 'onClick'");
    target.tv_add_item = Utils.castView(view, R.id.tv_add_item, "field 'tv_add_item'", TextView.class);
    view_tv_add_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.rl_rest_time = Utils.findRequiredViewAsType(source, R.id.rl_rest_time, "field 'rl_rest_time'", RelativeLayout.class);
    target.tv_rest_time = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tv_rest_time'", TextView.class);
    // The image gets the same handler as the text entries, and castView checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_phone_tips, "field 'iv_phone_tips' and method 'onClick'");
    target.iv_phone_tips = Utils.castView(view, R.id.iv_phone_tips, "field 'iv_phone_tips'", ImageView.class);
    view_iv_phone_tips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_phone_info_tips, "field 'tv_phone_info_tips'", TextView.class);
    target.tv_rent_tips = Utils.findRequiredViewAsType(source, R.id.tv_rent_tips, "field 'tv_rent_tips'", TextView.class);
    target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
    // The radio group and its two buttons are bound as three separate fields, so the fragment can
    // read the group or reach either button directly.
    target.rg_select_sex = Utils.findRequiredViewAsType(source, R.id.rg_select_sex, "field 'rg_select_sex'", RadioGroup.class);
    target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
    target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
    target.tv_rent_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_rent_money_tips, "field 'tv_rent_money_tips'", TextView.class);
    // The binding order here does not matter to unbind(), which detaches the twelve listeners in
    // its own order.
    view = Utils.findRequiredView(source, R.id.tv_received_the_rent, "field 'tv_received_the_rent' and method 'onClick'");
    target.tv_received_the_rent = Utils.castView(view, R.id.tv_received_the_rent, "field 'tv_received_the_rent'", TextView.class);
    view_tv_received_the_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_received_rent = Utils.findRequiredViewAsType(source, R.id.et_received_rent, "field 'et_received_rent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rent, "field 'tv_rent' and method 'onClick'");
    target.tv_rent = Utils.castView(view, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    view_tv_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Each string is resolved once, from source's context at bind time. A later configuration
    // change does not update these fields, and unbind() leaves them set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.end_time_can_not_small_than_current_time = res.getString(R.string.end_time_can_not_small_than_current_time);
    target.start_time_can_not_small_than_current_time = res.getString(R.string.start_time_can_not_small_than_current_time);
    target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
    // Each field is named after its resource, so renaming one side means changing the other and
    // this line too.
    target.pelase_input_share_rent = res.getString(R.string.pelase_input_share_rent);
    target.pelase_input_deposit_rent = res.getString(R.string.pelase_input_deposit_rent);
    target.please_select_lease_end_time = res.getString(R.string.please_select_lease_end_time);
    target.please_select_end_date = res.getString(R.string.please_select_end_date);
    target.please_input_monthly_rental_date = res.getString(R.string.please_input_monthly_rental_date);
    target.please_input_received_the_rent = res.getString(R.string.please_input_received_the_rent);
    target.please_input_username = res.getString(R.string.please_input_username);
    target.please_input_id_card = res.getString(R.string.please_input_id_card);
    target.please_input_phone_number_words = res.getString(R.string.please_input_phone_number_words);
    target.please_input_correct_phone_number = res.getString(R.string.please_input_correct_phone_number);
    target.please_input_correct_id_card = res.getString(R.string.please_input_correct_id_card);
    target.cold_water_fee = res.getString(R.string.cold_water_fee);
    target.electricity_fee = res.getString(R.string.electricity_fee);
    target.please_input_cold_water_fee = res.getString(R.string.please_input_cold_water_fee);
    target.please_input_electricity_fee = res.getString(R.string.please_input_electricity_fee);
    target.rent_onload = res.getString(R.string.rent_onload);
    target.add_tenant_success = res.getString(R.string.add_tenant_success);
    target.delete_commit = res.getString(R.string.delete_commit);
    target.delete_success = res.getString(R.string.delete_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field. The nulling below still reaches the
    // fragment while this.target already reads null.
    OpenRentFragment target = this.target;
    // Guards against a second unbind(), since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-two view fields set in the constructor are nulled here; the strings are not
    // touched.
    target.et_user_name = null;
    target.et_phone_number = null;
    target.et_id_card_number = null;
    target.tv_contact_tenant = null;
    target.tv_house_lease_start_time = null;
    target.tv_house_lease_end_time = null;
    target.tv_payment = null;
    target.tv_bet = null;
    target.et_share_rent = null;
    target.et_contract_deposit = null;
    target.et_cold_water_fee = null;
    target.et_electricity_fee = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_monthly_rental_date = null;
    target.et_monthly_rental_date = null;
    target.ll_add_item = null;
    target.tv_add_item = null;
    target.ll_content = null;
    target.rl_rest_time = null;
    target.tv_rest_time = null;
    target.iv_phone_tips = null;
    target.tv_phone_info_tips = null;
    target.tv_rent_tips = null;
    target.ll_model = null;
    target.rg_select_sex = null;
    target.rb_male = null;
    target.rb_female = null;
    target.tv_rent_money_tips = null;
    target.tv_received_the_rent = null;
    target.et_received_rent = null;
    target.tv_rent = null;

    // Each listener is cleared before its reference is dropped. Every listener holds the fragment
    // through its captured target, so one left on a view that outlives the fragment keeps the
    // fragment reachable.
    view_iv_phone_tips.setOnClickListener(null);
    view_iv_phone_tips = null;
    view_tv_add_item.setOnClickListener(null);
    view_tv_add_item = null;
    view_tv_payment.setOnClickListener(null);
    view_tv_payment = null;
    view_tv_bet.setOnClickListener(null);
    view_tv_bet = null;
    view_tv_house_lease_start_time.setOnClickListener(null);
    view_tv_house_lease_start_time = null;
    view_tv_house_lease_end_time.setOnClickListener(null);
    view_tv_house_lease_end_time = null;
    view_tv_end_time.setOnClickListener(null);
    view_tv_end_time = null;
    view_tv_received_the_rent.setOnClickListener(null);
    view_tv_received_the_rent = null;
    view_tv_start_time.setOnClickListener(null);
    view_tv_start_time = null;
    view_tv_monthly_rental_date.setOnClickListener(null);
    view_tv_monthly_rental_date = null;
    view_tv_rent.setOnClickListener(null);
    view_tv_rent = null;
    // This is the last of the twelve. After it the binding holds no views and no fragment.
    view_tv_contact_tenant.setOnClickListener(null);
    view_tv_contact_tenant = null;
  }
}
