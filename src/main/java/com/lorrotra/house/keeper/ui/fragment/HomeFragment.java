/*
 * Drives a rental home dashboard: a five-cell to-do strip with count badges, a shortcut menu grid,
 * room, income and short-rent summaries, and three report charts. Most data arrives through the
 * HomeView callbacks after onResume asks HomePresenter for income, room and report figures, while
 * loadData makes one direct EasyHttp call for the short-rent switch. Room and income results are
 * cached as JSON through SPreferenceUtil and replayed by loadData, so last-known numbers appear
 * before the network answers. initView builds both item lists, the adapters, gson and the
 * presenter that later calls rely on. A tap on either grid picks its target by comparing the item
 * title with bound string resources.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.home.IncomeStatBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.main.MainTodoBean;
import com.lorrotra.house.keeper.model.main.RoomDeviceBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;
import com.lorrotra.house.keeper.presenter.HomePresenter;
import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.ExpireActivity;
import com.lorrotra.house.keeper.ui.activity.FriendCircleRentActivity;
import com.lorrotra.house.keeper.ui.activity.HousePromotionActivity;
import com.lorrotra.house.keeper.ui.activity.RetrievePasswordActivity;
import com.lorrotra.house.keeper.ui.activity.SelectRoomActivity;
import com.lorrotra.house.keeper.ui.activity.SmartGuardActivity;
import com.lorrotra.house.keeper.ui.activity.StayRentActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.bill_manager.BillListActivity;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog3;
import com.lorrotra.house.keeper.ui.dialog.SystemMainTipsDialog;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.short_rent.ShortHomeActivity;
import com.lorrotra.house.keeper.ui.short_rent.model.ShortRentStatusBean;
import com.lorrotra.house.keeper.ui.view.HomeView;
import com.lorrotra.house.keeper.utils.AgeFormatter;
import com.lorrotra.house.keeper.utils.CustomBarDataSet;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ScreenUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Implements HomeView, so every presenter result lands in one of the *Success, *Failed or
 * reportData methods below, each guarded by isAlive before it touches views.
 */
public class HomeFragment extends BaseFragment implements HomeView {

  private static final String PAGE = "HomeFragment";

  @BindView(R.id.horizontal_recycler_view) RecyclerView hRecyclerView;
  @BindView(R.id.vertical_recycler_view) RecyclerView vRecyclerView;
  @BindView(R.id.tv_total_num) TextView tvTotalRent;
  @BindView(R.id.tv_money) TextView tvMoney;
  @BindView(R.id.tv_check_in_num) TextView tvCheckInNum;
  @BindView(R.id.tv_live_in_num) TextView tvLiveInNum;
  @BindView(R.id.tv_short_rent) TextView tvShortRent;
  @BindView(R.id.tv_room_long_num) TextView tvLongNum;
  @BindView(R.id.tv_leased_rent) TextView tvLeasedRent;
  @BindView(R.id.tv_no_receive) TextView tv_no_receive;
  @BindView(R.id.tv_short_monthly_num) TextView tvShortMonthlyNum;

  @BindView(R.id.expand_info) TextView expandInfo;

  @BindView(R.id.analyst_table) LinearLayout linTable;

  @BindView(R.id.img_shrink) ImageView imgShrink;

  @BindView(R.id.bar_chart) BarChart barChart;

  @BindView(R.id.pie_chart) PieChart pieChart;

  @BindView(R.id.arc_progress) ArcProgress arcProgress;

  @BindView(R.id.img_room_tips) ImageView imgRoomTips;
  @BindView(R.id.img_money_tips) ImageView imgMoneyTips;
  @BindView(R.id.img_tenant_tips) ImageView imgTenantTips;

  @BindView(R.id.tv_no_expire) TextView tvNoExpire;
  @BindView(R.id.tv_already_expire) TextView tvAlreadyExpire;
  @BindView(R.id.tv_almost_expire) TextView tvAlmostExpire;
  @BindView(R.id.tv_freeze) TextView tvFreeze;
  @BindView(R.id.tv_vacancy) TextView tvVacancy;
  @BindView(R.id.tv_un_open) TextView tvUnOpen;

  @BindView(R.id.tv_monthly_receive) TextView tvMonthlyReceive;
  @BindView(R.id.tv_bill_monthly) TextView tvMonthlyUnReceive;
  @BindView(R.id.tv_deposit_un) TextView tvDepositUn;

  @BindView(R.id.tv_tenant_total) TextView tvTenantTotal;
  @BindView(R.id.tenant_male) TextView tvTenantMale;
  @BindView(R.id.tv_tenant_female) TextView tvTenantFemale;

  @BindView(R.id.tv_tenant_unknown) TextView tvTenantUnknown;

  // 1 when short rent is open for this operator
  private int shortStatus = 0;

  private final String[] parties = {"Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G",
      "Party H", "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
      "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X", "Party Y",
      "Party Z"};

  private static String MONEY_UNIT = "¥";
  /**
   * Grid span for the to-do strip; it matches the five badge positions (0 to 4) handled in the
   * horizontal adapter's convert switch and in updateIncomeStatData.
   */
  private static final int HORIZONTAL_ITEM_COUNT = 5;
  /**
   * Column count of the shortcut grid; the number of rows follows from how many shortcut_menu_text
   * entries survive showView's filtering.
   */
  private static final int VERTICAL_ITEM_COUNT = 4;
  @BindArray(R.array.todo_text) String[] todoTexts;
  @BindArray(R.array.shortcut_menu_text) String[] shortcutMenus;
  private List<MainTodoBean> horizontalTodoBeanLists;
  /**
   * Shortcut items built from shortcut_menu_text; showView may remove entries from this list in
   * place, and the adapter renders it directly.
   */
  private List<MainTodoBean> verticalTodoBeanLists;
  private BaseRecyclerAdapter<MainTodoBean> horizontalAdapter;
  private BaseRecyclerAdapter<MainTodoBean> verticalAdapter;
  /**
   * Shared by loadData, showView and the success callbacks to turn the cached preference JSON to
   * and from beans.
   */
  private Gson gson;
  /**
   * Set either from the host activity in onAttach or through setOnCallBack; the auth dialog's
   * button calls idAuth on it.
   */
  private OnMainCallBackListener mListener;
  private HomePresenter mPresenter;
  private int totalCount; // total room count;

