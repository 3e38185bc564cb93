/*
 * Connects ReadingRecordDetailActivity's annotated fields to five views and four string resources.
 * The one-argument constructor uses the window's decor view as the place to search. The
 * two-argument constructor looks up each required view by id with a type check, then loads the
 * strings used for the title and the note labels. unbind releases only the view references, and
 * can run only once. A second call throws because the target has already been cleared.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class ReadingRecordDetailActivity_ViewBinding implements Unbinder {
  private ReadingRecordDetailActivity target;

  @UiThread
  public ReadingRecordDetailActivity_ViewBinding(ReadingRecordDetailActivity target) {
    // The decor view covers the whole activity layout, so the ids below can sit anywhere in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingRecordDetailActivity_ViewBinding(ReadingRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is of a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_my_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_my_empty_view, "field 'tv_my_empty_view'", TextView.class);
    target.tv_no_image_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_no_image_empty_view, "field 'tv_no_image_empty_view'", TextView.class);
    target.ll_content_data = Utils.findRequiredViewAsType(source, R.id.ll_content_data, "field 'll_content_data'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // These strings are read before initView builds the title and the adapter's note labels from
    // them.
    target.out_rent = res.getString(R.string.out_rent);
    target.bill = res.getString(R.string.bill);
    target.read_record = res.getString(R.string.read_record);
    target.hydroelectricity_reading_record = res.getString(R.string.hydroelectricity_reading_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingRecordDetailActivity target = this.target;
    // target is cleared right after this check, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four string fields are left in place; only views are released.
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_my_empty_view = null;
    target.tv_no_image_empty_view = null;
    target.ll_content_data = null;
  }
}
