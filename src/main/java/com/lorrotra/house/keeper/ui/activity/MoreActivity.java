/*
 * Shows a menu of actions for one room. initView sets the toolbar title and reads the room id, an
 * optional meter and a record flag from the starting intent into fields. onClick then opens the
 * screen matching the tapped row and forwards those stored values. Missing extras leave roomId at
 * 0 and meter null, and they are passed on unchanged.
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
import com.lorrotra.house.keeper.ui.table_record.TableRecordActivity;

public class MoreActivity extends BaseActivity {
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
            // Without ROOM_ID this is 0, and every branch of onClick still sends it on.
            roomId = intent.getIntExtra("ROOM_ID", 0);
            meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
            // The reading-record row is only ever made visible here. When the flag is false or
            // absent, the row keeps whatever visibility the layout gives it.
            boolean isShowHydroelectricity = intent.getBooleanExtra("IS_SHOW_RECORD", false);
            if (isShowHydroelectricity) {
                rl_hydroelectricity_reading_record.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler serves five rows. Each case fills the fresh intent created below, so extras from
     * one row never carry into another.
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
                // The bill page URL is the configured prefix with the room id appended as text.
                // For example, roomId 12 gives the prefix followed by "12". The title extra is
                // sent as an empty string.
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
                // Unlike the other targets, the contract screen receives ROOM_ID as a String, so
                // 12 arrives as "12" and must be read there with getStringExtra.
                intent.putExtra("ROOM_ID", String.valueOf(roomId));
                startActivity(intent);
                break;
            case R.id.rl_hydroelectricity_reading_record:
                // The record screen is given only the room id; the meter is not forwarded here.
                intent.setClass(mActivity, TableRecordActivity.class);
                intent.putExtra("ROOM_ID", roomId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
