/*
 * Connects QuitRentDetailActivity's fields to the views of its layout and to seven string
 * resources, and routes clicks on tv_quit to its onClick. Lookups fail at once when an id is
 * missing or has the wrong type. unbind clears the view fields and the click listener, and may run
 * only once.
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

public class QuitRentDetailActivity_ViewBinding implements Unbinder {
  private QuitRentDetailActivity target;

  /**
   * The quit button, held only so unbind can detach its listener.
   */
  private View view2131297381;

  @UiThread
  public QuitRentDetailActivity_ViewBinding(QuitRentDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuitRentDetailActivity_ViewBinding(final QuitRentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tv_quit' and method 'onClick'");
    target.tv_quit = Utils.castView(view, R.id.tv_quit, "field 'tv_quit'", TextView.class);
    view2131297381 = view;
    // Debouncing ignores repeated taps until the main thread re-enables clicks, so one burst of
    // taps opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The strings are read once, here, from the source view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.out_rent = res.getString(R.string.out_rent);
    target.use_meter = res.getString(R.string.use_meter);
    target.release_success = res.getString(R.string.release_success);
    target.quit_rent_success = res.getString(R.string.quit_rent_success);
    target.quit_rent = res.getString(R.string.quit_rent);
    target.bluetooth_status = res.getString(R.string.bluetooth_status);
    target.i_know = res.getString(R.string.i_know);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitRentDetailActivity target = this.target;
    // A second unbind fails loudly because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the activity.
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_address = null;
    target.tv_quit = null;

    // The listener refers to target, so removing it drops the view's link back to the activity.
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
