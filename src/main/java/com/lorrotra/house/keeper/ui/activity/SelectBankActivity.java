/*
 * Lets the user pick a bank from a list fetched through BankPresenter, filters that list as text
 * is typed, and returns the chosen BankTypeBean as the activity result. Three lists work together:
 * tempDatas holds the full fetched list, searchDatas collects matches during a search, and datas
 * is the list the adapter shows. searchBank always rebuilds datas from tempDatas. Loading runs
 * from loadData through autoRefresh and the refresh listener to getBankTypeList, and its success
 * callback fills both datas and tempDatas. Of the BankView callbacks, only the two bank-type-list
 * ones have code.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.bank.BankTypeBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.presenter.BankPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.BankView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectBankActivity extends BaseActivity implements BankView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * The adapter is built over datas, so every change to what is shown goes through datas
     * followed by notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<BankTypeBean> adapter;
    private List<BankTypeBean> datas;
    private List<BankTypeBean> searchDatas;
    /**
     * The full list from the last successful fetch; searches read from it and never change it.
     */
    private List<BankTypeBean> tempDatas;

    private BankPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initView() {
        // The toolbar is hidden; leaving the screen goes through the tv_cancle view handled in
        // onClick.
        mToolbarView.setVisibility(View.GONE);
        datas = new ArrayList<>();
        searchDatas = new ArrayList<>();
        tempDatas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<BankTypeBean>(mActivity, datas, R.layout.layout_bank_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, BankTypeBean t, int position, boolean isScrolling) {
                holder.setText(R.id.tv_bank_name,t.getName());
            }
        };

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // Runs after every edit, including the setText("") that iv_close performs.
               String str=s.toString();
               searchBank(str);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The listener uses mPresenter, which is assigned at the end of initView, so no
                // refresh may fire before initView returns.
                mPresenter.getBankTypeList();
            }
        });

        // Load-more is off because the whole bank list arrives in a single request.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        mPresenter = new BankPresenter(this);
    }

    private void searchBank(String key) {
       // Before the first successful fetch, tempDatas is empty and typing leaves the list as it
       // is.
       if(tempDatas.isEmpty()){
           return;
       }
       // An empty key shows the full list again.
       if(TextUtils.isEmpty(key)){
           searchDatas.clear();
           datas.clear();
           datas.addAll(tempDatas);
           adapter.notifyDataSetChanged();
           return;
       }

       searchDatas.clear();
       BankTypeBean bean;
       // Case-sensitive substring match on name, code or value. Example: the key "12" keeps a bank
       // whose code contains "12" even when its name does not.
       for(int i=0;i<tempDatas.size();i++){
           bean=tempDatas.get(i);
           String name=bean.getName();
           String code=bean.getCode();
           String value=bean.getValue();
           if(name.contains(key)||code.contains(key)||value.contains(key)){
               searchDatas.add(bean);
           }
       }

       // datas is refilled in place rather than replaced, because the adapter holds a reference to
       // that list.
       datas.clear();
       datas.addAll(searchDatas);
       adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {
        mRefreshView.autoRefresh();
    }

    @OnClick({R.id.tv_cancle, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.iv_close:
                // setText("") already sets off the watcher's searchBank; the explicit call repeats
                // the same restore of the full list.
                et_search.setText("");
                searchBank(et_search.getText().toString());
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // datas holds the rows now shown, which may be filtered, so the position picks the row the
        // user tapped.
        BankTypeBean bean=datas.get(position);
        Intent intent=new Intent();
        // The bean is stored under an empty-string key with the caller's RESPONE_CODE; the caller must
        // read it with the same key and code.
        intent.putExtra("",bean);
        setResult(ChangeBankActivity.RESPONE_CODE,intent);
        finish();
    }

    @Override
    public void getBankTypeListSuccess(List<BankTypeBean> list) {
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Both the shown list and the full list are replaced by the fetched list, which also drops
        // any filter from the view.
        if ((list != null && !list.isEmpty()) || !datas.isEmpty()) {
            datas.clear();
            tempDatas.clear();
            datas.addAll(list);
            tempDatas.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void getBankTypeListFailed(int code, String message) {
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, message);
        // The empty view is shown only when nothing is listed; otherwise the old rows stay and
        // only a toast appears.
        if (datas.isEmpty()) {
            showEmptyView();
        }
    }

    /**
     * The callbacks from here down have no body, because this screen only loads the bank type
     * list.
     */
    @Override
    public void getBankCardByNumberSuccess(BankTypeBean bean) {

    }

    @Override
    public void getBankCardByNumberFailed(int code, String message) {

    }

    @Override
    public void bindBankCardSuccess(BindBankBean bean) {

    }

    @Override
    public void bindBankCardFailed(int code, String message) {

    }

    @Override
    public void updBankcardSuccess(String Str) {

    }

    @Override
    public void updBankcardFailed(int code, String message) {

    }
}
