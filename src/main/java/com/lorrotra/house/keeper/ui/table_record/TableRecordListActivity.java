/*
 * Lists one room meter's readings and opens a reading's detail when a row is tapped. initView sets
 * the title from the meter type, gives the RecyclerView an empty adapter and adds the click
 * handler. loadData asks the server for the readings using the stored user id and token plus the
 * room and type from the intent, then gives the result to that same adapter. The adapter field is
 * shared by the click handler and the load callback, so initView must set it before any load
 * result arrives.
 */
package com.lorrotra.house.keeper.ui.table_record;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.table_record.adapter.MeteredRecordAdapter;
import com.lorrotra.house.keeper.ui.table_record.model.MeteredListBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.ArrayList;

/**
 * The readings of one meter of a room (extras METER_TYPE and ROOM_ID), newest first; a tap opens
 * the reading's detail. Back from there, where a reading may have been deleted, the list loads
 * again.
 */
public class TableRecordListActivity extends BaseActivity {

    private MeteredRecordAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_table_record_list;
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("METER_TYPE", 0);
        String[] names = getResources().getStringArray(R.array.meters_type_names);
        // The type counts from 1 into the names array, so type 2 picks names[1]; a missing extra
        // (0) or an out-of-range type keeps the layout's default title.
        if (type >= 1 && type <= names.length) {
            mToolbarView.setTitleText(names[type - 1]);
        }
        mToolbarView.setHiddenRightView();

        // Starts empty; each successful load fills it.
        mAdapter = new MeteredRecordAdapter(R.layout.item_metered_record, new ArrayList<>());
        RecyclerView recyclerView = findViewById(R.id.recycler_metered_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, TableDetailActivity.class);
            // Reads from the adapter's current data, so the position matches the rows shown after
            // the latest reload.
            intent.putExtra("readId", mAdapter.getData().get(position).getReadId());
            startActivity(intent);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @Override
    protected void loadData() {
        // A missing extra sends 0 as roomId or type, and a missing stored id or token is sent as
        // an empty string.
        EasyHttp.get(ApiConfig.METER_LIST)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", getIntent().getIntExtra("ROOM_ID", 0) + "")
                .params("type", getIntent().getIntExtra("METER_TYPE", 0) + "")
                .execute(new CallBack<MeteredListBean>() {
                    @Override
                    public void onSuccess(MeteredListBean bean) {
                        mAdapter.setNewData(bean.getList());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the list keeps its previous rows and only a toast is shown.
                        ToastUtil.showToastCenter(mActivity, e.getMessage());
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
