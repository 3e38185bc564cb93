/*
 * Shows a paged list of house password records, lets the user disable an active one, and opens a
 * detail screen when a row is tapped. A refresh layout drives loading: pull-to-refresh requests
 * page 1 of 16 and replaces the list, and it is also fired on every onResume and by tapping the
 * empty view. Load-more requests the next page and appends it. The presenter answers through the
 * PasswordRecordView callbacks, which end the refresh animations and update the shared datas list
 * that backs the adapter. Disabling stores the tapped row in currentPosition so the success
 * callback can mark that same row as status 0.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.lookmanagenet.PasswordRecordBean;
import com.lorrotra.house.keeper.presenter.PasswordRecordPresenter;
import com.lorrotra.house.keeper.ui.activity.PasswordDetailActivity;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.PasswordRecordView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 密码管理
 */
public class PasswordManagementFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, PasswordRecordView {
    /**
     * Page name reported to MobclickAgent in onResume and onPause, marking the start and end of
     * this page's view.
     */
    private static final String PAGE = "PasswordManagementFragment";

    public static PasswordManagementFragment newInstance() {
        return new PasswordManagementFragment();
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;
    @BindString(R.string.determine_disabled)
    String determine_disabled;
    @BindString(R.string.determine_success)
    String determine_success;
    @BindString(R.string.disabled)
    String disabled;
    @BindString(R.string.determine_failed)
    String determine_failed;
    private PasswordRecordPresenter mPresenter;
    private BaseRecyclerAdapter<PasswordRecordBean.PasswordRecordList> adapter;
    /**
     * True means the pending list request is a refresh that replaces the list; false means a
     * load-more that appends and, on failure, rolls page back.
     */
    private boolean isUp;
    /**
     * page is the last page requested: refresh sets it to 1 and load-more raises it.
     * currentPosition is the adapter position of the row whose disable request is in flight, and
     * determinePasswordSuccess reads it.
     */
    private int page, currentPosition;
    /**
     * Backing list shared with the adapter. Callbacks change it in place and then notify the
     * adapter, so it must stay the same instance after initView.
     */
    private List<PasswordRecordBean.PasswordRecordList> datas;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_password_management;
    }

