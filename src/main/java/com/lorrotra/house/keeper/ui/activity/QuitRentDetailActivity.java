/*
 * Shows the meter readings of a room being vacated and can end the tenancy as of today. initView
 * reads the room id, the action id, whether to show the quit button, and the lock info from the
 * intent. It then wires the list adapter and makes pull-to-refresh ask ScaleInfoPresenter for the
 * readings. Readings fill the shared list in place, and the adapter is notified. The quit button
 * opens a confirmation dialog and sends today's date; on success a dialog that cannot be dismissed
 * waits for its button, which finishes the screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.meter.ScaleInfoBean;
import com.lorrotra.house.keeper.presenter.ScaleInfoPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog3;
import com.lorrotra.house.keeper.ui.dialog.QuitRentDialog;
import com.lorrotra.house.keeper.ui.view.ScaleInfoView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 退租详情
 */
public class QuitRentDetailActivity extends BaseActivity implements ScaleInfoView {


    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_quit)
    TextView tv_quit;

    @BindString(R.string.out_rent)
    String out_rent;
    @BindString(R.string.use_meter)
    String use_meter;
    @BindString(R.string.release_success)
    String release_success;
    @BindString(R.string.quit_rent_success)
    String quit_rent_success;
    @BindString(R.string.quit_rent)
    String quit_rent;
    @BindString(R.string.bluetooth_status)
    String bluetooth_status;
    @BindString(R.string.i_know)
    String i_know;

    /**
     * Renders the datas list, which it shares, so the list must be changed in place and then
     * notified rather than replaced.
     */
    private BaseRecyclerAdapter<ScaleInfoBean.ScaleList> adapter;
    private List<ScaleInfoBean.ScaleList> datas;
    /**
     * Zero when the ROOM_ID extra is missing.
     */
    private int roomId;
    /**
     * Zero means no action id, and the request then sends an empty string for it.
     */
    private int actionId;
    /**
     * Read from LOCK_INFO and checked after a successful quit; it may be null.
     */
    private HomeHouseBean.LockInfo lockInfo;
    /**
     * Decides whether the quit button is visible; it defaults to false, so the button is hidden
     * unless the caller asks for it.
     */
    private boolean shwoButton;
    private ScaleInfoPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_smart_table_quit;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(out_rent);

        Intent intent = getIntent();
        if(intent != null){
            roomId = intent.getIntExtra("ROOM_ID",0);
            actionId = intent.getIntExtra("ACTION_ID",0);
            shwoButton = intent.getBooleanExtra("SHOW_BUTTON",false);

            if(shwoButton){
                tv_quit.setVisibility(View.VISIBLE);
            }else{
                tv_quit.setVisibility(View.GONE);
            }

            lockInfo = (HomeHouseBean.LockInfo) intent.getSerializableExtra("LOCK_INFO");
        }

        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<ScaleInfoBean.ScaleList>(mActivity,datas,R.layout.layout_scale_info_t_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ScaleInfoBean.ScaleList item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_use_scale, use_meter + String.valueOf(item.getTotalScale()) + "立方");
                holder.setText(R.id.tv_use_money, "¥"+ String.valueOf(item.getTotalFee()));
                holder.setText(R.id.tv_last_month, String.valueOf(item.getLastMonthScale()));
                holder.setText(R.id.tv_last_time, "(" + item.getLastscalereadTime() + ")");
                holder.setText(R.id.tv_this_month, String.valueOf(item.getNowMonthScale()));
                holder.setText(R.id.tv_this_time, "(" + item.getNowscalereadTime() + ")");
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // For example, room 15 with action 0 requests ("15", ""), while action 7 requests
                // ("15", "7").
                if(actionId == 0){
                    mPresenter.getScaleInfo(String.valueOf(roomId),"");
                }else{
                    mPresenter.getScaleInfo(String.valueOf(roomId),String.valueOf(actionId));
                }
            }
        });
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        // The refresh listener dereferences mPresenter, so no refresh may fire before this
        // assignment.
        mPresenter = new ScaleInfoPresenter(this);
    }

    @Override
    protected void loadData() {
        // autoRefresh runs the listener above, so the first load takes the same path as a manual
        // pull.
        mRefreshView.autoRefresh();
    }

    @OnClick({R.id.tv_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit://退租
                QuitRentDialog dialog = new QuitRentDialog(mActivity);
                dialog.showDialog();
                dialog.setOnCommitListener(new QuitRentDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        showCustomDilog(quit_rent);
                        // This screen has no date picker, so the quit date is always the current
                        // day.
                        mPresenter.quitRoom(String.valueOf(roomId), DateUtil.getCurrentDay());
                    }
                });
                break;
        }
    }

    private String jsonData(){
        Gson gson = new Gson();
        String str = gson.toJson(datas.toString());

        return "";
    }

    @Override
    public void getScaleInfoSuccess(ScaleInfoBean bean) {
        // Both a destroyed screen and an empty answer return here before any view is touched.
        if(!isAlive() || bean == null){
            return;
        }

        tv_address.setText(bean.getAddress());
        // Clearing and refilling the same list keeps the adapter's reference valid, and
        // notifyDataSetChanged then redraws every row.
        datas.clear();
        datas.addAll(bean.getScaleList());
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getScaleInfoFailed(int status, String message) {
        if(!isAlive()){
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void saveScaleInfoSuccess(String message) {
        if(!isAlive()){
            return;
        }

        // Shows the release_success string rather than the server's message.
        ToastUtil.showToastCenter(mActivity, release_success);
    }

    @Override
    public void saveScaleInfoFailed(int status, String message) {
        if(!isAlive()){
            return;
        }

        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void quitRoomSuccess(String message) {
        if(!isAlive()){
            return;
        }
        // Closes the loading dialog opened before quitRoom.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, quit_rent_success);

        if(lockInfo == null || !(lockInfo.getSupplier() == 8)){
            // Back and outside taps are disabled, so the button is the only way out, and it
            // finishes the activity.
            CommonDialog3 dialog = new CommonDialog3(mActivity);
            dialog.showDialog();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContent(bluetooth_status);
            dialog.setComminText(i_know);
            dialog.setOnCommitClickListener(new CommonDialog3.OnCommitClickListener() {
                @Override
                public void onAucthClick() {
                    finish();
                }
            });
        }else{
            CommonDialog3 dialog = new CommonDialog3(mActivity);
            dialog.showDialog();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContent(bluetooth_status);
            dialog.setComminText(i_know);
            dialog.setOnCommitClickListener(new CommonDialog3.OnCommitClickListener() {
                @Override
                public void onAucthClick() {
                    finish();
                }
            });
        }
    }

    @Override
    public void quitRoomFailed(int status, String message) {
        if(!isAlive()){
            return;
        }
        dismissLoading();
        // On failure the screen stays open, so the quit button can be tried again.
        ToastUtil.showToastCenter(mActivity, message);
    }
}
