/*
 * Connects ReadingRecordActivity's annotated fields to its views and to one string resource. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view by id with a type check, then loads the title string. unbind clears the view
 * fields, and can run only once per binding.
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
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class ReadingRecordActivity_ViewBinding implements Unbinder {
  private ReadingRecordActivity target;

  @UiThread
  public ReadingRecordActivity_ViewBinding(ReadingRecordActivity target) {
    // The window's decor view is the root of the whole activity layout, so every bound id is
    // searched from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingRecordActivity_ViewBinding(ReadingRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field when the id is missing or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_my_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_my_empty_view, "field 'tv_my_empty_view'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string comes from the context's resources, not from the layout, so unbind leaves it set.
    target.hydroelectricity_reading_record = res.getString(R.string.hydroelectricity_reading_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingRecordActivity target = this.target;
    // A second call throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; adapter, presenter and data fields stay as they are.
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_my_empty_view = null;
  }
}
