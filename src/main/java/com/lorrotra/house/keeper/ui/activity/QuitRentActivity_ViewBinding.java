/*
 * Connects QuitRentActivity's fields to the views of its layout and to two string resources, and
 * routes clicks on three views to its onClick. The constructor looks each view up under a root
 * view, and a missing id or a wrong type fails at once. References to the three clickable views
 * are kept so that unbind can detach their listeners. unbind clears every view field and may run
 * only once per binding.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class QuitRentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private QuitRentActivity target;

  /**
   * One of the three clickable views, held only so unbind can remove its listener.
   */
  private View view2131297356;

  private View view2131297355;

  private View view2131297146;

  @UiThread
  public QuitRentActivity_ViewBinding(QuitRentActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuitRentActivity_ViewBinding(final QuitRentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the field description in the error message.
    target.tv_room_info = Utils.findRequiredViewAsType(source, R.id.tv_room_info, "field 'tv_room_info'", TextView.class);
    target.tv_date_of_contract = Utils.findRequiredViewAsType(source, R.id.tv_date_of_contract, "field 'tv_date_of_contract'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out_rent_time, "field 'tv_out_rent_time' and method 'onClick'");
    target.tv_out_rent_time = Utils.castView(view, R.id.tv_out_rent_time, "field 'tv_out_rent_time'", TextView.class);
    view2131297356 = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks, so
    // a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_rent, "field 'tv_out_rent' and method 'onClick'");
    target.tv_out_rent = Utils.castView(view, R.id.tv_out_rent, "field 'tv_out_rent'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_rest_time = Utils.findRequiredViewAsType(source, R.id.rl_rest_time, "field 'rl_rest_time'", RelativeLayout.class);
    target.tv_rest_time = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tv_rest_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_tenant, "field 'tv_contact_tenant' and method 'onClick'");
    target.tv_contact_tenant = Utils.castView(view, R.id.tv_contact_tenant, "field 'tv_contact_tenant'", TextView.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    // The strings are resolved once from the source view's resources, so later configuration
    // changes do not update these fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.quit_rent_success = res.getString(R.string.quit_rent_success);
    target.quit_rent = res.getString(R.string.quit_rent);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitRentActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.tv_room_info = null;
    target.tv_date_of_contract = null;
    target.tv_out_rent_time = null;
    target.tv_out_rent = null;
    target.rl_rest_time = null;
    target.tv_rest_time = null;
    target.tv_contact_tenant = null;
    target.mRefreshView = null;

    // The anonymous listeners refer to target, so removing them breaks the last link from the
    // views back to the activity.
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
  }
}
