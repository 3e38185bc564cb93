/*
 * Connects a ChangeContractActivity to its contract-editing layout and text resources, then
 * disconnects it on unbind. The constructor resolves the required views under source and stores
 * them into the activity's fields. It attaches debounced click listeners to six views, and each
 * listener passes the clicked view to the one target.onClick. It then loads eighteen strings into
 * String fields. Three clickable views also become fields on the activity. The other three are
 * kept only here so unbind can detach their listeners; unbind then nulls every view field but
 * leaves the strings.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * Binds ChangeContractActivity's views, six click handlers and its strings. Every id listed must
 * exist in the layout, or construction throws.
 */
public class ChangeContractActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. It becomes null after unbind, and a second unbind throws
   * because of that.
   */
  private ChangeContractActivity target;

  /**
   * Each of these six View fields holds a clickable view purely so unbind can remove its listener.
   */
  private View tvHouseLeaseStartTimeView;

  private View tvHouseLeaseEndTimeView;

  private View llBetPaymentView;

  private View tvMonthlyRentalDateKeyView;

  private View tvUpdateContractView;

  private View tvAddItemView;

  @UiThread
  public ChangeContractActivity_ViewBinding(ChangeContractActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run for
    // the required ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeContractActivity_ViewBinding(final ChangeContractActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent or the view is not of the stated
    // class. So the layout must contain every id below with a matching type.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // The field name and the layout id differ here. The field is mRefreshView, but the id is
    // R.id.refreshLayout.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_house_address = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
    target.ll_tenant_info = Utils.findRequiredViewAsType(source, R.id.ll_tenant_info, "field 'll_tenant_info'", LinearLayout.class);
    target.tv_tenant_info_tips = Utils.findRequiredViewAsType(source, R.id.tv_tenant_info_tips, "field 'tv_tenant_info_tips'", TextView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.line_view_name = Utils.findRequiredView(source, R.id.line_view_name, "field 'line_view_name'");
    target.ll_phone_number = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'll_phone_number'", LinearLayout.class);
    // tv_phone_number is typed as EditText, so the phone number is editable even though the field
    // is prefixed tv_. The same holds for tv_rent, tv_deposit and tv_rental_date.
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", EditText.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.ll_id_card_number = Utils.findRequiredViewAsType(source, R.id.ll_id_card_number, "field 'll_id_card_number'", LinearLayout.class);
    target.tv_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tv_id_card_number'", TextView.class);
    target.line_id_card_number = Utils.findRequiredView(source, R.id.line_id_card_number, "field 'line_id_card_number'");
    target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", EditText.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", EditText.class);
    // A single lookup feeds both the field and the click listener. The description string mentions
    // both, so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time' and method 'onClick'");
    target.tv_house_lease_start_time = Utils.castView(view, R.id.tv_house_lease_start_time, "field 'tv_house_lease_start_time'", TextView.class);
    tvHouseLeaseStartTimeView = view;
    // Butter Knife's DebouncingOnClickListener discards clicks that come in before the previous
    // click has been processed, which stops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time' and method 'onClick'");
    target.tv_house_lease_end_time = Utils.castView(view, R.id.tv_house_lease_end_time, "field 'tv_house_lease_end_time'", TextView.class);
    tvHouseLeaseEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_rental_date = Utils.findRequiredViewAsType(source, R.id.rl_rental_date, "field 'rl_rental_date'", RelativeLayout.class);
    target.tv_rental_date = Utils.findRequiredViewAsType(source, R.id.tv_rental_date, "field 'tv_rental_date'", EditText.class);
    target.tv_bet2 = Utils.findRequiredViewAsType(source, R.id.tv_bet2, "field 'tv_bet2'", TextView.class);
    target.tv_payment2 = Utils.findRequiredViewAsType(source, R.id.tv_payment2, "field 'tv_payment2'", TextView.class);
    // The field ll_add_item is filled from the id R.id.ll_add_item_fee, not from an id of the same
    // name.
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item_fee, "field 'll_add_item'", LinearLayout.class);
    target.tv_payment2_placeholder = Utils.findRequiredViewAsType(source, R.id.tv_payment2_placeholder, "field 'tv_payment2_placeholder'", TextView.class);
    target.tv_house_lease_end_time_placeholder = Utils.findRequiredViewAsType(source, R.id.tv_house_lease_end_time_placeholder, "field 'tv_house_lease_end_time_placeholder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bet_payment, "field 'll_bet_payment' and method 'onClick'");
    target.ll_bet_payment = Utils.castView(view, R.id.ll_bet_payment, "field 'll_bet_payment'", LinearLayout.class);
    llBetPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_rent = Utils.findRequiredViewAsType(source, R.id.rl_rent, "field 'rl_rent'", RelativeLayout.class);
    target.rl_deposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rl_deposit'", RelativeLayout.class);
    target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
    target.tv_build_name = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tv_build_name'", TextView.class);
    // The monthly rental date key, update-contract and add-item views are bound only for clicks.
    // The activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_monthly_rental_date_key, "method 'onClick'");
    tvMonthlyRentalDateKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_contract, "method 'onClick'");
    tvUpdateContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onClick'");
    tvAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings are read through the source view's context, so they match that context's resources
    // and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.change_contract = res.getString(R.string.change_contract);
    target.i_know = res.getString(R.string.i_know);
    target.tips = res.getString(R.string.tips);
    target.rent_tips = res.getString(R.string.rent_tips);
    // These five strings are loaded under the field names zero, one, two, three and custom.
    target.zero = res.getString(R.string.zero);
    target.one = res.getString(R.string.one);
    target.two = res.getString(R.string.two);
    target.three = res.getString(R.string.three);
    target.custom = res.getString(R.string.custom);
    target.tenant_no_auth = res.getString(R.string.tenant_no_auth);
    target.tenant_info_tips = res.getString(R.string.tenant_info_tips);
    target.sure_to_modify = res.getString(R.string.sure_to_modify);
    // Here tv_commit is a String resource, not the commit view.
    target.tv_commit = res.getString(R.string.tv_commit);
    target.cancle = res.getString(R.string.cancle);
    target.change_success = res.getString(R.string.change_success);
    target.delete_success = res.getString(R.string.delete_success);
    target.cost_item_name_not_repeatabl = res.getString(R.string.cost_item_name_not_repeatabl);
    target.delete_commit = res.getString(R.string.delete_commit);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    ChangeContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so any later unbind call fails the check above.
    this.target = null;

    // Nulls all 32 view fields set in the constructor. The String fields are left untouched.
    target.ll_content = null;
    target.mRefreshView = null;
    target.tv_house_address = null;
    target.ll_tenant_info = null;
    target.tv_tenant_info_tips = null;
    target.ll_name = null;
    target.tv_user_name = null;
    target.line_view_name = null;
    target.ll_phone_number = null;
    target.tv_phone_number = null;
    target.ll_sex = null;
    target.tv_sex = null;
    target.line_view = null;
    target.ll_id_card_number = null;
    target.tv_id_card_number = null;
    target.line_id_card_number = null;
    target.tv_rent = null;
    target.tv_deposit = null;
    target.tv_house_lease_start_time = null;
    target.tv_house_lease_end_time = null;
    target.rl_rental_date = null;
    target.tv_rental_date = null;
    target.tv_bet2 = null;
    target.tv_payment2 = null;
    target.ll_add_item = null;
    target.tv_payment2_placeholder = null;
    target.tv_house_lease_end_time_placeholder = null;
    target.ll_bet_payment = null;
    target.rl_rent = null;
    target.rl_deposit = null;
    target.ll_model = null;
    target.tv_build_name = null;

    // Detaches each of the six listeners so the views stop holding the anonymous listeners, which
    // reference the activity.
    tvHouseLeaseStartTimeView.setOnClickListener(null);
    tvHouseLeaseStartTimeView = null;
    tvHouseLeaseEndTimeView.setOnClickListener(null);
    tvHouseLeaseEndTimeView = null;
    llBetPaymentView.setOnClickListener(null);
    llBetPaymentView = null;
    tvMonthlyRentalDateKeyView.setOnClickListener(null);
    tvMonthlyRentalDateKeyView = null;
    tvUpdateContractView.setOnClickListener(null);
    tvUpdateContractView = null;
    tvAddItemView.setOnClickListener(null);
    tvAddItemView = null;
  }
}