    /**
     * Left empty; the first load comes from autoRefresh in onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View rootView) {
        // Created before the adapter so that the adapter holds this same list instance.
        this.datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<PasswordRecordBean.PasswordRecordList>(mActivity, datas, R.layout.layout_password_record_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final PasswordRecordBean.PasswordRecordList item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_time, item.getDate());
                int status = item.getStatus();
                String s = "";
                final TextView tv_status = holder.getView(R.id.tv_status);
                // Status 0 and 2 get grey label text, and status 1 gets blue text and is the only
                // clickable case; any other status leaves s as the empty string.
                switch (status) {
                    case 0:
                        s = "已禁用";
                        tv_status.setTextColor(mActivity.getResources().getColor(R.color.shallow_black));
                        break;
                    case 1:
                        s = "禁用";
                        tv_status.setTextColor(mActivity.getResources().getColor(R.color.blue));
                        break;
                    case 2:
                        s = "已失效";
                        tv_status.setTextColor(mActivity.getResources().getColor(R.color.shallow_black));
                        break;
                }
                tv_status.setText(s);
                String housePwd = item.getHousePwd();
                // Group the password into blocks of four separated by "-"
                StringBuilder spwd = new StringBuilder(housePwd);
                // Worked example: 8 characters give count 2, and because 8 is a multiple of four i
                // starts at 1, giving "1234-5678". 10 characters give i=2, inserting at 8 and then
                // at 4 for "1234-5678-90". Inserting from the right keeps the lower indices valid.
                // Four or fewer characters get no dash.
                int count = spwd.length() / 4;
                int i = spwd.length() % 4 == 0 ? count - 1 : count;
                for (; i > 0; i--) {
                    spwd = spwd.insert(i * 4, "-");
                }
                holder.setText(R.id.tv_password, spwd.toString());
                holder.setText(R.id.tv_start_time, item.getStartTime());
                holder.setText(R.id.tv_end_time, "到   " + item.getEndTime());
                // Fallback label when the phone is null or empty.
                String phone = TextUtils.isEmpty(item.getPhone()) ? "无手机号" : item.getPhone();
                holder.setText(R.id.tv_see_people, item.getVisitor() + "  " + phone);
                final ImageView iv_house = holder.getView(R.id.iv_house);
                // Any house count other than one shows the count with "间" plus an expand arrow.
                // Exactly one house shows its address directly. A null array hides all three
                // views.
                if (item.getHouses() != null) {
                    if (item.getHouses().length != 1) {
                        holder.setText(R.id.tv_house, String.valueOf(item.getHouses().length) + "间");
                        iv_house.setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_house).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_address).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tv_house).setVisibility(View.GONE);
                        iv_house.setVisibility(View.GONE);
                        holder.getView(R.id.tv_address).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_address, item.getHouses()[0]);
                    }
                } else {
                    holder.getView(R.id.tv_house).setVisibility(View.GONE);
                    holder.getView(R.id.tv_address).setVisibility(View.GONE);
                    iv_house.setVisibility(View.GONE);
                }
                // Only status 1 gets a listener; other statuses clear it so a recycled view does
                // not keep a listener bound to an earlier item.
                if (1 == status) {
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final CommonDialog mCommonDialog = new CommonDialog(mActivity);
                            mCommonDialog.showDialog();
                            mCommonDialog.setTitle(determine_disabled);
                            mCommonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                                @Override
                                public void onClickListener() {
                                    // The position captured by this convert call is stored only on
                                    // confirm, so the success callback updates the row confirmed
                                    // here; the pid identifies the record to disable.
                                    currentPosition = position;
                                    // Loading state shown with the disabled text; both determine
                                    // callbacks end it with dismissLoading.
                                    showAnimationDilog(disabled);
                                    mPresenter.determinePassword(String.valueOf(item.getPid()));
                                }
                            });
                        }
                    });

                } else {
                    tv_status.setOnClickListener(null);
                    tv_status.setClickable(false);
                }
                final LinearLayout ll_house = holder.getView(R.id.ll_house);
                // Only multi-house rows get the expand toggle; a GONE ll_address is how the
                // handler tells collapsed from expanded.
                if (item.getHouses() != null && item.getHouses().length != 1) {
                    ll_house.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinearLayout ll_address = holder.getView(R.id.ll_address);

                            // Cleared before either branch so that reopening does not stack
                            // duplicate address rows.
                            ll_address.removeAllViews();
                            if (ll_address.getVisibility() == View.GONE) {
                                int length = item.getHouses().length;
                                for (int i = 0; i < length; i++) {
                                    TextView tv_address = new TextView(mActivity);
                                    tv_address.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                    tv_address.setText(item.getHouses()[i]);
                                    tv_address.setTextSize(18);
                                    tv_address.setPadding(0, 0, 0, 32);
                                    tv_address.setTextColor(mActivity.getResources().getColor(R.color.color_default_todo_item));
                                    ll_address.addView(tv_address);
                                }
                                ll_address.setVisibility(View.VISIBLE);
                                iv_house.setImageResource(R.drawable.icon_up_arrow);
                            } else {
                                ll_address.setVisibility(View.GONE);
                                iv_house.setImageResource(R.drawable.icon_down_arrow);
                            }
                        }
                    });
                } else {
                    // For rows with one house or none, the address panel is emptied and collapsed
                    // and the arrow reset, so a recycled row that was expanded does not show
                    // another item's addresses.
                    ll_house.setOnClickListener(null);
                    ll_house.setClickable(false);
                    LinearLayout ll_address = holder.getView(R.id.ll_address);
                    ll_address.removeAllViews();
                    ll_address.setVisibility(View.GONE);
                    iv_house.setImageResource(R.drawable.icon_down_arrow);
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and sets isUp so the reply replaces the list.
                page = 1;
                isUp = true;
                mPresenter.getPwdList(page, 16);
            }
        });

        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends the next page of 16; the page is advanced before the reply and
                // rolled back if it fails.
                isUp = false;
                page++;
                mPresenter.getPwdList(page, 16);
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);
        mPresenter = new PasswordRecordPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 every time the fragment resumes, for example after returning from
        // PasswordDetailActivity.
        mRefreshView.autoRefresh();
        MobclickAgent.onPageStart(PAGE);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE);

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, PasswordDetailActivity.class);
        // position indexes datas directly; this matches adapter positions because the adapter was
        // built on this list.
        String phone = datas.get(position).getPhone();
        intent.putExtra("PASSWORD_ID", datas.get(position).getPid());
        intent.putExtra("PHONE_KEY", phone);
        startActivity(intent);
    }

    @Override
    public void getPwdListSuccess(PasswordRecordBean data) {
        // Skips all UI work if the fragment is no longer alive when the reply arrives; both finish
        // calls are made so that whichever animation is running ends.
        if (!this.isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // The empty view appears only when nothing was received and nothing is already shown. An
        // empty load-more page with rows present falls through and just re-notifies. An empty
        // refresh reply while rows exist clears them without showing the empty view.
        if ((data == null || data.getList().isEmpty()) && datas.isEmpty()) {
            showEmptyView();
            return;
        }
        if (isUp) datas.clear();
        if (data != null) datas.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPwdListFailed(int code, String message) {
        if (!this.isAlive()) return;
        // Undoes load-more's page++ so the next load-more asks for the same page again; a failed
        // refresh leaves page at 1.
        if (!isUp) {
            page--;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, message);
        if (datas.isEmpty()) showEmptyView();
    }

    @Override
    public void determinePasswordSuccess(String data) {
        if (!this.isAlive()) return;
        dismissLoading();
        // Marks the row disabled locally instead of reloading. notifyItemChanged reruns convert,
        // which shows the grey label and removes the click listener.
        PasswordRecordBean.PasswordRecordList list = datas.get(currentPosition);
        list.setStatus(0);
        datas.set(currentPosition, list);
        adapter.notifyItemChanged(currentPosition);
        showImageType(2, determine_success);
    }

    @Override
    public void determinePasswordFailed(int code, String message) {
        if (!this.isAlive()) return;
        dismissLoading();
        // On failure the row stays at status 1, so it can be disabled again.
        showImageType(3, determine_failed);
    }

    private void showPopup(String title, final TextView textView, String[] s, LinearLayout ll) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow(mActivity);
        popupWindow.backgroundAlpha(0.5f);
        List<String> data_list = Arrays.asList(s);
        popupWindow.initData(title, data_list);
        popupWindow.showAtDropDownCenter(ll);
        popupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String str) {
                textView.setText(str);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Retries through the same refresh path as a pull-down.
        mRefreshView.autoRefresh();
    }
}
