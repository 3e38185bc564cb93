/*
 * Binds one string resource into DataReportActivity, so it needs a Context rather than a view
 * tree. The activity constructor passes the activity itself as the Context, and the deprecated
 * View constructor takes the view's context. Both reach the Context constructor.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.lorrotra.house.keeper.R;

public class DataReportActivity_ViewBinding implements Unbinder {

  @UiThread
  public DataReportActivity_ViewBinding(DataReportActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public DataReportActivity_ViewBinding(DataReportActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public DataReportActivity_ViewBinding(DataReportActivity target, Context context) {

    Resources res = context.getResources();
    target.data_report = res.getString(R.string.data_report);
  }

  /**
   * No views were bound, so nothing is cleared, and repeated calls do not throw.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
