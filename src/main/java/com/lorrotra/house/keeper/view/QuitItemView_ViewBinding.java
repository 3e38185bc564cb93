/*
 * Connects a QuitItemView to its child views and one resource. The constructor finds seven
 * TextViews by id under a source view, stores them in the target's fields, and reads one string
 * resource into use_meter. unbind() must run after construction and only once: it drops those view
 * references and detaches the binding.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class QuitItemView_ViewBinding implements Unbinder {
  private QuitItemView target;

  @UiThread
  public QuitItemView_ViewBinding(QuitItemView target) {
    // The target is passed as its own source, so the ids are searched inside the QuitItemView
    // itself.
    this(target, target);
  }

  @UiThread
  public QuitItemView_ViewBinding(QuitItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the given field description if the id is absent or
    // the view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_use_meter = Utils.findRequiredViewAsType(source, R.id.tv_use_meter, "field 'tv_use_meter'", TextView.class);
    target.tv_meter_money = Utils.findRequiredViewAsType(source, R.id.tv_meter_money, "field 'tv_meter_money'", TextView.class);
    target.tv_last_month_meter = Utils.findRequiredViewAsType(source, R.id.tv_last_month_meter, "field 'tv_last_month_meter'", TextView.class);
    target.tv_last_month_time = Utils.findRequiredViewAsType(source, R.id.tv_last_month_time, "field 'tv_last_month_time'", TextView.class);
    target.tv_this_month_meter = Utils.findRequiredViewAsType(source, R.id.tv_this_month_meter, "field 'tv_this_month_meter'", TextView.class);
    target.tv_this_month_time = Utils.findRequiredViewAsType(source, R.id.tv_this_month_time, "field 'tv_this_month_time'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.use_meter = res.getString(R.string.use_meter);

  }

  @Override
  @CallSuper
  public void unbind() {
    QuitItemView target = this.target;
    // A second unbind() finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; use_meter keeps its string.
    target.tv_title = null;
    target.tv_use_meter = null;
    target.tv_meter_money = null;
    target.tv_last_month_meter = null;
    target.tv_last_month_time = null;
    target.tv_this_month_meter = null;
    target.tv_this_month_time = null;
  }
}
