/*
 * Fills ChargingSetSettingActivity's view and string fields from its layout and resources at
 * construction, and hooks two click targets to one onClick. The add-item view is wired for clicks
 * only and never stored in the activity, while tv_look_contract is stored but gets no listener
 * here, unlike in ChargingSetActivity. The binding keeps its own references to the two clicked
 * views because the add-item view has no activity field to reach it through.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

/**
 * Binds ChargingSetSettingActivity's fields, strings and click handler to the views of its layout;
 * unbind removes the listeners and clears the fields.
 */
public class ChargingSetSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is null, a further unbind throws.
   */
  private ChargingSetSettingActivity target;

  private View view_tv_add_item;

  private View view_tv_commit_change;

  @UiThread
  public ChargingSetSettingActivity_ViewBinding(ChargingSetSettingActivity target) {
    // Roots the lookups at the window's decor view, so it must run after setContentView or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingSetSettingActivity_ViewBinding(final ChargingSetSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_item_content = Utils.findRequiredViewAsType(source, R.id.ll_item_content, "field 'll_item_content'", LinearLayout.class);
    target.tv_look_contract = Utils.findRequiredViewAsType(source, R.id.tv_look_contract, "field 'tv_look_contract'", TextView.class);
    // A missing id or a view of another class makes this throw; the quoted text serves only to
    // name the field in the error.
    target.et_change_instructions = Utils.findRequiredViewAsType(source, R.id.et_change_instructions, "field 'et_change_instructions'", EditText.class);
    target.tv_word_length = Utils.findRequiredViewAsType(source, R.id.tv_word_length, "field 'tv_word_length'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_change, "field 'tv_commit_change' and method 'onClick'");
    target.tv_commit_change = Utils.castView(view, R.id.tv_commit_change, "field 'tv_commit_change'", TextView.class);
    view_tv_commit_change = view;
    // The debouncing listener ignores a click that comes before clicks are re-enabled on the main
    // thread, so one fast double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Described as method only: the view is needed for its listener, but no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.tv_add_item, "method 'onClick'");
    view_tv_add_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onClick with the commit button, so the handler must branch on the view it gets.
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are read once here into plain fields, and unbind leaves these strings set.
    target.change_fee_setting = res.getString(R.string.change_fee_setting);
    target.delete_charging_set = res.getString(R.string.delete_charging_set);
    target.new_add = res.getString(R.string.new_add);
    target.guaranteed_value = res.getString(R.string.guaranteed_value);
    target.rent_money = res.getString(R.string.rent_money);
    target.month = res.getString(R.string.month);
    target.unit = res.getString(R.string.unit);
    target.update_fee = res.getString(R.string.update_fee);
    target.change_format = res.getString(R.string.change_format);
    target.new_meter = res.getString(R.string.new_meter);
    target.delete_commit = res.getString(R.string.delete_commit);
    target.delete_success = res.getString(R.string.delete_success);
    target.please_input_fee_item = res.getString(R.string.please_input_fee_item);
    target.sace_success = res.getString(R.string.sace_success);
    target.save_onload = res.getString(R.string.save_onload);
    target.number_words_should_not_be_less_than_five = res.getString(R.string.number_words_should_not_be_less_than_five);
    target.change_notice_success = res.getString(R.string.change_notice_success);
    target.please_modify_charge = res.getString(R.string.please_modify_charge);
    target.please_input_notice = res.getString(R.string.please_input_notice);
    target.cost_item_name_not_repeatabl = res.getString(R.string.cost_item_name_not_repeatabl);
    target.save_changes = res.getString(R.string.save_changes);
    target.no_save = res.getString(R.string.no_save);
    target.save = res.getString(R.string.save);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingSetSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.ll_item_content = null;
    target.tv_look_contract = null;
    target.et_change_instructions = null;
    target.tv_word_length = null;
    target.tv_commit_change = null;

    // Listeners are removed through the binding's own references, which still work after the
    // activity's view fields were nulled above.
    view_tv_add_item.setOnClickListener(null);
    view_tv_add_item = null;
    view_tv_commit_change.setOnClickListener(null);
    view_tv_commit_change = null;
  }
}
