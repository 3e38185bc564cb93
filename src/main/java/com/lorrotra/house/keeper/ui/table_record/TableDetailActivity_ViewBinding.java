/*
 * Connects TableDetailActivity's RecyclerView and delete-button fields to views in its layout,
 * routes taps on the button to deleteMeter, and undoes both in unbind. The one-argument
 * constructor searches the window's decor view, so the activity's content view must be set before
 * binding.
 */
package com.lorrotra.house.keeper.ui.table_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class TableDetailActivity_ViewBinding implements Unbinder {
  private TableDetailActivity target;

  private View btnDeleteView;

  @UiThread
  public TableDetailActivity_ViewBinding(TableDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableDetailActivity_ViewBinding(final TableDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyDetailList = Utils.findRequiredViewAsType(source, R.id.table_detail_list, "field 'recyDetailList'", RecyclerView.class);
    // One lookup serves both the field and the click handler; the view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_meter_delete, "field 'btnDelete' and method 'deleteMeter'");
    target.btnDelete = Utils.castView(view, R.id.btn_meter_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps opens the
    // confirmation dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMeter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyDetailList = null;
    target.btnDelete = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
