/*
 * Connects QuitRentFragment to its layout. The constructor finds eight views by id and loads two
 * strings into the fragment's fields. Three of those views, the date, quit and contact views, get
 * click listeners that forward to target.onClick, so onClick's switch on the view id decides the
 * action. unbind reverses this: it nulls the eight view fields and removes the three listeners,
 * leaving the string fields set.
 */
package com.lorrotra.house.keeper.ui.fragment;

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

public class QuitRentFragment_ViewBinding implements Unbinder {
  private QuitRentFragment target;

  /**
   * Holds the tv_out_rent_time view so unbind can still reach it to remove its listener after the
   * fragment field is nulled.
   */
  private View view2131297356;

  /**
   * Holds the tv_out_rent view for the same listener removal in unbind.
   */
  private View view2131297355;

  /**
   * Holds the tv_contact_tenant view for the same listener removal in unbind.
   */
  private View view2131297146;

  @UiThread
  public QuitRentFragment_ViewBinding(final QuitRentFragment target, View source) {
    this.target = target;

    View view;
    target.tv_room_info = Utils.findRequiredViewAsType(source, R.id.tv_room_info, "field 'tv_room_info'", TextView.class);
    target.tv_date_of_contract = Utils.findRequiredViewAsType(source, R.id.tv_date_of_contract, "field 'tv_date_of_contract'", TextView.class);
    // findRequiredView followed by castView is used because the untyped view is also needed for
    // the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_out_rent_time, "field 'tv_out_rent_time' and method 'onClick'");
    target.tv_out_rent_time = Utils.castView(view, R.id.tv_out_rent_time, "field 'tv_out_rent_time'", TextView.class);
    view2131297356 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap does not open two pickers or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_rent, "field 'tv_out_rent' and method 'onClick'");
    target.tv_out_rent = Utils.castView(view, R.id.tv_out_rent, "field 'tv_out_rent'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_rest_time = Utils.findRequiredViewAsType(source, R.id.rl_rest_time, "field 'rl_rest_time'", RelativeLayout.class);
    target.tv_rest_time = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tv_rest_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_tenant, "field 'tv_contact_tenant' and method 'onClick'");
    target.tv_contact_tenant = Utils.castView(view, R.id.tv_contact_tenant, "field 'tv_contact_tenant'", TextView.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.quit_rent_success = res.getString(R.string.quit_rent_success);
    target.quit_rent = res.getString(R.string.quit_rent);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitRentFragment target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_room_info = null;
    target.tv_date_of_contract = null;
    target.tv_out_rent_time = null;
    target.tv_out_rent = null;
    target.rl_rest_time = null;
    target.tv_rest_time = null;
    target.tv_contact_tenant = null;
    target.mRefreshView = null;

    // Listeners are removed through the stored views, since the fragment's view fields were
    // already nulled above.
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
  }
}
