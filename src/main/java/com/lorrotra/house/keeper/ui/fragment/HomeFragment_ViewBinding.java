/*
 * Binds a HomeFragment to its inflated layout by looking up each required widget in a source view
 * and storing it in the fragment's fields. It also loads string arrays and strings from that
 * view's resources into the fragment. The constructor does all lookups up front, so the fragment
 * can use these fields right after construction. unbind() later releases only the widget
 * references and can be called once per binding.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lorrotra.house.keeper.R;

/**
 * Each instance serves one fragment and one inflated view. Create it after the layout exists and
 * call unbind when that view is torn down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. Its null state is the only marker that the
     * bindings were already cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // Stored before any lookup so unbind can reach the same fragment. If a lookup below
        // throws, the constructor never returns and no binding object is handed out.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, using the quoted field description,
        // if the id is missing from source or the view is not of the given class. So every widget
        // here must exist in the layout that was inflated.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // Field names do not always mirror layout ids: tvTotalRent reads tv_total_num, and
        // tvLongNum reads tv_room_long_num. When renaming, the R.id argument is what ties a field
        // to the layout.
        target.tvTotalRent = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalRent'", TextView.class);
        target.tvLeasedRent = Utils.findRequiredViewAsType(source, R.id.tv_leased_rent, "field 'tvLeasedRent'", TextView.class);
        target.tv_no_receive = Utils.findRequiredViewAsType(source, R.id.tv_no_receive, "field 'tv_no_receive'", TextView.class);
        // Two RecyclerViews come from separate ids. Adapters and layout managers are not set here,
        // so the fragment must attach them after binding.
        target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recycler_view, "field 'hRecyclerView'", RecyclerView.class);
        target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.vertical_recycler_view, "field 'vRecyclerView'", RecyclerView.class);

        target.tvCheckInNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_num, "field 'tvCheckInNum'", TextView.class);
        target.tvLiveInNum = Utils.findRequiredViewAsType(source, R.id.tv_live_in_num, "field 'tvLiveInNum'", TextView.class);
        target.tvShortMonthlyNum = Utils.findRequiredViewAsType(source, R.id.tv_short_monthly_num, "field 'tvShortMonthlyNum'", TextView.class);
        target.tvShortRent = Utils.findRequiredViewAsType(source, R.id.tv_short_rent, "field 'tvShortRent'", TextView.class);
        target.tvLongNum = Utils.findRequiredViewAsType(source, R.id.tv_room_long_num, "field 'tvLongNum'", TextView.class);
        target.expandInfo = Utils.findRequiredViewAsType(source,R.id.expand_info,"field 'expandInfo'",TextView.class);

        // Chart and container types must match the layout's declared classes exactly enough to
        // pass the cast, or binding fails at startup of the view.
        target.linTable = Utils.findRequiredViewAsType(source, R.id.analyst_table, "field 'linTable'", LinearLayout.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);

        target.tvMonthlyReceive = Utils.findRequiredViewAsType(source, R.id.tv_monthly_receive, "field 'tvMonthlyReceive'", TextView.class);
        // tvMonthlyUnReceive is filled from tv_bill_monthly, and tvTenantMale below from
        // tenant_male without the tv_ prefix.
        target.tvMonthlyUnReceive = Utils.findRequiredViewAsType(source, R.id.tv_bill_monthly, "field 'tvMonthlyUnReceive'", TextView.class);
        target.tvDepositUn = Utils.findRequiredViewAsType(source, R.id.tv_deposit_un, "field 'tvDepositUn'", TextView.class);
        target.tvTenantTotal = Utils.findRequiredViewAsType(source, R.id.tv_tenant_total, "field 'tvTenantTotal'", TextView.class);
        target.tvTenantMale = Utils.findRequiredViewAsType(source, R.id.tenant_male, "field 'tvTenantMale'", TextView.class);
        target.tvTenantFemale = Utils.findRequiredViewAsType(source, R.id.tv_tenant_female, "field 'tvTenantFemale'", TextView.class);
        target.tvTenantUnknown = Utils.findRequiredViewAsType(source, R.id.tv_tenant_unknown, "field 'tvTenantUnknown'", TextView.class);

        target.imgShrink = Utils.findRequiredViewAsType(source, R.id.img_shrink, "field 'imgShrink'", ImageView.class);
        // ArcProgress comes from the circleprogress library. The layout must declare that same
        // class for the type check to pass.
        target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'arcProgress'", ArcProgress.class);
        target.tvNoExpire = Utils.findRequiredViewAsType(source, R.id.tv_no_expire, "field 'tvNoExpire'", TextView.class);
        target.tvAlmostExpire = Utils.findRequiredViewAsType(source, R.id.tv_almost_expire, "field 'tvAlmostExpire'", TextView.class);
        target.tvAlreadyExpire = Utils.findRequiredViewAsType(source, R.id.tv_already_expire, "field 'tvAlreadyExpire'", TextView.class);

        target.tvVacancy = Utils.findRequiredViewAsType(source, R.id.tv_vacancy, "field 'tvVacancy'", TextView.class);
        target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);

        target.imgMoneyTips = Utils.findRequiredViewAsType(source, R.id.img_money_tips, "field 'imgMoneyTips'", ImageView.class);
        target.imgRoomTips = Utils.findRequiredViewAsType(source, R.id.img_room_tips, "field 'imgRoomTips'", ImageView.class);
        target.imgTenantTips = Utils.findRequiredViewAsType(source, R.id.img_tenant_tips, "field 'imgTenantTips'", ImageView.class);
        target.tvUnOpen = Utils.findRequiredViewAsType(source, R.id.tv_un_open, "field 'tvUnOpen'", TextView.class);


        // Resources are taken from the source view's context, so the strings follow that context's
        // configuration, such as its locale, at the moment of binding. They are not refreshed
        // later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.todoTexts = res.getStringArray(R.array.todo_text);
        target.shortcutMenus = res.getStringArray(R.array.shortcut_menu_text);
        // Each plain string is resolved once and copied into a fragment field. getString throws
        // Resources.NotFoundException if an id is absent.
        target.total_house = res.getString(R.string.total_house);
        target.leased = res.getString(R.string.leased);
        target.not_rent = res.getString(R.string.not_rent);
        target.freeze = res.getString(R.string.freeze);
        target.house_unit = res.getString(R.string.house_unit);
        target.feature_is_not_yet_available = res.getString(R.string.feature_is_not_yet_available);
        target.set_login_password = res.getString(R.string.set_login_password);
        target.set_login_password_content = res.getString(R.string.set_login_password_content);
        target.tips = res.getString(R.string.tips);
        target.to_set = res.getString(R.string.to_set);
        target.setting_password = res.getString(R.string.setting_password);
        target.cancle = res.getString(R.string.cancle);
        target.user_authed_tips = res.getString(R.string.user_authed_tips);
        target.realy_person_auth = res.getString(R.string.realy_person_auth);
        target.set_back_to_remind = res.getString(R.string.set_back_to_remind);
        target.to_quit_rent = res.getString(R.string.to_quit_rent);
        target.quit_name = res.getString(R.string.quit_name);
        target.your_account_does_not_have_permission = res.getString(R.string.your_account_does_not_have_permission);

        target.data_report = res.getString(R.string.data_report);
        target.house_promotion = res.getString(R.string.house_promotion);
        target.accounting_records = res.getString(R.string.accounting_records);
        target.i_want_to_withdraw = res.getString(R.string.i_want_to_withdraw);
        target.copy_table = res.getString(R.string.copy_table);
        target.bill_overdue = res.getString(R.string.bill_overdue);
        target.contract_expires = res.getString(R.string.contract_expires);
        target.sign_contract = res.getString(R.string.sign_contract);
        target.repair_deal = res.getString(R.string.repair_deal);
        target.diy_house_title = res.getString(R.string.diy_house_title);
        target.smart_guard = res.getString(R.string.smart_guard);
        target.friends_circle_rent = res.getString(R.string.friends_circle_rent);
        target.contract_management = res.getString(R.string.contract_management);
        target.bill_management = res.getString(R.string.bill_management);
        target.shortRent = res.getString(R.string.short_rent);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the widgets are released. A
        // second call then sees null.
        HomeFragment target = this.target;
        // A repeated unbind fails loudly instead of silently doing nothing. Callers must invoke it
        // exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the widget fields drops the fragment's references to the torn-down view tree.
        // Any fragment code that touches these fields after unbind must handle null.
        target.tvMoney = null;
        target.tvTotalRent = null;
        target.tvLeasedRent = null;
        target.tv_no_receive = null;
        target.hRecyclerView = null;
        target.vRecyclerView = null;

        target.tvCheckInNum = null;
        target.tvLiveInNum = null;
        target.tvShortMonthlyNum = null;
        target.tvShortRent = null;
        target.tvLongNum = null;
        target.expandInfo = null;

        target.linTable = null;
        target.pieChart = null;
        target.barChart = null;

        target.tvMonthlyReceive = null;
        target.tvMonthlyUnReceive = null;
        target.tvDepositUn = null;
        target.tvTenantTotal = null;
        target.tvTenantMale = null;
        target.tvTenantFemale = null;
        target.tvTenantUnknown = null;

        target.imgShrink = null;
        target.arcProgress = null;
        target.tvNoExpire = null;
        target.tvAlmostExpire = null;
        target.tvAlreadyExpire = null;

        target.tvVacancy = null;
        target.tvFreeze = null;

        target.imgMoneyTips = null;
        target.imgRoomTips = null;
        target.imgTenantTips = null;

        // Only widget fields are cleared. The string and array fields set in the constructor keep
        // their values after unbind.
        target.tvUnOpen = null;
    }
}
