/*
 * Connects BillModifyActivity's annotated fields to views in its layout. The one-argument
 * constructor uses the activity's decor view as the source. The two-argument constructor looks up
 * each view by id and checks its type, then attaches a debounced click listener on bill_rent_edit
 * that calls rentEdit. unbind reverses all of this and can run only once.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BillModifyActivity_ViewBinding implements Unbinder {
  private BillModifyActivity target;

  /**
   * Kept so unbind can remove the click listener from the rent-edit view.
   */
  private View view2131296361;

  @UiThread
  public BillModifyActivity_ViewBinding(BillModifyActivity target) {
    // Searches the whole window, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillModifyActivity_ViewBinding(final BillModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id or wrong view type throws instead of leaving the field
    // null, and the quoted name appears in that error.
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_edt_num, "field 'tvEditNum'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.recyBillList = Utils.findRequiredViewAsType(source, R.id.recy_bill_list, "field 'recyBillList'", RecyclerView.class);
    target.tvAddItem = Utils.findRequiredViewAsType(source, R.id.tv_add_item, "field 'tvAddItem'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_type, "field 'tvPayType'", TextView.class);
    target.tvGenerateTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_generate_time, "field 'tvGenerateTime'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'tvBillDate'", TextView.class);
    target.imgBillStatue = Utils.findRequiredViewAsType(source, R.id.img_bill_statue, "field 'imgBillStatue'", ImageView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSyncBill = Utils.findRequiredViewAsType(source, R.id.sync_bill, "field 'tvSyncBill'", TextView.class);
    target.tvBillRendFee = Utils.findRequiredViewAsType(source, R.id.bill_rent_fee, "field 'tvBillRendFee'", TextView.class);
    target.tvRentOldMoney = Utils.findRequiredViewAsType(source, R.id.bill_modify_item_old_money, "field 'tvRentOldMoney'", TextView.class);
    target.tvModifyItemLabel = Utils.findRequiredViewAsType(source, R.id.bill_modify_item_label, "field 'tvModifyItemLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_rent_edit, "method 'rentEdit'");
    view2131296361 = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession, so a double tap opens a
    // single rent dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillModifyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditNum = null;
    target.edtRemark = null;
    target.recyBillList = null;
    target.tvAddItem = null;
    target.tvPayType = null;
    target.tvGenerateTime = null;
    target.tvBillDate = null;
    target.imgBillStatue = null;
    target.tvOldMoney = null;
    target.tvMoney = null;
    target.tvSyncBill = null;
    target.tvBillRendFee = null;
    target.tvRentOldMoney = null;
    target.tvModifyItemLabel = null;

    // Clearing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
