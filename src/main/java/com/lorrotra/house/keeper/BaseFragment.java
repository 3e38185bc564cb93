/*
 * Builds a fragment's view in code: a FrameLayout that holds the subclass layout with an EmptyView
 * over it, hidden at first. onAttach stores the host activity. onCreateView builds and binds the
 * views, then runs initView and loadData. onDestroyView unbinds and clears the root. The dialog
 * methods hold no dialogs of their own and do nothing when the host is not a BaseActivity.
 */
package com.lorrotra.house.keeper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrotra.house.keeper.view.EmptyView;

/**
 * Base of every fragment: inflates getContentViewId with an empty view over it, binds the views,
 * then runs initView and loadData. The dialogs are the hosting BaseActivity's.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView builds views with it; the context must be an
     * Activity, or the cast there throws ClassCastException.
     */
    protected Activity mActivity;
    /**
     * The root FrameLayout; null before onCreateView and after onDestroyView, which isAlive relies
     * on.
     */
    protected View view;

    private View content;
    private EmptyView emptyView;
    private Unbinder unbinder;

    protected abstract int getContentViewId();

    protected abstract void initView(View view);

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(mActivity);
        // Inflated against root so its layout params resolve, but not attached, because the next
        // line adds it.
        content = inflater.inflate(getContentViewId(), root, false);
        root.addView(content);
        emptyView = new EmptyView(mActivity);
        emptyView.setVisibility(View.GONE);
        emptyView.setOnEmptyOnClickListener(new EmptyView.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                onClickEmptyView();
            }
        });
        // Added after the content, so the FrameLayout draws it on top, filling the root.
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view = root;
        // Bound against root before initView, so the subclass can use its bound fields there.
        unbinder = ButterKnife.bind(this, root);
        initView(root);
        loadData();
        return root;
    }

    public boolean isAlive() {
        return isAdded() && view != null && mActivity != null && !mActivity.isFinishing();
    }

    /** Shows the empty view in place of the fragment's content. */
    public void showEmptyView() {
        // content and emptyView exist only after onCreateView has run.
        content.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /** A tap on the empty view brings the content back; fragments override it to load again. */
    protected void onClickEmptyView() {
        emptyView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    public void showCustomDilog() {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showCustomDilog();
    }

    public void showCustomDilog(String message) {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showCustomDilog(message);
    }

    public void dismissLoading() {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).dismissLoading();
    }

    public void showAnimationDilog(String message) {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showAnimationDilog(message);
    }

    public void showImageType(int type, String message) {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showImageType(type, message);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cleared after unbinding so isAlive turns false until the view is built again.
        view = null;
        super.onDestroyView();
    }
}
