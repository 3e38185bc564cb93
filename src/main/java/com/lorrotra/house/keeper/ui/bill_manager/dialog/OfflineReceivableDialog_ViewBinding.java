/*
 * Wires up OfflineReceivableDialog's annotated members. The constructor looks up seven views by id
 * under the given root and stores them in the dialog's fields. It then puts debouncing listeners
 * on the two checkbox rows, which call linCheckMoney and linCheckPersonal. unbind reverses this
 * once and throws if called a second time.
 */
package com.lorrotra.house.keeper.ui.bill_manager.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class OfflineReceivableDialog_ViewBinding implements Unbinder {
  private OfflineReceivableDialog target;

  private View view2131296672;

  private View view2131296674;

  @UiThread
  public OfflineReceivableDialog_ViewBinding(OfflineReceivableDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineReceivableDialog_ViewBinding(final OfflineReceivableDialog target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_offline_money, "field 'tvMoney'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_offline_room, "field 'tvRoom'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_offline_date, "field 'tvDate'", TextView.class);
    target.checkMoney = Utils.findRequiredViewAsType(source, R.id.check_money, "field 'checkMoney'", CheckBox.class);
    target.checkPersonal = Utils.findRequiredViewAsType(source, R.id.check_personal, "field 'checkPersonal'", CheckBox.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_check_money, "method 'linCheckMoney'");
    // The row view is kept so that unbind can remove its listener later.
    view2131296672 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a fast double tap toggles the box only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linCheckMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_check_personal, "method 'linCheckPersonal'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linCheckPersonal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineReceivableDialog target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvRoom = null;
    target.tvDate = null;
    target.checkMoney = null;
    target.checkPersonal = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // The row listeners are detached before the references are dropped, so the rows no longer call
    // into the dialog.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
