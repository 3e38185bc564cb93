/*
 * Fills each @BindView field of BillModifyListDialog by looking up its id in the dialog's view
 * tree and assigning the view, and clears them all on unbind. The lookups happen when
 * ButterKnife.bind runs in the dialog's onCreate, after setContentView, so the views already
 * exist.
 */
package com.lorrotra.house.keeper.ui.bill_manager.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BillModifyListDialog_ViewBinding implements Unbinder {
  private BillModifyListDialog target;

  @UiThread
  public BillModifyListDialog_ViewBinding(BillModifyListDialog target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillModifyListDialog_ViewBinding(BillModifyListDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in the message.
    target.edtModifyNew = Utils.findRequiredViewAsType(source, R.id.edt_modify_new, "field 'edtModifyNew'", EditText.class);
    target.tvModifyOld = Utils.findRequiredViewAsType(source, R.id.tv_modify_old, "field 'tvModifyOld'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'tvCommit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillModifyListDialog target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so the binding
    // holds no dialog reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtModifyNew = null;
    target.tvModifyOld = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.tvTitle = null;
  }
}