  // alert dialog for operator auth user info
  private SystemMainTipsDialog authAlertDialog;
  /**
   * Reused across alertDialogSuccess calls; if it is already showing it is cancelled before being
   * shown again, so only one copy is on screen.
   */
  private SystemTipsDialog updatePwdAlertDialog;
  /**
   * Declared next to the other prompts but not read anywhere in this class.
   */
  private SystemMainTipsDialog quitRoomAlertsDialog;

  @BindString(R.string.tips) String tips;

  @BindString(R.string.realy_person_auth) String realy_person_auth;
  @BindString(R.string.user_authed_tips) String user_authed_tips;

  @BindString(R.string.set_login_password) String set_login_password;
  @BindString(R.string.set_login_password_content) String set_login_password_content;

  @BindString(R.string.set_back_to_remind) String set_back_to_remind;
  @BindString(R.string.to_quit_rent) String to_quit_rent;

  @BindString(R.string.your_account_does_not_have_permission)
  String your_account_does_not_have_permission;

  @BindString(R.string.cancle) String cancle;

  @BindString(R.string.to_set) String to_set;

  @BindString(R.string.setting_password) String setting_password;

  @BindString(R.string.total_house) String total_house;

  @BindString(R.string.leased) String leased;

  @BindString(R.string.not_rent) String not_rent;

  @BindString(R.string.house_promotion) String house_promotion;
  @BindString(R.string.accounting_records) String accounting_records;
  @BindString(R.string.freeze) String freeze;
  @BindString(R.string.feature_is_not_yet_available) String feature_is_not_yet_available;
  @BindString(R.string.bill_overdue) String bill_overdue;
  @BindString(R.string.contract_expires) String contract_expires;
  @BindString(R.string.contract_management) String contract_management;
  @BindString(R.string.sign_contract) String sign_contract;
  @BindString(R.string.repair_deal) String repair_deal;
  @BindString(R.string.bill_management) String bill_management;
  @BindString(R.string.diy_house_title) String diy_house_title;
  @BindString(R.string.copy_table) String copy_table;
  @BindString(R.string.i_want_to_withdraw) String i_want_to_withdraw;
  @BindString(R.string.smart_guard) String smart_guard;
  @BindString(R.string.friends_circle_rent) String friends_circle_rent;
  @BindString(R.string.data_report) String data_report;

  @BindString(R.string.house_unit) String house_unit;
  @BindString(R.string.quit_name) String quit_name;

