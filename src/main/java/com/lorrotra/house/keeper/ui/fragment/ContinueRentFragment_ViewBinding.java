/*
 * ButterKnife binding for ContinueRentFragment. The constructor looks up each required view in the
 * inflated layout and assigns it to the matching fragment field. Eight views get a debouncing
 * click listener that forwards to the fragment's single onClick, so that method must tell them
 * apart by view id. All string resources are resolved once here and stored in fragment fields.
 * unbind reverses this: it nulls every view field, detaches each stored listener and clears the
 * stored views. A second call throws.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class ContinueRentFragment_ViewBinding implements Unbinder {
    private ContinueRentFragment target;

    /**
     * Each of these fields keeps one clickable view so unbind can later detach its listener;
     * tv_monthly_rental_date and iv_phone_tips are held only here, not in fragment fields.
     */
    private View view2131297108;
    private View view2131297365;
    private View view2131297241;
    private View view2131297079;
    private View view2131297154;
    private View view2131297146;
    private View view2131296630;
    private View view2131297319;

    @UiThread
    public ContinueRentFragment_ViewBinding(final ContinueRentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
        target.rg_select_sex = Utils.findRequiredViewAsType(source, R.id.rg_select_sex, "field 'rg_select_sex'", RadioGroup.class);
        target.rb_male = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rb_male'", RadioButton.class);
        target.rb_female = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rb_female'", RadioButton.class);
        target.tv_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tv_id_card_number'", TextView.class);
        target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
        // This view is both a fragment field and a click target, so it is found once, cast to
        // TextView for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_bet, "field 'tv_bet' and method 'onClick'");
        target.tv_bet = Utils.castView(view, R.id.tv_bet, "field 'tv_bet'", TextView.class);
        view2131297108 = view;
        // Every listener in this constructor calls the same target.onClick, so adding a clickable
        // view means handling its id there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'onClick'");
        target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        view2131297365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The rent and deposit inputs are EditTexts, unlike the surrounding TextViews, so their
        // type is checked as such when cast.
        target.et_share_rent = Utils.findRequiredViewAsType(source, R.id.et_share_rent, "field 'et_share_rent'", EditText.class);
        target.et_contract_deposit = Utils.findRequiredViewAsType(source, R.id.et_contract_deposit, "field 'et_contract_deposit'", EditText.class);
        target.tv_house_lease_start_time = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time'", TextView.class);
        // The lease end time is clickable while the start time, bound just above, is a plain field
        // with no listener.
        view = Utils.findRequiredView(source, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time' and method 'onClick'");
        target.tv_house_lease_end_time = Utils.castView(view, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time'", TextView.class);
        view2131297241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_monthly_rental_date is the editable field; the separate tv_monthly_rental_date bound
        // below is only a click target with no fragment field.
        target.et_monthly_rental_date = Utils.findRequiredViewAsType(source, R.id.et_monthly_rental_date, "field 'et_monthly_rental_date'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tv_add_item' and method 'onClick'");
        target.tv_add_item = Utils.castView(view, R.id.tv_add_item, "field 'tv_add_item'", TextView.class);
        view2131297079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
        // This is the same id that ContinueRentFragment2's binding uses for its renew button.
        view = Utils.findRequiredView(source, R.id.tv_continue_rent, "field 'tv_continue_rent' and method 'onClick'");
        target.tv_continue_rent = Utils.castView(view, R.id.tv_continue_rent, "field 'tv_continue_rent'", TextView.class);
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_phone_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_phone_info_tips, "field 'tv_phone_info_tips'", TextView.class);
        target.tv_rent_tips = Utils.findRequiredViewAsType(source, R.id.tv_rent_tips, "field 'tv_rent_tips'", TextView.class);
        target.rl_rest_time = Utils.findRequiredViewAsType(source, R.id.rl_rest_time, "field 'rl_rest_time'", RelativeLayout.class);
        target.tv_rest_time = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tv_rest_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_tenant, "field 'tv_contact_tenant' and method 'onClick'");
        target.tv_contact_tenant = Utils.castView(view, R.id.tv_contact_tenant, "field 'tv_contact_tenant'", TextView.class);
        view2131297146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh layout is the project's own SmartRefreshLayout; the cast fails if the layout
        // uses another class for this id.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
        // Bound for clicks only: the description mentions just the method, and no fragment field
        // receives this view.
        view = Utils.findRequiredView(source, R.id.iv_phone_tips, "method 'onClick'");
        view2131296630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_monthly_rental_date, "method 'onClick'");
        view2131297319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Strings are read from the layout's context once at bind time; the fragment uses these
        // cached copies and not fresh resource lookups.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.electricity_fee = res.getString(R.string.electricity_fee);
        target.please_select_start_date = res.getString(R.string.please_select_start_date);
        target.please_select_end_date = res.getString(R.string.please_select_end_date);
        target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
        target.end_time_can_not_small_than_current_time = res.getString(R.string.end_time_can_not_small_than_current_time);
        target.please_input_monthly_rental_date = res.getString(R.string.please_input_monthly_rental_date);
        target.continue_rent_success = res.getString(R.string.continue_rent_success);
        target.continue_rent_onload = res.getString(R.string.continue_rent_onload);
        target.delete_success = res.getString(R.string.delete_success);
        target.delete_commit = res.getString(R.string.delete_commit);
        target.pelase_input_share_rent = res.getString(R.string.pelase_input_share_rent);
        target.pelase_input_deposit_rent = res.getString(R.string.pelase_input_deposit_rent);
        // The renew-contract reminder is bound here as well as in ContinueRentFragment2's binding.
        target.please_renew_lease_contract = res.getString(R.string.please_renew_lease_contract);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can be cleared after this.target is set to null,
        // which makes a second unbind fail fast.
        ContinueRentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding on to views from a destroyed
        // layout; code that runs after unbind sees null here.
        target.tv_user_name = null;
        target.tv_phone_number = null;
        target.rg_select_sex = null;
        target.rb_male = null;
        target.rb_female = null;
        target.tv_id_card_number = null;
        target.ll_model = null;
        target.tv_bet = null;
        target.tv_payment = null;
        target.et_share_rent = null;
        target.et_contract_deposit = null;
        target.tv_house_lease_start_time = null;
        target.tv_house_lease_end_time = null;
        target.et_monthly_rental_date = null;
        target.tv_add_item = null;
        target.ll_add_item = null;
        target.tv_continue_rent = null;
        target.tv_phone_info_tips = null;
        target.tv_rent_tips = null;
        target.rl_rest_time = null;
        target.tv_rest_time = null;
        target.tv_contact_tenant = null;
        target.mRefreshView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297365.setOnClickListener(null);
        view2131297365 = null;
        view2131297241.setOnClickListener(null);
        view2131297241 = null;
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131297146.setOnClickListener(null);
        view2131297146 = null;
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
    }
}
