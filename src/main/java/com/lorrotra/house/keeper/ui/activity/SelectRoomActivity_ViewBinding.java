/*
 * Binds SelectRoomActivity's annotated fields to views found under a root view and to string
 * resources, and sends clicks on five of those views to its onClick. Building an instance performs
 * the binding. unbind clears the fields, detaches the click listeners and may be called only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  /**
   * These fields keep the clickable views so that unbind can remove the listeners from the same
   * views.
   */
  private View view2131297126;

  private View view2131297440;

  private View view2131296643;

  private View view2131296614;

  private View view2131297203;

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoomActivity_ViewBinding(final SelectRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131297126 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted on the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_password, "field 'tv_setting_password' and method 'onClick'");
    target.tv_setting_password = Utils.castView(view, R.id.tv_setting_password, "field 'tv_setting_password'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'onClick'");
    target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view' and method 'onClick'");
    target.tv_empty_view = Utils.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no click listener, so unbind only clears its field.
    target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view_content, "field \'ll_bottom_view\'", LinearLayout.class);
    // Strings are read through the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.select_room = res.getString(R.string.select_room);
    target.max_select = res.getString(R.string.max_select);
    target.please_select_room = res.getString(R.string.please_select_room);
    target.do_not_choose_rooms_across_buildings = res.getString(R.string.do_not_choose_rooms_across_buildings);
    target.records = res.getString(R.string.records);
    target.house_vacancy = res.getString(R.string.house_vacancy);
    target.has_selected = res.getString(R.string.has_selected);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoomActivity target = this.target;
    // A second call throws, because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.et_search = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_cancel = null;
    target.tv_setting_password = null;
    target.iv_search = null;
    target.iv_help = null;
    target.tv_empty_view = null;
    target.ll_bottom_view = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
  }
}
