/*
 * Assigns the eight @BindView fields of BillModifyMeterDialog by looking up their ids in the
 * dialog's view tree, and nulls them on unbind. The lookups run when ButterKnife.bind is called in
 * onCreate after setContentView, so the layout's views exist by then.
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

public class BillModifyMeterDialog_ViewBinding implements Unbinder {
  private BillModifyMeterDialog target;

  @UiThread
  public BillModifyMeterDialog_ViewBinding(BillModifyMeterDialog target) {
    // The decor view is the root searched, so any view in the dialog's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillModifyMeterDialog_ViewBinding(BillModifyMeterDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not the requested
    // type, and the message names the field.
    target.tvLastMeter = Utils.findRequiredViewAsType(source, R.id.tv_last_meter, "field 'tvLastMeter'", TextView.class);
    // edtLastMeterNew is filled from the edt_modify_new id, the same id the fee dialog uses for
    // its input.
    target.edtLastMeterNew = Utils.findRequiredViewAsType(source, R.id.edt_modify_new, "field 'edtLastMeterNew'", EditText.class);
    target.tvCurrentMeter = Utils.findRequiredViewAsType(source, R.id.tv_current_meter, "field 'tvCurrentMeter'", TextView.class);
    target.edtCurrentMeter = Utils.findRequiredViewAsType(source, R.id.edt_current_meter, "field 'edtCurrentMeter'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'tvCommit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillModifyMeterDialog target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding keeps no reference to the dialog after
    // unbinding.
    this.target = null;

    target.tvLastMeter = null;
    target.edtLastMeterNew = null;
    target.tvCurrentMeter = null;
    target.edtCurrentMeter = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.tvTitle = null;
    target.tvUnit = null;
  }
}
