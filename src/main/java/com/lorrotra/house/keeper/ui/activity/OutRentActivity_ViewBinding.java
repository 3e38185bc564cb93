/*
 * Connects an OutRentActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It attaches click listeners that all call
 * the activity's single onClick(View), and it copies a block of string resources into the
 * activity's String fields. The binding keeps its own references to the seventeen clickable views
 * so that unbind() can detach their listeners later, and unbind() may run only once: a second call
 * throws. After unbinding, the view fields and listeners are cleared, but the String fields stay
 * populated.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * Implements Butterknife's Unbinder so the owner can release every binding through unbind() once
 * the activity's views are no longer needed.
 */
public class OutRentActivity_ViewBinding implements Unbinder {

    /**
     * The activity that receives the bound views. It is null once unbind() has run, and that null
     * is how a repeated unbind() is detected.
     */
    private OutRentActivity target;

    /**
     * Each View field here holds one view that got a click listener in the constructor. It exists
     * so unbind() can remove that listener; the activity's own field for the same view is nulled
     * separately.
     */
    private View view2131297243;

    /**
     * Named differently from its neighbours but handled the same way: it is set when the
     * tv_free_rent_start_time listener is attached and cleared in unbind().
     */
    private View viewFreeRentStartTime;

    private View view2131297241;

    private View view2131297228;

    private View view2131297226;

    private View view2131297319;

    private View view2131297079;

    private View view2131297457;

    private View view2131297206;

    private View view2131296647;

    private View view2131297154;

    private View view2131296718;

    private View view2131297320;

    private View view2131297134;

    private View view2131297352;

    private View view2131297225;

