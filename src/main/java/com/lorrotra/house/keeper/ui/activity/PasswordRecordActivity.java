/*
 * Lists password records ten per page and opens PasswordDetailActivity for a tapped row, passing
 * its pid as PASSWORD_ID. loadData requests the first page and then registers the load-more and
 * item-click listeners on the adapter. Each load-more raises page and requests the next page. Each
 * response is appended to the adapter, and an empty page ends further loading. Requests carry the
 * user id and access token read from SPreferenceUtil.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.password.PasswordRecordBean;
import com.lorrotra.house.keeper.ui.adapter.PasswordRecordAdapter;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.ArrayList;

public class PasswordRecordActivity extends BaseActivity {
    private static final String TAG = "PasswordRecordActivity";
    @BindView(R.id.password_record_list)
    RecyclerView recyRecordList;
    private PasswordRecordAdapter recordAdapter;

    /**
     * The number of the last page requested, starting at 1; onLoadMore raises it and onError can
     * move it back.
     */
    private int page=1;
    private int pageSize=10;
    @BindString(R.string.password_record)
    String strPwdRecord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(strPwdRecord);
        mToolbarView.setBackground(mActivity.getResources().getColor(R.color.blue_toolbar_bg));
        mToolbarView.setMiddleTextColor(mActivity.getResources().getColor(R.color.white));
        recyRecordList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty and gains rows only through addData.
        recordAdapter=new PasswordRecordAdapter(R.layout.item_pwd_record,new ArrayList<PasswordRecordBean.ListBean>());
        recyRecordList.setAdapter(recordAdapter);
    }

    @Override
    protected void loadData() {
        requestData(page);
        // Load-more is registered after the first request has been sent.
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter
                .RequestLoadMoreListener(){
                @Override
                public void onLoadMoreRequested() {
                onLoadMore();
                }
        },recyRecordList);

        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mActivity,PasswordDetailActivity.class);
                // The pid of the tapped row becomes the PASSWORD_ID extra that
                // PasswordDetailActivity.loadData reads.
                intent.putExtra("PASSWORD_ID", recordAdapter.getData().get(position).getPid());
                startActivity(intent);
            }
        });
    }
    private void onLoadMore(){
        // The page advances before the request and is rolled back if that load fails.
        page++;
        requestData(page);
    }
    /**
     * Missing preference values go into the headers as empty strings.
     */
    private void requestData(int pageNo){
        EasyHttp.get("showhouse/pwdListV2")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("page", String.valueOf(pageNo))
                .params("pageSize", String.valueOf(pageSize))
                .execute(new CallBack<PasswordRecordBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Rolls back only a failed load-more. If loading page 3 fails, page goes
                        // back to 2 and the next scroll asks for 3 again. A failed first page
                        // leaves page at 1.
                        if (recordAdapter.isLoading()) {
                            page = pageNo - 1;
                            recordAdapter.loadMoreFail();
                        }
                        ToastUtil.showToastCenter(mActivity, e.getMessage());
                    }

                    @Override
                    public void onSuccess(PasswordRecordBean passwordRecordBean) {
                        recordAdapter.addData(passwordRecordBean.getList());
                        recordAdapter.notifyDataSetChanged();
                        // An empty page calls loadMoreEnd, so no further load-more requests are
                        // made.
                        if (passwordRecordBean.getList().size()<=0) {
                            recordAdapter.loadMoreEnd();
                        }
                        // Only a load-more is completed here; the first page is not a load-more.
                        if(recordAdapter.isLoading()){
                            recordAdapter.loadMoreComplete();
                        }

                    }
                });
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_password_record;
    }
}
