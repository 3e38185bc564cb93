/*
 * Collects an old and a new meter reading for one room, confirms them in a dialog and submits them
 * through ReplaceTablePresenter. initView reads the room, meter type and title from the launching
 * intent and creates the presenter. A tap on the release button first checks both fields, then
 * shows the confirmation dialog, and only its commit shows a loading dialog and calls saveRead.
 * The presenter answers through the ReplaceTableView callbacks. On success the screen hands the
 * room, title and type to ReplaceTableDeatailActivity and closes; on failure it shows the server
 * message and stays open.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.table.ChangeCheckBean;
import com.lorrotra.house.keeper.model.table.SmartMeterBean;
import com.lorrotra.house.keeper.presenter.ReplaceTablePresenter;
import com.lorrotra.house.keeper.ui.dialog.ReplaceTableDialog;
import com.lorrotra.house.keeper.ui.view.ReplaceTableView;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class ReplaceTableActivity extends
		BaseActivity implements ReplaceTableView {

	private static final int MAX_WORDS_TWO = 7;


	@BindView(R.id.et_old_table_meter)
	EditText et_old_table_meter;

	@BindView(R.id.et_new_table_meter)
	EditText et_new_table_meter;



	@BindString(R.string.please_enter_old_table_meter_colon)
	String please_enter_old_table_meter_colon;
	@BindString(R.string.please_enter_new_table_meter_colon)
	String please_enter_new_table_meter_colon;
	@BindString(R.string.old_table_meter)
	String old_table_meter;
	@BindString(R.string.new_table_meter)
	String new_table_meter;
	@BindString(R.string.change_table)
	String change_table;
	@BindString(R.string.release_success)
	String release_success;
	@BindString(R.string.on_commit)
	String on_commit;
	@BindString(R.string.arranged_table)
	String arranged_table;


	@BindString(R.string.current_meter_must_big_than_last_meter)
	String current_meter_must_big_than_last_meter;
	@BindString(R.string.two_decimal_places)
	String two_decimal_places;

	private static final int MAX_WORDS = 6;



	/**
	 * Created in initView. Every dialog commit goes through it, so it must exist before the user
	 * can tap release.
	 */
	private ReplaceTablePresenter mPresenter;
	private String title;
	/**
	 * Both default to 0 when the extra is absent. They are sent to the presenter as decimal
	 * strings, so roomId 12 becomes "12".
	 */
	private int roomId;
	private int type;
	private boolean hasSmartTable;
	/**
	 * Cast from the serializable extra. It is null when the intent carries no METER value.
	 */
	private HomeHouseBean.Meter meter;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_replace_table;
	}

	@Override
	protected void initView() {
		Intent intent=getIntent();
		if (intent!=null){
			title =intent.getStringExtra("TITLE");
			// String concatenation turns a missing TITLE extra into the text "null" after the
			// change_table prefix.
			mToolbarView.setTitleText(change_table+title);
			roomId=intent.getIntExtra("ROOM_ID",0);
			type=intent.getIntExtra("TYPE_TABLE",0);
			meter= (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
			hasSmartTable=intent.getBooleanExtra("HAS_SMART_TABLE",false);

		}
		mToolbarView.setHiddenRightView();
		// The presenter receives this activity as its ReplaceTableView, so its results come back
		// to the callbacks below.
		mPresenter=new ReplaceTablePresenter(this);

	}

	/**
	 * Nothing is requested when the screen opens; the presenter is first used when a reading is
	 * committed.
	 */
	@Override
	protected void loadData() {

	}



	@OnClick(R.id.tv_release)
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_release:
				// Nothing is sent until checkWords passes and the user confirms in the dialog.
				if (checkWords()){
					ReplaceTableDialog dialog = new ReplaceTableDialog(mActivity);
					dialog.showDialog();
					// The dialog shows each typed value after its label, so the user can check
					// both numbers before sending.
					dialog.setContentOne(old_table_meter+et_old_table_meter.getText().toString());
					dialog.setContentTwo(new_table_meter+et_new_table_meter.getText().toString());
					dialog.setOnCommitListener(new ReplaceTableDialog.OnCommitListener() {
						@Override
						public void onCommitClick() {
							// Loading is shown before the request starts. It is dismissed in
							// ReplaceTableSuccess or ReplaceTableFailed.
							showCustomDilog(on_commit);
							// The fields are read again at commit time rather than taken from the
							// text shown in the dialog.
							String old_table= et_old_table_meter.getText().toString();
							String new_table= et_new_table_meter.getText().toString();
							mPresenter.saveRead(String.valueOf(roomId),old_table,new_table, String.valueOf(type));
						}
					});
				}
		}
	}

	/**
	 * Checks only that each field is non-empty, not that it holds a number. The old field is
	 * checked first and returns at once, so with both fields empty only the old-meter toast
	 * appears.
	 */
	private boolean checkWords() {
		if (TextUtils.isEmpty(et_old_table_meter.getText().toString())) {
			ToastUtil.showToastCenter(mActivity, please_enter_old_table_meter_colon);

			return false;
		}
		if (TextUtils.isEmpty(et_new_table_meter.getText().toString())) {
			ToastUtil.showToastCenter(mActivity, please_enter_new_table_meter_colon);
			return false;
		}
		return true;
	}

	@Override
	public void ReplaceTableSuccess(String result) {
		// Results may arrive after the activity has gone. isAlive() stops it from touching views
		// or starting screens then.
		if (!isAlive()){return;}
		ToastUtil.showToastCenter(mActivity, release_success);
		dismissLoading();
		// ROOM_ID is read again from the launching intent, while TITLE and TYPE_TABLE come from
		// the fields that initView filled from that same intent.
		Intent intent=new Intent(mActivity,ReplaceTableDeatailActivity.class);
		Intent intent2=getIntent();

		if (intent2!=null){
			HomeHouseBean.Meter meter= (HomeHouseBean.Meter) intent2.getSerializableExtra("METER");
			intent.putExtra("ROOM_ID",intent2.getIntExtra("ROOM_ID",0));
			intent.putExtra("TITLE",title);
			intent.putExtra("TYPE_TABLE",type);
		}
		startActivity(intent);
		// finish after startActivity takes this form off the back stack, so Back from the detail
		// screen does not return to it.
		finish();

	}

	@Override
	public void ReplaceTableFailed(int code, String msg) {
		if (!isAlive()){return;}
		ToastUtil.showToastCenter(mActivity,msg);
		dismissLoading();

	}

	@Override
	public void queryRoomStatusSuccess(SmartMeterBean smartMeterBean) {
		if (!isAlive()||smartMeterBean==null){return;}
		dismissLoading();
		// An artificialMeter of 1 only shows the arranged_table toast; any other value opens the
		// same confirmation dialog and commit path as onClick.
		if (1== smartMeterBean.getArtificialMeter()){
			ToastUtil.showToastCenter(mActivity, arranged_table);
		}else {

			ReplaceTableDialog dialog = new ReplaceTableDialog(mActivity);
			dialog.showDialog();
			dialog.setContentOne(old_table_meter+et_old_table_meter.getText().toString());
			dialog.setContentTwo(new_table_meter+et_new_table_meter.getText().toString());
			dialog.setOnCommitListener(new ReplaceTableDialog.OnCommitListener() {
				@Override
				public void onCommitClick() {
					showCustomDilog(on_commit);
					String old_table= et_old_table_meter.getText().toString();
					String new_table= et_new_table_meter.getText().toString();
					mPresenter.saveRead(String.valueOf(roomId),old_table,new_table,String.valueOf(type));
				}
			});
		}

	}

	@Override
	public void queryRoomStatusFailed(int code, String msg) {
		if (!isAlive()){return;}
		ToastUtil.showToastCenter(mActivity,msg);
		dismissLoading();
	}

	/**
	 * The change-check callbacks are left empty because this class never calls changeCheck.
	 */
	@Override
	public void changeCheckSuccess(ChangeCheckBean changeCheckBean) {

	}

	@Override
	public void changeCheckFailed(int code, String msg) {

	}
}