    private View view2131296731;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window
     * content. The layout must already be inflated into the window, or the first required lookup
     * throws.
     */
    @UiThread
    public OutRentActivity_ViewBinding(OutRentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup against source. Utils.findRequiredView and findRequiredViewAsType
     * throw IllegalStateException naming the quoted field or method text when an id is absent, and
     * castView throws when the view is not of the expected class. As a result, a layout that drops
     * or retypes one of these views fails here at bind time rather than later with a null field.
     */
    @UiThread
    public OutRentActivity_ViewBinding(final OutRentActivity target, View source) {
        // Stored before any lookup. If a lookup throws, the constructor never returns, so no
        // Unbinder reaches the caller and unbind() is never reachable for a half-built binding.
        this.target = target;

        // A reused scratch variable. Each clickable view is found into it once, cast into the
        // activity field where there is one, copied into the binding's own field, and then given
        // its listener.
        View view;
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_current_template = Utils.findRequiredViewAsType(source, R.id.tv_current_template, "field 'tv_current_template'", TextView.class);
        target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
        target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
        target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
        target.tv_bet_key = Utils.findRequiredViewAsType(source, R.id.tv_bet_key, "field 'tv_bet_key'", TextView.class);
        target.tv_bet2 = Utils.findRequiredViewAsType(source, R.id.tv_bet2, "field 'tv_bet2'", TextView.class);
        target.tv_payment2 = Utils.findRequiredViewAsType(source, R.id.tv_payment2, "field 'tv_payment2'", TextView.class);
        target.et_share_rent = Utils.findRequiredViewAsType(source, R.id.et_share_rent, "field 'et_share_rent'", EditText.class);
        target.et_contract_deposit = Utils.findRequiredViewAsType(source, R.id.et_contract_deposit, "field 'et_contract_deposit'", TextView.class);
        // Views that need both a field and a click handler use findRequiredView plus castView
        // instead of findRequiredViewAsType. The untyped view is needed for the listener and for
        // the binding's own reference.
        view = Utils.findRequiredView(source, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time' and method 'onClick'");
        target.tv_house_lease_start_time = Utils.castView(view, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time'", TextView.class);
        view2131297243 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a
        // click, it ignores further clicks on any of them until the main thread posts back, so two
        // quick taps on, for example, the lease start and end fields produce only one onClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the final constructor parameter, not this.target, so the listener holds its
                // own reference to the activity that survives the nulling in unbind(); only
                // removing the listener drops it. Every view funnels into this one method, so the
                // activity must branch on the view it is passed.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time' and method 'onClick'");
        target.tv_house_lease_end_time = Utils.castView(view, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time'", TextView.class);
        view2131297241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only as a field, with no listener, so the binding keeps no reference of its own to
        // it.
        target.ll_free_time = Utils.findRequiredViewAsType(source, R.id.ll_free_time, "field 'll_free_time'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_free_rent_value, "field 'tv_free_rent_value' and method 'onClick'");
        target.tv_free_rent_value = Utils.castView(view, R.id.tv_free_rent_value, "field 'tv_free_rent_value'", TextView.class);
        view2131297228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Follows the same pattern as the other date fields, except that its reference goes into
        // viewFreeRentStartTime instead of a numbered field; unbind() clears it like the rest.
        view = Utils.findRequiredView(source, R.id.tv_free_rent_start_time, "field 'tv_free_rent_start_time' and method 'onClick'");
        target.tv_free_rent_start_time = Utils.castView(view, R.id.tv_free_rent_start_time, "field 'tv_free_rent_start_time'", TextView.class);
        viewFreeRentStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_free_rent_end_time, "field 'tv_free_rent_end_time' and method 'onClick'");
        target.tv_free_rent_end_time = Utils.castView(view, R.id.tv_free_rent_end_time, "field 'tv_free_rent_end_time'", TextView.class);
        view2131297226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // et_monthly_rental_date and tv_monthly_rental_date are separate ids, and only the
        // TextView below gets a click handler.
        target.et_monthly_rental_date = Utils.findRequiredViewAsType(source, R.id.et_monthly_rental_date, "field 'et_monthly_rental_date'", EditText.class);
        target.tv_rent_tips = Utils.findRequiredViewAsType(source, R.id.tv_rent_tips, "field 'tv_rent_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_monthly_rental_date, "field 'tv_monthly_rental_date' and method 'onClick'");
        target.tv_monthly_rental_date = Utils.castView(view, R.id.tv_monthly_rental_date, "field 'tv_monthly_rental_date'", TextView.class);
        view2131297319 = view;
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
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        view2131297457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_cold_water_fee = Utils.findRequiredViewAsType(source, R.id.et_cold_water_fee, "field 'et_cold_water_fee'", EditText.class);
        target.et_water_meter = Utils.findRequiredViewAsType(source, R.id.et_water_meter, "field 'et_water_meter'", EditText.class);
        target.et_water_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.et_water_guaranteed_value, "field 'et_water_guaranteed_value'", EditText.class);
        target.et_electricity_fee = Utils.findRequiredViewAsType(source, R.id.et_electricity_fee, "field 'et_electricity_fee'", EditText.class);
        target.et_electricity_meter = Utils.findRequiredViewAsType(source, R.id.et_electricity_meter, "field 'et_electricity_meter'", EditText.class);
        target.et_electricity_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.et_electricity_guaranteed_value, "field 'et_electricity_guaranteed_value'", EditText.class);
        target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
        target.tv_tenant_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_tenant_info_tips, "field 'tv_tenant_info_tips'", TextView.class);
        // The only clickable view cast to ImageView. castView throws if the layout declares
        // iv_tenant_info as a type that is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_tenant_info, "field 'iv_tenant_info' and method 'onClick'");
        target.iv_tenant_info = Utils.castView(view, R.id.iv_tenant_info, "field 'iv_tenant_info'", ImageView.class);
        view2131296647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_subsidiary = Utils.findRequiredViewAsType(source, R.id.et_subsidiary, "field 'et_subsidiary'", EditText.class);
        target.tv_word_length = Utils.findRequiredViewAsType(source, R.id.tv_word_length, "field 'tv_word_length'", TextView.class);
        target.rl_free_rent = Utils.findRequiredViewAsType(source, R.id.rl_free_rent, "field 'rl_free_rent'", RelativeLayout.class);
        target.tv_water_report_time = Utils.findRequiredViewAsType(source, R.id.tv_water_report_time, "field 'tv_water_report_time'", TextView.class);
        target.tv_electricity_report_time = Utils.findRequiredViewAsType(source, R.id.tv_electricity_report_time, "field 'tv_electricity_report_time'", TextView.class);
        // From here on, views get click handlers but no activity field. The binding's reference is
        // the only one kept, and they still need their listener removed in unbind().
        view = Utils.findRequiredView(source, R.id.tv_continue_rent, "method 'onClick'");
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bet_payment, "method 'onClick'");
        view2131296718 = view;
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
        view = Utils.findRequiredView(source, R.id.tv_check_bill, "method 'onClick'");
        view2131297134 = view;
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
        view = Utils.findRequiredView(source, R.id.tv_free_rent, "method 'onClick'");
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_current_template, "method 'onClick'");
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Strings are read from the source view's Context, so they reflect that context's
        // configuration at bind time. They are copied once and are not re-read unless a new
        // binding is made.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Each String field receives the resource of the same name. Names such as
        // pelase_input_share_rent appear both as the field and as the resource id here, so
        // renaming either one requires the same change on both sides.
        target.please_input_username = res.getString(R.string.please_input_username);
        target.please_input_phone_number_words = res.getString(R.string.please_input_phone_number_words);
        target.please_input_correct_phone_number = res.getString(R.string.please_input_correct_phone_number);
        target.please_input_id_card = res.getString(R.string.please_input_id_card);
        target.please_input_correct_id_card = res.getString(R.string.please_input_correct_id_card);
        target.pelase_input_share_rent = res.getString(R.string.pelase_input_share_rent);
        target.pelase_input_deposit_rent = res.getString(R.string.pelase_input_deposit_rent);
        target.please_select_lease_end_time = res.getString(R.string.please_select_lease_end_time);
        target.cold_water_fee = res.getString(R.string.cold_water_fee);
        target.electricity_fee = res.getString(R.string.electricity_fee);
        target.please_input_cold_water_fee = res.getString(R.string.please_input_cold_water_fee);
        target.please_input_cold_water_fee_init_value = res.getString(R.string.please_input_cold_water_fee_init_value);
        target.please_input_electricity_fee = res.getString(R.string.please_input_electricity_fee);
        target.please_input_electricity_fee_nit_value = res.getString(R.string.please_input_electricity_fee_nit_value);
        target.please_input_monthly_rental_date = res.getString(R.string.please_input_monthly_rental_date);
        target.please_input_received_the_rent = res.getString(R.string.please_input_received_the_rent);
        target.please_input_first_end_date = res.getString(R.string.please_input_first_end_date);
        target.send_success = res.getString(R.string.send_success);
        target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
        target.start_time_can_not_small_than_current_time = res.getString(R.string.start_time_can_not_small_than_current_time);
        target.end_time_can_not_small_than_current_time = res.getString(R.string.end_time_can_not_small_than_current_time);
        target.rent_onload = res.getString(R.string.rent_onload);
        target.delete_success = res.getString(R.string.delete_success);
        target.delete_commit = res.getString(R.string.delete_commit);
        target.online_sign = res.getString(R.string.online_sign);
        target.tips = res.getString(R.string.tips);
        target.i_know = res.getString(R.string.i_know);
        target.rent_tips = res.getString(R.string.rent_tips);
        target.rent_money_tips = res.getString(R.string.rent_money_tips);
        // zero, one, two, three and custom are loaded like every other string; nothing here treats
        // them as numbers.
        target.zero = res.getString(R.string.zero);
        target.one = res.getString(R.string.one);
        target.two = res.getString(R.string.two);
        target.three = res.getString(R.string.three);
        target.custom = res.getString(R.string.custom);
        target.charge_during_lease_term = res.getString(R.string.charge_during_lease_term);
        target.no = res.getString(R.string.no);
        target.has = res.getString(R.string.has);
        target.first_rent_tips = res.getString(R.string.first_rent_tips);
        target.max_set_thirty_one_days = res.getString(R.string.max_set_thirty_one_days);
        target.fee_setting = res.getString(R.string.fee_setting);
        target.check_see = res.getString(R.string.check_see);
        target.identify_and_signed = res.getString(R.string.identify_and_signed);
        target.cost_item_name_not_repeatabl = res.getString(R.string.cost_item_name_not_repeatabl);
        target.please_select_the_end_of_the_rent_free_period = res.getString(R.string.please_select_the_end_of_the_rent_free_period);
        target.contract_original = res.getString(R.string.contract_original);
        target.end_time_for_rent = res.getString(R.string.end_time_for_rent);
        target.end_date_of_the_first_billing_end_date_of_the_lease = res.getString(R.string.end_date_of_the_first_billing_end_date_of_the_lease);
        target.default_text = res.getString(R.string.default_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first so the field can be nulled immediately while the clearing
        // below still reaches the activity.
        OutRentActivity target = this.target;
        // A second call ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the per-field work, so even if a later step throws, another call reports
        // the bindings as cleared instead of running again.
        this.target = null;

        // Drops exactly the view references the constructor stored on the activity. The String
        // fields are not touched, so code that runs after unbind() still sees the loaded text
        // while every view field is null.
        target.ll_content = null;
        target.tv_current_template = null;
        target.tv_floor_name = null;
        target.tv_house_address = null;
        target.refreshLayout = null;
        target.et_phone_number = null;
        target.ll_model = null;
        target.tv_bet_key = null;
        target.tv_bet2 = null;
        target.tv_payment2 = null;
        target.et_share_rent = null;
        target.et_contract_deposit = null;
        target.tv_house_lease_start_time = null;
        target.tv_house_lease_end_time = null;
        target.ll_free_time = null;
        target.tv_free_rent_value = null;
        target.tv_free_rent_start_time = null;
        target.tv_free_rent_end_time = null;
        target.et_monthly_rental_date = null;
        target.tv_rent_tips = null;
        target.tv_monthly_rental_date = null;
        target.tv_add_item = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.et_cold_water_fee = null;
        target.et_water_meter = null;
        target.et_water_guaranteed_value = null;
        target.et_electricity_fee = null;
        target.et_electricity_meter = null;
        target.et_electricity_guaranteed_value = null;
        target.ll_add_item = null;
        target.tv_tenant_info_tips = null;
        target.iv_tenant_info = null;
        target.et_subsidiary = null;
        target.tv_word_length = null;
        target.rl_free_rent = null;
        target.tv_water_report_time = null;
        target.tv_electricity_report_time = null;

        // Removing each listener releases the activity reference captured inside it. These pairs
        // do not depend on one another's order. Each field is non-null here because the
        // constructor sets all seventeen or throws before any Unbinder exists.
        view2131297243.setOnClickListener(null);
        view2131297243 = null;
        viewFreeRentStartTime.setOnClickListener(null);
        viewFreeRentStartTime = null;
        view2131297241.setOnClickListener(null);
        view2131297241 = null;
        view2131297228.setOnClickListener(null);
        view2131297228 = null;
        view2131297226.setOnClickListener(null);
        view2131297226 = null;
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
        view2131297457.setOnClickListener(null);
        view2131297457 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131296647.setOnClickListener(null);
        view2131296647 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131297320.setOnClickListener(null);
        view2131297320 = null;
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131297352.setOnClickListener(null);
        view2131297352 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        // The last of the seventeen listener views. A new clickable binding needs a field, a
        // listener in the constructor, and a matching pair here.
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
    }
}
