/*
 * Connects a ChangeContractRecordActivity to its layout and text resources, and disconnects it
 * again. The constructor finds the required list and refresh views under source, which throws if
 * either id is missing or of the wrong type. It then reads the title string from resources. unbind
 * nulls both view fields and can run only once; a second call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class ChangeContractRecordActivity_ViewBinding implements Unbinder {
  private ChangeContractRecordActivity target;

  @UiThread
  public ChangeContractRecordActivity_ViewBinding(ChangeContractRecordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeContractRecordActivity_ViewBinding(ChangeContractRecordActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field is mRefreshView, while the id is R.id.refreshLayout.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.update_record = res.getString(R.string.update_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeContractRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails the check above. The string field is not reset.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