  @BindString(R.string.short_rent) String shortRent;

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  protected void initView(View view) {
    // Both lists must exist before initData fills them and before the adapters wrap them, since
    // the adapters keep these same list objects.
    horizontalTodoBeanLists = new ArrayList<>();
    verticalTodoBeanLists = new ArrayList<>();

    gson = new Gson();
    // Fills the lists from resource arrays; it runs before the adapters are created so the first
    // layout already has items.
    initData();

    hRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, HORIZONTAL_ITEM_COUNT));
    horizontalAdapter = new BaseRecyclerAdapter<MainTodoBean>(mActivity, horizontalTodoBeanLists,
        R.layout.layout_todo_horizontal_item) {
      @Override
      public void convert(BaseRecyclerHolder holder, MainTodoBean mainTodoBean, int position,
          boolean isScrolling) {
        // Title and icon come from initData; the badge text in tv_msg depends on which counter
        // belongs to this position.
        holder.setText(R.id.tv_produce, mainTodoBean.getTitle());
        holder.setImageResource(R.id.iv_produce, mainTodoBean.getImageId());
        TextView tvMsg = holder.getView(R.id.tv_msg);

        switch (position) {
          case 0:
            int toRentNum = mainTodoBean.getToRentNum();
            showTitleMsg(toRentNum, tvMsg);
            break;
          case 1:
            int billNum = mainTodoBean.getBillNum();
            showTitleMsg(billNum, tvMsg);
            break;
          case 2:
            int dueNum = mainTodoBean.getDueNum();
            showTitleMsg(dueNum, tvMsg);
            break;
          case 3:
            int contractNum = mainTodoBean.getContractNum();
            showTitleMsg(contractNum, tvMsg);
            break;
          case 4:
            int repairsNum = mainTodoBean.getRepairsNum();
            showTitleMsg(repairsNum, tvMsg);
            break;
        }
      }
    };
    hRecyclerView.setAdapter(horizontalAdapter);

    // Shortcut grid of four columns; its items carry no badge, only title and icon.
    vRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, VERTICAL_ITEM_COUNT));
    verticalAdapter = new BaseRecyclerAdapter<MainTodoBean>(mActivity, verticalTodoBeanLists,
        R.layout.layout_todo_vertical_item) {

      @Override
      public void convert(BaseRecyclerHolder holder, MainTodoBean mainTodoBean, int position,
          boolean isScroll) {
        ((TextView) holder.getView(R.id.tv_produce)).setText(mainTodoBean.getTitle());
        holder.setImageResource(R.id.iv_produce, mainTodoBean.getImageId());
      }
    };
    vRecyclerView.setAdapter(verticalAdapter);

    // The target is chosen by title text, so a cell opens the same screen wherever it sits, unlike
    // the badge counts that depend on position.
    horizontalAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent();
        String label = horizontalTodoBeanLists.get(position).getTitle();
        if (copy_table.equals(label)) {
          intent.setClass(mActivity, StayRentActivity.class);
          startActivity(intent);
        } else if (bill_overdue.equals(label)) {//Overdue bill
          intent.setClass(mActivity, BillListActivity.class);
          // Index 1 asks BillListActivity to open on its second tab; the overdue label is the only
          // entry that passes this extra.
          intent.putExtra("bill_list_index", 1);
          startActivity(intent);
        } else if (contract_expires.equals(label)) {//Contract expires
          intent.setClass(mActivity, ExpireActivity.class);
          startActivity(intent);
        } else if (sign_contract.equals(label)) {//sign contract
          intent.setClass(mActivity, ContractManagementActivity.class);
          startActivity(intent);
        } else if (repair_deal.equals(label)) {//Repairs deal
          intent.setClass(mActivity, WebViewActivity.class);
          // Repairs open in the shared WebViewActivity at a fixed ApiConfig URL with an empty
          // title extra.
          intent.putExtra("WEB_URL", ApiConfig.REPAIR_DEAL);
          intent.putExtra("APP_TITLE", "");
          startActivity(intent);
        }
      }
    });

    verticalAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent();
        String label = verticalTodoBeanLists.get(position).getTitle();
        // Same title-matching dispatch as the strip; a title that matches none of these strings
        // does nothing on tap.
        if (diy_house_title.equals(label)) {
          intent.setClass(mActivity, SelectRoomActivity.class);
          // The title string itself is passed along so SelectRoomActivity can display it.
          intent.putExtra("TITLE", diy_house_title);
          startActivity(intent);
        } else if (data_report.equals(label)) {//data report
          intent.setClass(mActivity, WebViewActivity.class);
          intent.putExtra("WEB_URL", ApiConfig.DATA_REPORT);
          intent.putExtra("APP_TITLE", "");
          startActivity(intent);
        } else if (house_promotion.equals(label)) {//House promotion
          intent.setClass(mActivity, HousePromotionActivity.class);
          startActivity(intent);
        } else if (accounting_records.equals(label)) {//accounting records
          intent.setClass(mActivity, AccountRecordActivity.class);
          startActivity(intent);
        } else if (i_want_to_withdraw.equals(label)) {
          // Withdrawal is gated on the cached user profile: an empty cache shows the no-permission
          // toast and stops, a parsed profile with type 0 does the same, and any other type, or a
          // cache Gson parses to null, goes on to WithDrawActivity.
          String userInfoStr =
              SPreferenceUtil.getValue("USER_INFO_KEY", "");
          Gson gson = new Gson();
          if (TextUtils.isEmpty(userInfoStr)) {
            ToastUtil.showToastCenter(mActivity, your_account_does_not_have_permission);
            return;
          }
          UserInfoBean bean = gson.fromJson(userInfoStr, UserInfoBean.class);
          if (bean != null) {
            if (bean.getType() == 0) {// Type 0 has no withdrawal permission
              ToastUtil.showToastCenter(mActivity, your_account_does_not_have_permission);
              return;
            }
          }
          intent.setClass(mActivity, WithDrawActivity.class);
          startActivity(intent);
        } else if (friends_circle_rent.equals(label)) {//Friends circle rent
          intent.setClass(mActivity, FriendCircleRentActivity.class);
          startActivity(intent);
        } else if (smart_guard.equals(label)) { //Smart guard
          intent.setClass(mActivity, SmartGuardActivity.class);
          startActivity(intent);
        } else if (contract_management.equals(label)) {//contract management
          intent.setClass(mActivity, ContractManagementActivity.class);
          startActivity(intent);
        } else if (bill_management.equals(label)) {//Bill management
          intent.setClass(mActivity, BillListActivity.class);
          startActivity(intent);
        } else if (shortRent.equals(label)) {
          // shortStatus is set by loadData's network callback; before it answers it is still 0, so
          // an early tap shows the application dialog instead of opening the short-rent home.
          if(shortStatus==1) {
            intent.setClass(mActivity, ShortHomeActivity.class);
            startActivity(intent);
          }else{
            CommonDialog dialog = new CommonDialog(mActivity);
            dialog.showDialog();
            dialog.setTitle(getString(R.string.short_tips));
            dialog.setLeftText("取消");
            dialog.setRightText("提交");
            dialog.show();
            // Committing the dialog asks the presenter to apply for short rent; the outcome comes
            // back as a toast through askShortSuccess or askShortFail.
            dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
              @Override public void onClickListener() {
                mPresenter.askShort();
              }
            });
          }
        }
      }
    });

    // The presenter may already exist if alert() ran first, which creates it lazily; this keeps a
    // single instance.
    if (mPresenter == null) {
      mPresenter = new HomePresenter(this);
    }

    if (gson == null) {
      gson = new Gson();
    }

    // Toggles the analysis table: hiding it restores the down arrow and replays both chart
    // animations, while showing it swaps in the up arrow and reveals the separate collapse button
    // imgShrink.
    expandInfo.setOnClickListener(v -> {
      if (linTable.getVisibility() == View.VISIBLE) {
        linTable.setVisibility(View.GONE);
        expandInfo.setText("展开详情");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_house_down);
        int length = drawable.getIntrinsicHeight();
        // setCompoundDrawables draws nothing useful without bounds, so the intrinsic width and
        // height are applied first; setCompoundDrawablesWithIntrinsicBounds would do both in one
        // call.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), length);
        barChart.animateXY(1000, 1000);
        pieChart.animateXY(1000, 1000);
        expandInfo.setCompoundDrawables(null, null, drawable, null);
        imgShrink.setVisibility(View.GONE);
      } else {
        linTable.setVisibility(View.VISIBLE);
        expandInfo.setText("收起详情");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_house_up);
        int length = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), length);
        imgShrink.setVisibility(View.VISIBLE);
        expandInfo.setCompoundDrawables(null, null, drawable, null);
      }
    });

    // Second way to collapse, shown only while the table is expanded; it resets the label, arrow
    // and both views just as the first branch of the toggle does, but plays no chart animation.
    imgShrink.setOnClickListener(v -> {
      expandInfo.setText("展开详情");
      Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_house_down);
      int length = drawable.getIntrinsicHeight();
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), length);
      expandInfo.setCompoundDrawables(null, null, drawable, null);
      linTable.setVisibility(View.GONE);
      imgShrink.setVisibility(View.GONE);
    });

    // Each of the three tip icons opens a fresh CommonDialog3 with its own string resource;
    // nothing is kept between taps.
    imgMoneyTips.setOnClickListener(v -> {
      CommonDialog3 dialog = new CommonDialog3(mActivity);
      dialog.showDialog();
      dialog.setContent(getString(R.string.money_tips));
      dialog.show();
    });

    imgRoomTips.setOnClickListener(v -> {
      CommonDialog3 dialog = new CommonDialog3(mActivity);
      dialog.showDialog();
      dialog.setContent(getString(R.string.room_tips));
      dialog.show();
    });

    imgTenantTips.setOnClickListener(v -> {
      CommonDialog3 dialog = new CommonDialog3(mActivity);
      dialog.showDialog();
      dialog.setContent(getString(R.string.tenant_tips));
      dialog.show();
    });
  }

  private void testHalfChart(ReportData.BillDataBean billData) {
    // The ArcProgress takes an int, so the fractional part of getPre_num is dropped, e.g. 72.9
    // shows as 72.
    arcProgress.setProgress((int) billData.getPre_num());
  }

  /**
   * Draws the grouped age bar chart from the report's user data, reusing the existing data set
   * when the chart has one so the colours and bar width set the first time are kept.
   */
  private void setBarChart(ReportData.UserDataBean userData) {
    AgeFormatter chartFormatter = new AgeFormatter(barChart);
    XAxis chartXAxis = barChart.getXAxis();
    chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    chartXAxis.setDrawGridLines(false);
    // The left axis starts at zero with exactly four evenly spaced labels; the right axis is
    // hidden by making its line and text transparent.
    barChart.getAxisLeft().setAxisMinimum(0f);
    barChart.getAxisLeft().setLabelCount(4, true);
    chartXAxis.setTextColor(Color.WHITE);
    // AgeFormatter turns the numeric x positions into axis labels, so it must agree with the
    // bucket positions used below.
    chartXAxis.setValueFormatter(chartFormatter);
    barChart.getAxisLeft().setTextColor(Color.WHITE);
    barChart.getAxisRight().setAxisLineColor(Color.TRANSPARENT);
    barChart.getAxisLeft().setAxisLineColor(Color.TRANSPARENT);
    barChart.setExtraOffsets(15f, 0f, 0f, 5f);

    barChart.getAxisRight().setTextColor(Color.TRANSPARENT);

    barChart.getAxisLeft().enableGridDashedLine(10f, 10f, 1f);
    barChart.getAxisRight().enableGridDashedLine(10f, 10f, 1f);
    chartXAxis.enableGridDashedLine(10f, 10f, 1f);

    barChart.getDescription().setEnabled(false);

    barChart.setMaxVisibleValueCount(60);

    barChart.setPinchZoom(false);

    barChart.setDrawBarShadow(false);
    barChart.setDrawGridBackground(false);
    barChart.getAxisLeft().setDrawGridLines(false);
    barChart.animateY(1500);

    barChart.getLegend().setEnabled(false);

    ArrayList<BarEntry> values = new ArrayList<>();


    // Each age bucket n (1 to 5) puts entries of type "男" at n.2 and every other type at n.5; with
    // bar width 0.3 the two bars sit side by side, e.g. bucket 2 spans 2.05 to 2.35 and 2.35 to
    // 2.65. Any unrecognised label goes to x = 6.
    for (int i = 0; i < userData.getList().size(); i++) {
      ReportData.UserDataBean.ListBean listBean = userData.getList().get(i);
      if (listBean.getLabel().equals("≤19")) {
        if (listBean.getType().equals("男")) {
          values.add(new BarEntry(1.2f, listBean.getValue()));
        } else {
          values.add(new BarEntry(1.5f, listBean.getValue()));
        }
      } else if (listBean.getLabel().equals("20-29")) {
        if (listBean.getType().equals("男")) {
          values.add(new BarEntry(2.2f, listBean.getValue()));
        } else {
          values.add(new BarEntry(2.5f, listBean.getValue()));
        }
      } else if (listBean.getLabel().equals("30-39")) {
        if (listBean.getType().equals("男")) {
          values.add(new BarEntry(3.2f, listBean.getValue()));
        } else {
          values.add(new BarEntry(3.5f, listBean.getValue()));
        }
      } else if (listBean.getLabel().equals("40-49")) {
        if (listBean.getType().equals("男")) {
          values.add(new BarEntry(4.2f, listBean.getValue()));
        } else {
          values.add(new BarEntry(4.5f, listBean.getValue()));
        }
      } else if (listBean.getLabel().equals("≥50")) {
        if (listBean.getType().equals("男")) {
          values.add(new BarEntry(5.2f, listBean.getValue()));
        } else {
          values.add(new BarEntry(5.5f, listBean.getValue()));
        }
      } else {
        values.add(new BarEntry(6f, listBean.getValue()));
      }
    }

    // The data set cycles through these three colours by entry index, so the colour of a bar
    // depends on its order in the server list, not on its age bucket or type.
    int startColor1 = Color.parseColor("#f7c154");
    int startColor2 = Color.parseColor("#6fd9a3");
    int startColor3 = Color.parseColor("#e9e9e9");
    ArrayList<Integer> colors = new ArrayList<>();
    colors.add(startColor1);
    colors.add(startColor2);
    colors.add(startColor3);

    // On later reports only the values are replaced and both the data and the chart are notified,
    // because the chart caches ranges computed from the old entries.
    if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
      CustomBarDataSet set1 = (CustomBarDataSet) barChart.getData().getDataSetByIndex(0);
      set1.setValues(values);
      barChart.getData().notifyDataChanged();
      barChart.notifyDataSetChanged();
    } else {
      CustomBarDataSet set1;
      set1 = new CustomBarDataSet(values, "");
      set1.setColors(colors);
      set1.setDrawValues(false);

      ArrayList<IBarDataSet> dataSets = new ArrayList<>();
      dataSets.add(set1);

      BarData data = new BarData(dataSets);
      data.setHighlightEnabled(false);
      // 0.3 matches the 0.3 gap between the paired x positions chosen above, so paired bars touch
      // without overlapping.
      data.setBarWidth(0.3f);

      barChart.setData(data);
    }

    barChart.invalidate();
  }

  /**
   * Draws the room-status ring chart and fills the five legend text views beside it, since the
   * built-in legend is disabled.
   */
  private void setPieChart(ReportData.RoomDataBean data) {

    // Slices are sized as percentages of the five counts, e.g. counts 6, 2, 1, 1, 0 give 60%, 20%,
    // 10%, 10% and an empty slice.
    pieChart.setUsePercentValues(true);
    pieChart.setExtraOffsets(5, 10, 5, 5);
    pieChart.getLegend().setEnabled(false);
    pieChart.setDragDecelerationFrictionCoef(0.95f);
    pieChart.setDescription(null);
    pieChart.setDrawHoleEnabled(true);
    pieChart.setHoleColor(Color.TRANSPARENT);

    pieChart.setTransparentCircleColor(Color.TRANSPARENT);
    pieChart.setTransparentCircleAlpha(110);
    //这个是饼图与圆心的距离
    pieChart.setHoleRadius(58f);
    // The translucent ring (61) is just wider than the hole (58), giving a thin band between the
    // hole and the slices.
    pieChart.setTransparentCircleRadius(61f);

    pieChart.setDrawCenterText(true);

    pieChart.setRotationAngle(0);
    // enable rotation of the chart by touch
    pieChart.setRotationEnabled(true);
    pieChart.setHighlightPerTapEnabled(false);

    ArrayList<PieEntry> values = new ArrayList<>();

    // The five entries and the five colours below are matched by position, so adding or reordering
    // a slice must change both lists together.
    values.add(new PieEntry(data.getNot_due_num(), ""));
    values.add(new PieEntry(data.getIn_due_num(), ""));
    values.add(new PieEntry(data.getThen_due_num(), ""));
    values.add(new PieEntry(data.getFree_num(), ""));
    values.add(new PieEntry(data.getFault_num(), ""));
    tvNoExpire.setText(String.format("未到期：%s", data.getNot_due_num()));
    tvAlmostExpire.setText(String.format("快到期：%s", data.getIn_due_num()));
    tvAlreadyExpire.setText(String.format("已到期：%s", data.getThen_due_num()));
    tvVacancy.setText(String.format("空置：%s", data.getFree_num()));
    tvFreeze.setText(String.format("冻结：%s", data.getFault_num()));

    PieDataSet dataSet = new PieDataSet(values, "");
    dataSet.setDrawIcons(false);

    dataSet.setSelectionShift(5f);

    dataSet.setUsingSliceColorAsValueLineColor(true);

    ArrayList<Integer> colors = new ArrayList<>();

    colors.add(Color.parseColor("#193ca6"));
    colors.add(Color.parseColor("#f7c154"));
    colors.add(Color.parseColor("#7457f6"));
    colors.add(Color.parseColor("#6fd9a3"));
    colors.add(Color.parseColor("#e9e9e9"));

    dataSet.setColors(colors);

    PieData pieData = new PieData(dataSet);
    // Slice labels and values are hidden; the counts are read from the text views set above
    // instead.
    pieData.setDrawValues(false);
    pieChart.setData(pieData);
    pieData.setHighlightEnabled(false);

    pieChart.invalidate();
  }

  /**
   * Formats a to-do badge: 0 hides the view (still setting text "0"), 1 to 9 gets 6dp side
   * padding, and larger values get 2dp side padding, e.g. 150 shows "99+".
   */
  private void showTitleMsg(int num, TextView textView) {
    String text = num > 99 ? "99+" : String.valueOf(num);
    if (num == 0) {
      textView.setVisibility(View.INVISIBLE);
    } else {
      // Negative counts also land here and show as their plain number with the one-digit padding.
      if (num < 10) {
        textView.setPadding(ScreenUtil.dip2px(mActivity, 6), ScreenUtil.dip2px(mActivity, 1),
            ScreenUtil.dip2px(mActivity, 6), ScreenUtil.dip2px(mActivity, 1));
      } else {
        textView.setPadding(ScreenUtil.dip2px(mActivity, 2), ScreenUtil.dip2px(mActivity, 1),
            ScreenUtil.dip2px(mActivity, 2), ScreenUtil.dip2px(mActivity, 1));
      }
      textView.setVisibility(View.VISIBLE);
    }
    textView.setText(text);
  }

  @Override protected int getContentViewId() {
    return R.layout.fragment_home_new;
  }

  /**
   * Replays cached room and income stats first so the header is filled before any network answer,
   * then asks the server whether short rent is open.
   */
  @Override protected void loadData() {

    String operatorRoomStr = SPreferenceUtil.getValue("OPERATOR_ROOM", "");
    if (!TextUtils.isEmpty(operatorRoomStr)) {
      // Uses gson created in initView, so initView has to run before this.
      RoomStatBean bean = gson.fromJson(operatorRoomStr, RoomStatBean.class);
      if (bean != null) {
        updateRoomStatData(bean);
      }
    }

    String incomStatStr = SPreferenceUtil.getValue("INCOME_STAT", "");

    if (!TextUtils.isEmpty(incomStatStr)) {
      IncomeStatBean bean = gson.fromJson(incomStatStr, IncomeStatBean.class);
      if (bean != null) {
        updateIncomeStatData(bean);
      }
    }

    // Direct request carrying the saved user id and access token as headers; errors are ignored,
    // leaving shortStatus at its previous value.
    EasyHttp.post("room/getOperatorWRoom")
        .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
        .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
        .execute(new CallBack<ShortRentStatusBean>() {

          @Override public void onStart() {

          }

          @Override public void onCompleted() {

          }

          @Override public void onError(ApiException e) {
          }

          @Override public void onSuccess(ShortRentStatusBean shortRentStatusBean) {
            if (!isAlive()) {
              return;
            }
            // A sum of 1 turns on the short-rent figures and makes the presenter fetch them; 0
            // shows the "not opened" label and zeroes the figures; any other value also zeroes
            // them but keeps the label hidden.
            shortStatus=shortRentStatusBean.getWRoomSum();
            tvUnOpen.setVisibility(shortStatus==0?View.VISIBLE:View.GONE);
            if(shortStatus==1) {
              mPresenter.operatorShortRoomStat();
            }else{
              // The zeroed figures get a plain colour, unlike the two-tone spans
              // operatorShortRoomStatSuccess builds when real figures arrive.
              tvCheckInNum.setText("预订中  "+0);
              tvLiveInNum.setText("入住中  "+0);
              tvShortRent.setText("短租：" + 0);
              tvShortMonthlyNum.setText("本月预计收款  " + 0.0);
              tvLiveInNum.setTextColor(Color.parseColor("#7e9df8"));
              tvCheckInNum.setTextColor(Color.parseColor("#7e9df8"));
              tvShortMonthlyNum.setTextColor(Color.parseColor("#7e9df8"));
              tvShortRent.setTextColor(Color.parseColor("#7e9df8"));
            }
          }
        });
  }

  @Override public void onAttach(Activity activity) {
    // The host activity becomes the listener only when it implements OnMainCallBackListener;
    // setOnCallBack can set or replace it later.
    if (activity instanceof OnMainCallBackListener) {
      mListener = (OnMainCallBackListener) activity;
    }
    super.onAttach(activity);
  }

  /**
   * Sets only the total-room line; operatorShortRoomStatSuccess later overwrites the same view
   * with short plus long totals, so the text shows whichever of the two arrived last.
   */
  private void updateRoomStatData(RoomStatBean bean) {
    if (getActivity() == null) {
      return;
    }
    tvTotalRent.setText( "总房源：" + bean.getTotal());
  }

  private void updateIncomeStatData(IncomeStatBean bean){
    if (getActivity() == null) {
      return;
    }
    MainTodoBean mainTodoBean = horizontalTodoBeanLists.get(0);
    mainTodoBean.setToRentNum(bean.getToRentNum());
    // The bean is changed in place, so writing it back at the same index leaves the list
    // unchanged; the notify call below is what redraws the badges.
    horizontalTodoBeanLists.set(0, mainTodoBean);

    MainTodoBean mainTodoBean1 = horizontalTodoBeanLists.get(1);
    mainTodoBean1.setBillNum(bean.getBillNum());
    horizontalTodoBeanLists.set(1, mainTodoBean1);

    MainTodoBean mainTodoBean2 = horizontalTodoBeanLists.get(2);
    mainTodoBean2.setDueNum(bean.getDueNum());
    horizontalTodoBeanLists.set(2, mainTodoBean2);

    MainTodoBean mainTodoBean3 = horizontalTodoBeanLists.get(3);
    mainTodoBean3.setContractNum(bean.getContractNum());
    horizontalTodoBeanLists.set(3, mainTodoBean3);

    MainTodoBean mainTodoBean4 = horizontalTodoBeanLists.get(4);
    mainTodoBean4.setRepairsNum(bean.getRepairsNum());
    horizontalTodoBeanLists.set(4, mainTodoBean4);
    horizontalAdapter.notifyDataSetChanged();
    // The label is four characters long and the span covers indexes 0 to 4, so only the label is
    // coloured and the fee keeps the view's own colour. The fee is formatted with the default
    // locale.
    SpannableString spannableString = new SpannableString("本月收款" + "  " + String.format("%.2f", bean.getTotalFee()));
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvMoney.setText(spannableString);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getUserVisibleHint()) {
      View view = this.view;
    }
  }

  /**
   * Can be called from outside before initView, so the presenter is created on demand; the result
   * comes back through alertDialogSuccess or alertDialogFailed.
   */
  public void alert() {
    if (mPresenter == null) {
      mPresenter = new HomePresenter(this);
    }
    mPresenter.alert();
  }

  /**
   * Refreshes income, room and report data on every resume; mPresenter is used without a null
   * check, so initView or alert() must have created it by now.
   */
  @Override public void onResume() {
    super.onResume();
    mPresenter.incomeStat();
    mPresenter.operatorRoomStat();
    mPresenter.getReport();

    // Reapplies the device-based menu filtering in case the cached device flags changed while the
    // page was hidden.
    showView();
    MobclickAgent.onPageStart(PAGE);
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(PAGE);
  }

  /**
   * Filters the shortcut menu by the cached room-device flags: the custom house entry needs at
   * least one of lock, meter or rke set to 1, and the smart-guard entry needs rke set to 1.
   * Nothing happens when there is no cache.
   */
  public void showView() {
    List<MainTodoBean> datas = new ArrayList<>();
    if (gson == null || verticalTodoBeanLists == null || verticalTodoBeanLists.isEmpty()
        || verticalAdapter == null || verticalAdapter == null) {
      return;
    }

    // Works on a copy, then writes the copy back into verticalTodoBeanLists, so an entry removed
    // here stays removed on later calls until the list is rebuilt.
    datas.addAll(verticalTodoBeanLists);

    String userRoomDeviceStr = SPreferenceUtil.getValue("ROOM_DEVICE_KEY", "");
    if (!TextUtils.isEmpty(userRoomDeviceStr)) {
      RoomDeviceBean bean = gson.fromJson(userRoomDeviceStr, RoomDeviceBean.class);
      if (bean != null) {
        int lock = bean.getLock();
        int meter = bean.getMeter();
        int rke = bean.getRke();
        if (1 == lock || 1 == meter || 1 == rke) {

        } else {
          int size = datas.size();
          for (int i = 0; i < size; i++) {
            String label = datas.get(i).getTitle();
            if (diy_house_title.equals(label)) {
              // Only the first matching title is removed, and the break leaves the loop before the
              // shortened list could be read at an index past its new end.
              datas.remove(i);
              break;
            }
          }
          verticalTodoBeanLists.clear();
          verticalTodoBeanLists.addAll(datas);
          verticalAdapter.notifyDataSetChanged();
        }

        if (1 == rke) {

        } else {
          int size = datas.size();
          for (int i = 0; i < size; i++) {
            String label = datas.get(i).getTitle();
            if (smart_guard.equals(label)) {
              // The same single-removal pattern; it works on datas as left by the step above, so
              // both removals can apply in one call.
              datas.remove(i);
              break;
            }
          }
          verticalTodoBeanLists.clear();
          verticalTodoBeanLists.addAll(datas);
          verticalAdapter.notifyDataSetChanged();
        }
      }
    } else {
      return;
    }
  }

  // init data
  private void initData() {
    // Reads icon resource ids from the typed array, using icon_logo for any item that is not a
    // resource; the typed array is recycled after reading because it is a pooled resource.
    int[] images = new int[todoTexts.length];
    TypedArray typedArray = getResources().obtainTypedArray(R.array.todo_image);
    for (int i = 0, j = getResources().getIntArray(R.array.todo_image).length; i < j; i++) {
      images[i] =
          typedArray.getResourceId(i, R.drawable.icon_logo);
    }
    typedArray.recycle();
    // Items are built only when the text and icon arrays have the same length; otherwise both
    // lists stay empty, because the early return also skips the shortcut menu.
    if (todoTexts != null && todoTexts.length == images.length) {
      for (int i = 0, j = todoTexts.length; i < j; i++) {
        MainTodoBean mainTodoBean = new MainTodoBean();
        mainTodoBean.setImageId(images[i]);
        mainTodoBean.setTitle(todoTexts[i]);
        // Seeds toRentNum with the index, so cell 0 starts with count 0 and its badge stays hidden
        // until income stats arrive.
        mainTodoBean.setToRentNum(i);
        horizontalTodoBeanLists.add(mainTodoBean);
      }
    } else {
      return;
    }

    int[] menuImages = new int[shortcutMenus.length];
    TypedArray menuTypedArray = getResources().obtainTypedArray(R.array.shortcut_menu_icon);
    for (int i = 0, j = getResources().getIntArray(R.array.shortcut_menu_icon).length; i < j; i++) {
      menuImages[i] =
          menuTypedArray.getResourceId(i, R.drawable.icon_logo);
    }
    menuTypedArray.recycle();
    // The same length check applies to the shortcut menu; on a mismatch the grid is left empty.
    if (shortcutMenus != null && shortcutMenus.length == menuImages.length) {
      for (int i = 0, j = shortcutMenus.length; i < j; i++) {
        MainTodoBean mainTodoBean = new MainTodoBean();
        mainTodoBean.setImageId(menuImages[i]);
        mainTodoBean.setTitle(shortcutMenus[i]);
        mainTodoBean.setToRentNum(i);
        verticalTodoBeanLists.add(mainTodoBean);
      }
    } else {
      return;
    }
  }

  /**
   * Keeps the total for totalCount, caches the bean as JSON for loadData to replay, then updates
   * the total-room line.
   */
  @Override public void operatorRoomStatSuccess(RoomStatBean bean) {
    if (!isAlive()) {
      return;
    }

    if (bean == null ) {
      return;
    }

    totalCount = bean.getTotal();
    SPreferenceUtil.setValue("OPERATOR_ROOM", gson.toJson(bean));
    updateRoomStatData(bean);
  }


  /**
   * Fills the short-rent and long-rent panels; each span colours only the label prefix, e.g. the
   * first 3 characters of the check-in lines and the first 6 of the expected-income line.
   */
  @Override public void operatorShortRoomStatSuccess(RoomShortStatBean bean) {
    if (!isAlive()) {
      return;
    }
    Timber.e("RoomShortStatBean"+bean.toString());
    SpannableString span1 = new SpannableString("预订中  "+bean.getResever());
    span1.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvCheckInNum.setText(span1);
    SpannableString span2 = new SpannableString("入住中  "+bean.getCheck());
    span2.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvLiveInNum.setText(span2);
    // Locale.CHINA fixes the decimal separator; the format adds spaces around the amount, e.g.
    // 1234.5 becomes " 1234.50 ".
    SpannableString span3 = new SpannableString("本月预计收款" + String.format(Locale.CHINA, " %.2f ",bean.getShortfault()));
    span3.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvShortMonthlyNum.setText(span3);
    tvShortRent.setText("短租：" + bean.getShortotal());
    tvLongNum.setText( "长租：" + bean.getLongtotal());
    SpannableString span4 = new SpannableString("已租  "+bean.getLonguse());
    span4.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvLeasedRent.setText(span4);
    SpannableString span5 = new SpannableString("未租   "+bean.getLongfree());
    span5.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_no_receive.setText(span5);
    // Replaces the total written by updateRoomStatData with short plus long totals, e.g. 3 short
    // and 12 long show 15.
    tvTotalRent.setText( "总房源：" + (bean.getShortotal()+bean.getLongtotal()));
  }

  @Override public void operatorRoomStatFailed(int code, String msg) {
    if (!isAlive()) {
      return;
    }
  }

  /**
   * Null results are ignored and leave the previous figures on screen; a valid bean updates the
   * money line, is cached for the next loadData, and then updates the badges.
   */
  @Override public void incomeStatSuccess(IncomeStatBean bean) {
    if (!isAlive()) {
      return;
    }
    if (bean == null ) {
      return;
    }

    if (tvMoney != null) {
      SpannableString spannableString = new SpannableString("本月收款" + "  " + String.format("%.2f", bean.getTotalFee()));
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#9bd6ff")),0,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      tvMoney.setText(spannableString);
    }

    SPreferenceUtil.setValue("INCOME_STAT", gson.toJson(bean));

    updateIncomeStatData(bean);
  }

  @Override public void incomeStatFailed(int code, String msg) {
    if (!isAlive()) {
      return;
    }
  }

  /**
   * Shows at most one prompt per call: the set-password prompt is checked first and returns after
   * showing, so the identity-verification prompt waits for a later call.
   */
  @Override public void alertDialogSuccess(AlertDialogBean alertDialogBean) {
    if (!isAlive()) {
      return;
    }
    if (alertDialogBean != null) {
      int pwdAlert = alertDialogBean.getUpdatePwdAlert();
      // The last time the prompt was shown is stored per phone number; 0 means it has never been
      // shown for that number.
      long pwdHasTimesMillTimes =
          SPreferenceUtil.getValueByRule(SPreferenceUtil.getValue("PHONE_NUMBER", ""),
              "AUTH_MS_SET_PWD", 0l);
      long mTotalTime = (System.currentTimeMillis() - pwdHasTimesMillTimes);
      // Whole days since that time, by integer division, e.g. 30 hours gives 1 and the prompt
      // shows again, while 23 hours gives 0 and it does not.
      mTotalTime = mTotalTime / 1000 / 60 / 60 / 24;
      if (1 == pwdAlert && (0l == pwdHasTimesMillTimes || mTotalTime >= 1)) {
        if (updatePwdAlertDialog == null) {
          updatePwdAlertDialog = new SystemTipsDialog(mActivity);
        }
        if (updatePwdAlertDialog != null && updatePwdAlertDialog.isShowing()) {
          updatePwdAlertDialog.cancleDialog();
        }
        updatePwdAlertDialog.showDialog();
        updatePwdAlertDialog.setContent(set_login_password_content);
        updatePwdAlertDialog.setTitle(setting_password);
        updatePwdAlertDialog.setComminText(to_set);
        updatePwdAlertDialog.setOnAuthClickListener(new SystemTipsDialog.OnAuthClickListener() {
          @Override public void onAucthClick() {
            //method to set login password
            Intent intent = new Intent(mActivity, RetrievePasswordActivity.class);
            intent.putExtra("APP_TITLE", setting_password);
            intent.putExtra("PHONE_NUMBER",
                SPreferenceUtil.getValue("PHONE_NUMBER", ""));
            startActivity(intent);
          }
        });
        // The timestamp is saved when the prompt is shown, not when the user acts, so dismissing
        // it still suppresses it for at least a day.
        SPreferenceUtil.setValueByRule(
            SPreferenceUtil.getValue("PHONE_NUMBER", ""),
            "AUTH_MS_SET_PWD", System.currentTimeMillis());
        return;
      }

      // Same once-a-day rule as the password prompt, tracked under a separate key so the two
      // prompts keep their own timers.
      int auth = alertDialogBean.getAuthAlert();
      long hasTimesMillTimes =
          SPreferenceUtil.getValueByRule(SPreferenceUtil.getValue("PHONE_NUMBER", ""),
              "AUTH_MS", 0l);
      long totalTime = (System.currentTimeMillis() - hasTimesMillTimes);
      totalTime = totalTime / 1000 / 60 / 60 / 24;
      if (1 == auth && (0l == hasTimesMillTimes || totalTime >= 1)) {
        if (authAlertDialog == null) {
          authAlertDialog = new SystemMainTipsDialog(mActivity);
        }
        if (authAlertDialog != null && authAlertDialog.isShowing()) {
          authAlertDialog.cancleDialog();
        }
        authAlertDialog.showDialog();
        authAlertDialog.setTitle(realy_person_auth);
        authAlertDialog.setContent(user_authed_tips);
        authAlertDialog.setOnAuthClickListener(new SystemMainTipsDialog.OnAuthClickListener() {
          @Override public void onAucthClick() {
            // method to auth user info
            mListener.idAuth();
          }
        });
        SPreferenceUtil.setValueByRule(
            SPreferenceUtil.getValue("PHONE_NUMBER", ""),
            "AUTH_MS", System.currentTimeMillis());
        return;
      }
    }
  }

  @Override
  public void askShortSuccess(String data) {
    // Reports only the outcome; shortStatus is not changed here, so the short-rent entry keeps
    // showing the application dialog until loadData runs again.
    ToastUtil.showToastCenter(mActivity,"申请短租成功!");
  }

  @Override
  public void askShortFail(String e) {
    ToastUtil.showToastCenter(mActivity,"申请短租失败!");
  }

  /**
   * Fills the bill and tenant figures, then redraws the ring chart, the bar chart and the arc
   * progress from the same report.
   */
  @Override
  public void reportData(ReportData data) {
    if (!isAlive()) {
      return;
    }
    // Amounts use two decimals with Locale.CHINA, e.g. 1200 becomes "1200.00".
    tvMonthlyReceive.setText(String.format(Locale.CHINA, "%.2f",data.getBillData().getThis_month_fee()));
    tvMonthlyUnReceive.setText(String.format(Locale.CHINA, "%.2f",data.getBillData().getNot_pay_fee()));
    tvDepositUn.setText(String.format(Locale.CHINA, "%.2f",data.getBillData().getPledge_fee()));
    tvTenantTotal.setText(""+data.getUserData().getTotalNum());
    tvTenantMale.setText(""+data.getUserData().getManNum());
    tvTenantFemale.setText(""+data.getUserData().getWomanNum());
    tvTenantUnknown.setText(""+data.getUserData().getNotAuthNum());
    setPieChart(data.getRoomData());
    setBarChart(data.getUserData());
    testHalfChart(data.getBillData());
  }

  @Override public void alertDialogFailed(int code, String msg) {
    if (!isAlive()) {
      return;
    }
  }

  /**
   * Lets a host that does not implement the interface still receive the callbacks; it replaces any
   * listener set in onAttach.
   */
  public void setOnCallBack(OnMainCallBackListener listener) {
    mListener = listener;
  }

  /**
   * Lets the host redraw the shortcut grid after changing items outside this class; before
   * initView the adapter is null and the call does nothing.
   */
  public void onNotifyDataSetChanged() {
    if (verticalAdapter != null) {
      verticalAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Callbacks to the hosting screen; idAuth is called when the user accepts the
   * identity-verification prompt.
   */
  public interface OnMainCallBackListener {
    void onCallBack(int id);

    void idAuth();
  }
}
