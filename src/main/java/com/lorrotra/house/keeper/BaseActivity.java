/*
 * Builds each screen in onCreate from the shared activity_base layout, which holds the toolbar, a
 * content area and an empty view. The subclass layout is inflated into the content area, then
 * views are bound, then initView and loadData run, in that order. Every instance is added to
 * AppManager when created and removed when destroyed. Two dialogs are created on first use and
 * reused after that. Their show methods check isAlive first, and onDestroy dismisses both before
 * it unbinds.
 */
package com.lorrotra.house.keeper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrotra.house.keeper.ui.dialog.AnimationDialog;
import com.lorrotra.house.keeper.utils.AppManager;
import com.lorrotra.house.keeper.view.EmptyView;
import com.lorrotra.house.keeper.view.ToolbarView;

/**
 * Base of every screen: a title bar, the screen's own layout (getContentViewId) and an empty view
 * in its place when there is nothing to show. Views are bound after the layout is set, then
 * initView and loadData run.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this at the start of onCreate, so it is null before then.
     */
    protected Activity mActivity;
    protected ToolbarView mToolbarView;
    protected LinearLayout llTotalContent;
    protected EmptyView emptyView;

    /**
     * Set by the binding in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Created by the first showCustomDilog and reused after that, so each activity has at most one
     * loading dialog.
     */
    private ProgressDialog loadingDialog;
    private AnimationDialog animationDialog;

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_base);
        mToolbarView = findViewById(R.id.toolbar_view);
        llTotalContent = findViewById(R.id.ll_total_content);
        emptyView = findViewById(R.id.empty_view);
        // Attached to llTotalContent, so showEmptyView hides the whole subclass layout at once.
        LayoutInflater.from(this).inflate(getContentViewId(), llTotalContent, true);
        mToolbarView.setOnLeftClickListener(new ToolbarView.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        emptyView.setOnEmptyOnClickListener(new EmptyView.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                onClickEmptyView();
            }
        });
        // Binding must follow the inflation above, or fields in the subclass layout stay unbound;
        // initView and loadData then work on bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        loadData();
    }

    public boolean isAlive() {
        // False once finish has been called or the activity is destroyed; the show methods return
        // early then, so no dialog opens on a screen that is going away.
        return !isFinishing() && !isDestroyed();
    }

    /** Shows the empty view in place of the screen's content. */
    public void showEmptyView() {
        llTotalContent.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /** A tap on the empty view brings the content back; screens override it to load again. */
    protected void onClickEmptyView() {
        emptyView.setVisibility(View.GONE);
        llTotalContent.setVisibility(View.VISIBLE);
    }

    public void showCustomDilog() {
        showCustomDilog(getString(R.string.loading));
    }

    public void showCustomDilog(String message) {
        if (!isAlive()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Taps outside the dialog leave it open.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Set on every call, so a reused dialog shows the latest text.
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showAnimationDilog(String message) {
        if (!isAlive()) {
            return;
        }
        if (animationDialog == null) {
            animationDialog = new AnimationDialog(this);
        }
        animationDialog.showDialog(message);
    }

    public void showImageType(int type, String message) {
        // Changes only a dialog that showAnimationDilog already created; before that the call does
        // nothing.
        if (animationDialog != null && isAlive()) {
            animationDialog.showImageType(type, message);
        }
    }

    public void dismissAnimationDialog() {
        if (animationDialog != null && animationDialog.isShowing()) {
            animationDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        dismissAnimationDialog();
        // Null if onCreate stopped before the binding ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
