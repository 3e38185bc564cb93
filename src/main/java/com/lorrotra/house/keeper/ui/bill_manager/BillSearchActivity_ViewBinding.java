/*
 * Connects BillSearchActivity's annotated fields to views and string resources found under a root
 * view, and sends clicks on the cancel, time and clear views to its onClick. Each lookup requires
 * the view to exist, so binding must run after the layout is set. unbind then nulls the view
 * fields and removes the three click listeners, and it may be called only once.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.FlexibleScrollView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class BillSearchActivity_ViewBinding implements Unbinder {
  private BillSearchActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View tvCancelView;
  private View tvTimeView;
  private View ivCloseView;

  @UiThread
  public BillSearchActivity_ViewBinding(BillSearchActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSearchActivity_ViewBinding(final BillSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rl_root_view = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rl_root_view'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // findRequiredView throws, with a message naming the field and onClick, when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable is
    // posted, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FlexibleScrollView.class);

    // Strings are read once at bind time from the source view's context resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.please_input_room_name = res.getString(R.string.please_input_room_name);
    target.to_sign_up = res.getString(R.string.to_sign_up);
    target.effect = res.getString(R.string.effect);
    target.be_cancelled = res.getString(R.string.be_cancelled);
    target.terminated = res.getString(R.string.terminated);
    target.to_be_effective = res.getString(R.string.to_be_effective);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root_view = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.tv_time = null;
    target.iv_close = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_no_data = null;
    target.scrollView = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
