/*
 * Presents a menu of actions for one room. initView reads the room id, an optional meter and a
 * record flag from the starting intent. onClick opens the screen for the tapped row, using those
 * stored values. Here the reading-record row is hidden unless the flag is true, and tapping it
 * opens ReadingRecordActivity with both the id and the meter.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;

public class MoreActivityOld extends BaseActivity {
    @BindString(R.string.more)
    String more;

    /**
     * 房间表记录
     */
    @BindView(R.id.rl_hydroelectricity_reading_record)
    RelativeLayout rl_hydroelectricity_reading_record;

    private int roomId;
    private HomeHouseBean.Meter meter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(more);
        Intent intent = getIntent();
        if (null != intent) {
            // A missing ROOM_ID yields 0 and a missing METER yields null. Both are forwarded
            // unchanged by onClick.
            roomId = intent.getIntExtra("ROOM_ID", 0);
            meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
            boolean isShowHydroelectricity = intent.getBooleanExtra("IS_SHOW_RECORD", false);
            // The row is hidden when IS_SHOW_RECORD is false or absent, so it appears only when
            // the caller explicitly sets it to true.
            if (!isShowHydroelectricity) {
                rl_hydroelectricity_reading_record.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A single handler covers all five rows. Each case fills the fresh intent built below, so no
     * extras are shared between targets.
     */
    @OnClick({R.id.rl_charging_set, R.id.rl_all_bill, R.id.rl_replace_hardware, R.id.rl_all_contract, R.id.rl_hydroelectricity_reading_record})
    public void onClick(View v) {
        Intent  intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_charging_set:
                intent.setClass(mActivity, ChargingSetActivity.class);
                intent.putExtra("ROOM_ID", roomId);
                intent.putExtra("METER", meter);
                startActivity(intent);
                break;
            case R.id.rl_all_bill:
                intent.setClass(mActivity, WebViewActivity.class);
                // The URL is the configured prefix followed by the id as text. For example, roomId
                // 7 appends "7". APP_TITLE is deliberately sent empty.
                intent.putExtra("WEB_URL", ApiConfig.BILL_MANAGE_HAS_ROOMID + roomId);
                intent.putExtra("APP_TITLE", "");
                startActivity(intent);
                break;
            case R.id.rl_replace_hardware:
                intent.setClass(mActivity, ReplaceHardwareActivity.class);
                intent.putExtra("ROOM_ID", roomId);
                intent.putExtra("METER", meter);
                startActivity(intent);
                break;
            case R.id.rl_all_contract:
                intent.setClass(mActivity, ContractManagementActivity.class);
                // The contract screen alone takes ROOM_ID as a String, for example "7" instead of
                // 7, so the receiver must read it with getStringExtra.
                intent.putExtra("ROOM_ID", String.valueOf(roomId));
                startActivity(intent);
                break;
            case R.id.rl_hydroelectricity_reading_record:
                // Unlike the other rows, this target receives the meter alongside the room id.
                intent.setClass(mActivity, ReadingRecordActivity.class);
                intent.putExtra("ROOM_ID", roomId);
                intent.putExtra("METER", meter);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
