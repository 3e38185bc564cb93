/*
 * Lists the meters of one room that can be replaced. initView reads the room id, a serialized
 * Meter and the smart-meter flag from the intent. loadData then fetches the room's meter records,
 * sending the stored user id and access token as headers. Each record whose type fits within the
 * meters_type_names array becomes a titled row. Tapping a row opens ReplaceTableActivity with the
 * row title, that record's type and the three values read at start.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.ui.table_record.model.MeterRecordListBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.view.ReplaceHardwareView;

import java.util.List;

/**
 * Replacing a room's hardware (extras ROOM_ID, METER, HAS_SMART_TABLE): one row per meter of the
 * room; a tap opens ReplaceTableActivity to record that meter's swap.
 */
public class ReplaceHardwareActivity extends BaseActivity {

    /**
     * Container for the meter rows; it is emptied before each successful load fills it.
     */
    private LinearLayout llHardware;
    private int roomId;
    private HomeHouseBean.Meter meter;
    private boolean hasSmartTable;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_replace_hardware;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(R.string.meters_replace_hardware);
        mToolbarView.setHiddenRightView();
        // A missing ROOM_ID becomes 0 and is still sent as the roomId query parameter.
        roomId = getIntent().getIntExtra("ROOM_ID", 0);
        meter = (HomeHouseBean.Meter) getIntent().getSerializableExtra("METER");
        hasSmartTable = getIntent().getBooleanExtra("HAS_SMART_TABLE", false);
        llHardware = findViewById(R.id.ll_hardware);
    }

    @Override
    protected void loadData() {
        // Credentials are read from preferences on every load. An absent value goes out as an
        // empty header; the request is still sent.
        EasyHttp.get(ApiConfig.METER_RECORD)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId + "")
                .execute(new CallBack<List<MeterRecordListBean>>() {
                    @Override
                    public void onSuccess(List<MeterRecordListBean> meters) {
                        String[] names = getResources().getStringArray(R.array.meters_type_names);
                        // Clearing first keeps a repeated load from appending duplicate rows.
                        llHardware.removeAllViews();
                        for (MeterRecordListBean bean : meters) {
                            int type = bean.getType();
                            // Types are 1-based indexes into the names array. For example, with
                            // four names, type 1 maps to names[0] and type 4 to names[3], while 0
                            // or 5 is skipped instead of indexing out of bounds.
                            if (type < 1 || type > names.length) {
                                continue;
                            }
                            ReplaceHardwareView row = new ReplaceHardwareView(mActivity);
                            row.setTitleText(names[type - 1]);
                            // The lambda captures this record's type, and the title the row hands
                            // to its listener is forwarded as TITLE.
                            row.setOnClickItemListener(title -> {
                                Intent intent = new Intent(mActivity, ReplaceTableActivity.class);
                                intent.putExtra("TITLE", title);
                                intent.putExtra("ROOM_ID", roomId);
                                intent.putExtra("TYPE_TABLE", type);
                                intent.putExtra("METER", meter);
                                intent.putExtra("HAS_SMART_TABLE", hasSmartTable);
                                startActivity(intent);
                            });
                            llHardware.addView(row);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure only shows a toast, so the container keeps whatever rows it
                        // already had.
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
