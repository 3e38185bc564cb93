/*
 * Connects SelectTemplateActivity's annotated fields to their views and string resources.
 * Construction looks up the recycler view and refresh layout and reads the four strings. unbind
 * clears the view references once.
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

public class SelectTemplateActivity_ViewBinding implements Unbinder {
  private SelectTemplateActivity target;

  @UiThread
  public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTemplateActivity_ViewBinding(SelectTemplateActivity target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the id is missing or its view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once here, so a later change of locale does not reach these fields.
    target.select_contract_template = res.getString(R.string.select_contract_template);
    target.instructions = res.getString(R.string.instructions);
    target.current_version_only_supports_computer_side_creation = res.getString(R.string.current_version_only_supports_computer_side_creation);
    target.i_know = res.getString(R.string.i_know);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTemplateActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
