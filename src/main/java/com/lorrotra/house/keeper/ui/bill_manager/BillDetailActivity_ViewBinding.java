/*
 * Binds BillDetailActivity's annotated fields to views found under a source view and wires the
 * receivable and modify buttons to the activity's click methods through debouncing listeners. Each
 * lookup throws if a required id is missing or has the wrong view type. unbind reverses this
 * exactly once: it nulls the fields and clears both listeners, and a second call throws.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  /**
   * Keeps the receivable button so unbind can remove its listener.
   */
  private View view2131296387;

  /**
   * Keeps the modify button, which has a click method on the activity but no field.
   */
  private View view2131296386;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // This form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyBillList = Utils.findRequiredViewAsType(source, R.id.recy_bill_list, "field 'recyBillList'", RecyclerView.class);
    target.viBottom = Utils.findRequiredView(source, R.id.vi_bottom, "field 'viBottom'");
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_offline_receivable, "field 'btnOfflineReceivable' and method 'confirmReceivable'");
    target.btnOfflineReceivable = Utils.castView(view, R.id.btn_offline_receivable, "field 'btnOfflineReceivable'", Button.class);
    view2131296387 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmReceivable();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_offline_modify, "method 'modify'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBillList = null;
    target.viBottom = null;
    target.linBottom = null;
    target.btnOfflineReceivable = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
