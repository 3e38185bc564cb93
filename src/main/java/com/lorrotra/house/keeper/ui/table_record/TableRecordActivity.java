/*
 * Lists the meter-reading summaries for one room, identified by the integer ROOM_ID intent extra,
 * which is 0 if absent. loadData sends that room id to meterRead/readList with the stored user id,
 * access token and channel type 1. It then replaces the adapter's data with the returned list.
 * Tapping an entry opens TableRecordListActivity with that entry's meter type and the same room
 * id.
 */
package com.lorrotra.house.keeper.ui.table_record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.table_record.adapter.TableRecordAdapter;
import com.lorrotra.house.keeper.ui.table_record.model.MeterRecordListBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class TableRecordActivity extends BaseActivity {
    @BindView(R.id.recycler_record_list)
    RecyclerView recyclerView;
    private TableRecordAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_table_record;
    }

    @Override
    protected void initView() {

        mToolbarView.setTitleText("抄表记录");
        mToolbarView.setHiddenRightView();

        // Starts empty so the list can render before the request returns.
        mAdapter = new TableRecordAdapter(R.layout.item_record_list, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        // The room id is read from the intent again at tap time instead of being stored, so it is
        // the same value loadData sent.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int roomId = getIntent().getIntExtra("ROOM_ID", 0);
            Intent intent = new Intent(mActivity, TableRecordListActivity.class);
            intent.putExtra("METER_TYPE", mAdapter.getData().get(position).getType());
            intent.putExtra("ROOM_ID", roomId);
            startActivity(intent);
        });

    }

    @Override
    protected void loadData() {

        int roomId = getIntent().getIntExtra("ROOM_ID", 0);

        EasyHttp.get("meterRead/readList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId + "")
                .execute(new CallBack<List<MeterRecordListBean>>() {
                    @Override
                    public void onSuccess(List<MeterRecordListBean> meterRecordListBeanList) {

                        // setNewData replaces any rows already shown instead of appending to them.
                        mAdapter.setNewData(meterRecordListBeanList);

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
