/*
 * Butter Knife binding for SmartGuardActivity. The constructor finds the recycler view, refresh
 * layout and empty view by id, and forwards empty-view clicks to the activity's onClick through a
 * debouncing listener. It also loads the title string from resources. unbind nulls the three view
 * fields and removes the listener, and it throws if called a second time.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class SmartGuardActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null until unbind runs, which uses null to detect a repeated call.
   */
  private SmartGuardActivity target;

  private View emptyViewView;

  @UiThread
  public SmartGuardActivity_ViewBinding(SmartGuardActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartGuardActivity_ViewBinding(final SmartGuardActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    // Throws if tv_empty_view is absent from the layout, because this view is both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view' and method 'onClick'");
    target.tv_empty_view = Utils.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    emptyViewView = view;
    // Drops clicks that follow too quickly, so a quick double tap on the empty view starts only
    // one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.smart_guard = res.getString(R.string.smart_guard);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartGuardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_empty_view = null;

    // The smart_guard string is not cleared; only the views and the listener are released.
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
  }
}
