/*
 * Shows one meter reading, identified by the integer "readId" intent extra, and lets the user
 * delete it. loadData reads readId, fetches the reading from meterRead/meterDetail and fills a
 * header view and a bill list that initView built. The success callback uses the header TextViews
 * and the adapter, so initView must have run before the response arrives. Tapping a bill opens
 * BillDetailActivity with that bill's id. The delete button is shown only when the reading's
 * billId is 0; it asks for confirmation, then sends the same readId to meterRead/delmeterDetail
 * and closes the screen on success.
 */
package com.lorrotra.house.keeper.ui.table_record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.BillDetailActivity;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog2;
import com.lorrotra.house.keeper.ui.table_record.adapter.TableDetailAdapter;
import com.lorrotra.house.keeper.ui.table_record.model.MeterDetailBean;
import com.lorrotra.house.keeper.utils.NumberUtil;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.ArrayList;

public class TableDetailActivity extends BaseActivity {

    @BindView(R.id.table_detail_list)
    RecyclerView recyDetailList;
    @BindView(R.id.btn_meter_delete)
    Button btnDelete;

    private TableDetailAdapter mAdapter;

    /**
     * Set in loadData from the intent, 0 when the extra is missing; delete sends this same value,
     * so it only refers to a real reading after loadData has run.
     */
    private int readId;
    /**
     * Inflated once in initView and handed to the adapter as its header; the TextViews below are
     * looked up inside it, not in the activity layout.
     */
    private View headerView;

    private TextView tvFloorName;
    private TextView tvRoomName;
    private TextView tvTableName;
    private TextView tvTableType;
    private TextView tvTableTime;
    private TextView tvMeteredPerson;
    private TextView tvNumerical;


    /**
     * Only opens a confirmation dialog titled as a delete prompt, with a cancel label on the left
     * and a red delete label on the right; the request is sent only when the dialog's commit
     * listener fires.
     */
    @OnClick(R.id.btn_meter_delete)
    void deleteMeter() {
        CommonDialog2 dialog = new CommonDialog2(mActivity);
        dialog.showDialog();
        dialog.setTitle("删除提示");
        dialog.setContent("确定删除此抄表记录?");
        dialog.setLeftText("取消");
        dialog.setRightText("删除");
        dialog.setRightTextColor(getResources().getColor(R.color.red));
        dialog.setOnCommitListener(() -> delete());
    }

    /**
     * Sends readId with the user id and access token from shared preferences (empty strings if
     * missing) and channel type 1. On success it shows a toast and finishes this activity; on
     * error it only shows a toast and stays open, so the user can try again.
     */
    private void delete() {
        EasyHttp.get("meterRead/delmeterDetail")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("readId", readId + "")
                .execute(new CallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showToastCenter(mActivity, "删除失败!");
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showToastCenter(mActivity, "删除成功!");
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_table_detail;
    }

    @Override
    protected void initView() {

        mToolbarView.setTitleText("抄表详情");
        mToolbarView.setHiddenRightView();

        // The list starts empty; loadData replaces its contents with setNewData once the response
        // arrives.
        mAdapter = new TableDetailAdapter(R.layout.item_table_detail, new ArrayList<>());
        recyDetailList.setLayoutManager(new LinearLayoutManager(mActivity));
        recyDetailList.setAdapter(mAdapter);
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without the view being added there; the adapter decides where it appears.
        headerView = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_tabel_detail_header, (ViewGroup) recyDetailList.getParent(), false);
        mAdapter.setHeaderView(headerView);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.data_empty_view, (ViewGroup) recyDetailList.getParent(), false);
        mAdapter.setEmptyView(view);
        // Keeps the header shown together with the empty view, so the reading's details stay
        // visible when it has no bills.
        mAdapter.setHeaderAndEmpty(true);

        tvFloorName = headerView.findViewById(R.id.tv_floor_name);
        tvRoomName = headerView.findViewById(R.id.tv_room_name);
        tvTableName = headerView.findViewById(R.id.tv_table_name);
        tvTableType = headerView.findViewById(R.id.tv_table_type);
        tvTableTime = headerView.findViewById(R.id.tv_table_date);
        tvMeteredPerson = headerView.findViewById(R.id.tv_metered_person);
        tvNumerical = headerView.findViewById(R.id.tv_numerical);

        // Each bill row opens BillDetailActivity and passes that bill's id as the BILL_ID extra.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(mActivity, BillDetailActivity.class);
            intent.putExtra("BILL_ID", mAdapter.getData().get(position).getBill_id());
            startActivity(intent);
        });

    }

    @Override
    protected void loadData() {

        // A missing extra yields 0, which is still sent to the server as the string "0".
        readId = getIntent().getIntExtra("readId", 0);

        EasyHttp.get("meterRead/meterDetail")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("readId", readId + "")
                .execute(new CallBack<MeterDetailBean>() {
                    @Override
                    public void onSuccess(MeterDetailBean meterDetailBean) {

                        // The returned bills fill the rows below the header; an empty list brings
                        // up the empty view.
                        mAdapter.setNewData(meterDetailBean.getBills());

                        tvFloorName.setText(meterDetailBean.getBuildName());
                        tvRoomName.setText(meterDetailBean.getRoomName());

                        // reportType 1 gets the smart-meter label; 2 and any other value get the
                        // manual-reading label.
                        switch (meterDetailBean.getReportType()) {
                            case 1:
                                tvTableType.setText("智能表");
                                break;
                            case 2:
                                tvTableType.setText("手抄");
                                break;
                            default:
                                tvTableType.setText("手抄");
                        }

                        // type is a string code: "1" water, "2" electricity, "3" hot water, "4"
                        // gas. Any other code leaves this label as the layout set it.
                        switch (meterDetailBean.getType()) {
                            case "1":
                                tvTableName.setText("水表");
                                break;
                            case "2":
                                tvTableName.setText("电表");
                                break;
                            case "3":
                                tvTableName.setText("热水表");
                                break;
                            case "4":
                                tvTableName.setText("燃气表");
                                break;
                        }

                        tvTableTime.setText(meterDetailBean.getReadTime());
                        tvMeteredPerson.setText(meterDetailBean.getReadPerson());
                        // The meter value is shown as NumberUtil.remainPoint2 formats it.
                        tvNumerical.setText(NumberUtil.remainPoint2(meterDetailBean.getScale()));

                        // Deletion is offered only while the reading's billId is 0. Any other
                        // billId hides the button with GONE, so it also takes no space in the
                        // layout.
                        btnDelete.setVisibility(meterDetailBean.getBillId() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }


}
