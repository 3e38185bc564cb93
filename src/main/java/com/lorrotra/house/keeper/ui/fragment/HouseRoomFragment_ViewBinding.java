/*
 * Binds a HouseRoomFragment's view fields, click handling and text resources to an inflated view
 * tree, and later releases them. The constructor looks up each view by id in source, casts it to
 * the type of the matching fragment field and stores it there. For clickable views it attaches a
 * DebouncingOnClickListener that forwards the click to target.onClick, and it keeps its own
 * reference to that view so the listener can be removed later. Last, it copies string resources
 * from the source view's Context into fields on the fragment. unbind may run only once per
 * instance, after construction; a second call throws.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * Implementing Unbinder lets the owner keep this object and call unbind; it is the only way to
 * drop the references it places on the fragment and to remove the click listeners it attached.
 */
public class HouseRoomFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; it is non-null from construction until unbind, and
   * unbind uses null here to detect that bindings were already cleared.
   */
  private HouseRoomFragment target;

  /**
   * Each of the eighteen View fields below holds the exact view a listener was set on, so unbind
   * can remove that listener without reading the fragment's fields, which it has already nulled by
   * then; four of them (room info, look bill, open door method, tenants info) have no fragment
   * field at all.
   */
  private View tvOpenRentView;

  private View tvReadMeterView;

  private View tvDiyHouseTitleView;

  private View tvHousePromotionView;

  private View tvFriendsCircleRentView;

  private View tvContactTenantView;

  private View tvContinueRentView;

  private View tvQuitRentView;

  private View rlLookContractView;

  private View tvMoreInfoView;

  private View tvOpenDoorView;

  private View tvAuthStateView;

  private View llPermissionsTimeView;

  private View llBottomViewView;

  private View tvRoomInfoView;

  private View rlLookBillView;

  private View tvOpenDoorMethodView;

  private View rlTenantsInfoView;

  /**
   * Must run on the UI thread because it reads and changes views. Every id looked up must exist in
   * source with a compatible type, otherwise the lookup fails with an exception whose message uses
   * the quoted description, for example "field 'tv_floor_name'".
   */
  @UiThread
  public HouseRoomFragment_ViewBinding(final HouseRoomFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first because the same instance is
    // needed for the typed cast, the saved reference and the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need only a field and no click handling.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
    target.tv_foor_model = Utils.findRequiredViewAsType(source, R.id.tv_floor_model, "field 'tv_foor_model'", TextView.class);
    target.tv_tenants = Utils.findRequiredViewAsType(source, R.id.tv_tenants, "field 'tv_tenants'", TextView.class);
    target.tv_lease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tv_lease'", TextView.class);
    target.tv_permissions_time = Utils.findRequiredViewAsType(source, R.id.tv_permissions_time, "field 'tv_permissions_time'", TextView.class);
    target.swithc = Utils.findRequiredViewAsType(source, R.id.swithc, "field 'swithc'", Switch.class);
    target.rl_open_door = Utils.findRequiredViewAsType(source, R.id.rl_open_door, "field 'rl_open_door'", RelativeLayout.class);
    target.tv_freeze_house = Utils.findRequiredViewAsType(source, R.id.tv_freeze_house, "field 'tv_freeze_house'", TextView.class);
    target.rl_permissions_time = Utils.findRequiredViewAsType(source, R.id.rl_permissions_time, "field 'rl_permissions_time'", RelativeLayout.class);
    // For clickable views the description names both the field and onClick, so a missing id
    // reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_open_rent, "field 'tv_open_rent' and method 'onClick'");
    target.tv_open_rent = Utils.castView(view, R.id.tv_open_rent, "field 'tv_open_rent'", TextView.class);
    tvOpenRentView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap produces one onClick call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick and passes the
        // clicked view, so the fragment must tell the actions apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_meter, "field 'tv_read_meter' and method 'onClick'");
    target.tv_read_meter = Utils.castView(view, R.id.tv_read_meter, "field 'tv_read_meter'", TextView.class);
    tvReadMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diy_house_title, "field 'tv_diy_house_title' and method 'onClick'");
    target.tv_diy_house_title = Utils.castView(view, R.id.tv_diy_house_title, "field 'tv_diy_house_title'", TextView.class);
    tvDiyHouseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_promotion, "field 'tv_house_promotion' and method 'onClick'");
    target.tv_house_promotion = Utils.castView(view, R.id.tv_house_promotion, "field 'tv_house_promotion'", TextView.class);
    tvHousePromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends_circle_rent, "field 'tv_friends_circle_rent' and method 'onClick'");
    target.tv_friends_circle_rent = Utils.castView(view, R.id.tv_friends_circle_rent, "field 'tv_friends_circle_rent'", TextView.class);
    tvFriendsCircleRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_tenant, "field 'tv_contact_tenant' and method 'onClick'");
    target.tv_contact_tenant = Utils.castView(view, R.id.tv_contact_tenant, "field 'tv_contact_tenant'", TextView.class);
    tvContactTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_rent, "field 'tv_continue_rent' and method 'onClick'");
    target.tv_continue_rent = Utils.castView(view, R.id.tv_continue_rent, "field 'tv_continue_rent'", TextView.class);
    tvContinueRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit_rent, "field 'tv_quit_rent' and method 'onClick'");
    target.tv_quit_rent = Utils.castView(view, R.id.tv_quit_rent, "field 'tv_quit_rent'", TextView.class);
    tvQuitRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A RelativeLayout row is clickable here in the same way as the TextViews; castView checks its
    // type against the fragment field.
    view = Utils.findRequiredView(source, R.id.rl_look_contract, "field 'rl_look_contract' and method 'onClick'");
    target.rl_look_contract = Utils.castView(view, R.id.rl_look_contract, "field 'rl_look_contract'", RelativeLayout.class);
    rlLookContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_auth_state = Utils.findRequiredViewAsType(source, R.id.ll_auth_state, "field 'll_auth_state'", LinearLayout.class);
    target.tv_contract_status = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tv_contract_status'", TextView.class);
    target.tv_bill_status = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tv_bill_status'", TextView.class);
    target.tv_tenant_info = Utils.findRequiredViewAsType(source, R.id.tv_tenant_info, "field 'tv_tenant_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_info, "field 'tv_more_info' and method 'onClick'");
    target.tv_more_info = Utils.castView(view, R.id.tv_more_info, "field 'tv_more_info'", TextView.class);
    tvMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tv_open_door' and method 'onClick'");
    target.tv_open_door = Utils.castView(view, R.id.tv_open_door, "field 'tv_open_door'", TextView.class);
    tvOpenDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_room_status = Utils.findRequiredViewAsType(source, R.id.tv_room_status, "field 'tv_room_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_state, "field 'tv_auth_state' and method 'onClick'");
    target.tv_auth_state = Utils.castView(view, R.id.tv_auth_state, "field 'tv_auth_state'", TextView.class);
    tvAuthStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_open_door_method = Utils.findRequiredViewAsType(source, R.id.ll_open_door_method, "field 'll_open_door_method'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_lock_management = Utils.findRequiredViewAsType(source, R.id.ll_lock_management, "field 'll_lock_management'", LinearLayout.class);
    // Field name and id differ here (reaHouseFreeze ↔ rea_house_operate); renaming either side
    // means changing both strings and the id.
    target.reaHouseFreeze = Utils.findRequiredViewAsType(source, R.id.rea_house_operate, "field 'reaHouseFreeze'", RelativeLayout.class);
    // ll_permissions_time is bound to linPermissionTime and is distinct from rl_permissions_time
    // bound earlier to rl_permissions_time; the two are separate views.
    view = Utils.findRequiredView(source, R.id.ll_permissions_time, "field 'linPermissionTime' and method 'onClick'");
    target.linPermissionTime = Utils.castView(view, R.id.ll_permissions_time, "field 'linPermissionTime'", LinearLayout.class);
    llPermissionsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linOptionLayout = Utils.findRequiredViewAsType(source, R.id.lin_option_layout, "field 'linOptionLayout'", LinearLayout.class);
    // ll_bottom_view goes to linBottomView, while tv_bottom_view below is a separate text view
    // that is not clickable.
    view = Utils.findRequiredView(source, R.id.ll_bottom_view, "field 'linBottomView' and method 'onClick'");
    target.linBottomView = Utils.castView(view, R.id.ll_bottom_view, "field 'linBottomView'", LinearLayout.class);
    llBottomViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bottom_view = Utils.findRequiredViewAsType(source, R.id.tv_bottom_view, "field 'tv_bottom_view'", TextView.class);
    // Bound for clicks only: the fragment gets no field, so tvRoomInfoView is the only reference
    // this code keeps to the view.
    view = Utils.findRequiredView(source, R.id.tv_room_info, "method 'onClick'");
    tvRoomInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the room info view, the bill row has no fragment field; its click still arrives at
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.rl_look_bill, "method 'onClick'");
    rlLookBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_door_method, "method 'onClick'");
    tvOpenDoorMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tenants_info, "method 'onClick'");
    rlTenantsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Resources come from the Context that source was inflated with, so the strings follow that
    // context's configuration (locale and the like). They are copied once, so later changes to the
    // configuration do not reach these fields unless a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    // days is a whole string array; its order is the order defined in the resource.
    target.days = res.getStringArray(R.array.days);
    target.freezeRoom = res.getString(R.string.freeze_room);
    target.thawRoom = res.getString(R.string.thaw_room);
    target.freeze_room = res.getString(R.string.you_want_freeze_room);
    target.thaw_room = res.getString(R.string.you_want_thaw_room);
    target.freeze_room_success = res.getString(R.string.freeze_room_success);
    target.thaw_room_succes = res.getString(R.string.thaw_room_success);
    target.freeze_house = res.getString(R.string.freeze_house);
    target.thaw_house = res.getString(R.string.thaw_house);
    target.open_door_success = res.getString(R.string.open_door_success);
    target.on_open_door = res.getString(R.string.on_open_door);
    target.open_door_failed = res.getString(R.string.open_door_failed);
    target.no_open_door_permissions = res.getString(R.string.no_open_door_permissions);
    target.unlock_house = res.getString(R.string.unlock_house);
    target.contact_tenant = res.getString(R.string.contact_tenant);
    target.rest_pay_time = res.getString(R.string.rest_pay_time);
    target.no_ok_contract = res.getString(R.string.no_ok_contract);
    target.i_know = res.getString(R.string.i_know);
    target.quit_rent_success = res.getString(R.string.quit_rent_success);
    target.quit_rent = res.getString(R.string.quit_rent);
    target.please_renew_lease_contract = res.getString(R.string.please_renew_lease_contract);
    target.house_is_rent = res.getString(R.string.house_is_rent);
    target.no_authed = res.getString(R.string.no_authed);
    target.not_contact = res.getString(R.string.not_contact);
    target.the_room_is_not_available_rent = res.getString(R.string.the_room_is_not_available_rent);
    target.this_room_has_continue_contract_look_bill = res.getString(R.string.this_room_has_continue_contract_look_bill);
    target.look_bill = res.getString(R.string.look_bill);
    target.bluetooth_status = res.getString(R.string.bluetooth_status);
    target.bluetooth_not_available = res.getString(R.string.bluetooth_not_available);
    target.room_is_rent = res.getString(R.string.room_is_rent);
    target.house_vacancy = res.getString(R.string.house_vacancy);
    target.house_freeze = res.getString(R.string.house_freeze);
    target.on_rent = res.getString(R.string.on_rent);
    target.on_tenants = res.getString(R.string.on_tenants);
    target.diy_house_title = res.getString(R.string.diy_house_title);
    target.look_contract = res.getString(R.string.look_contract);
    target.cancel = res.getString(R.string.cancel);
    target.auth_failed = res.getString(R.string.auth_failed);
    target.on_auth = res.getString(R.string.on_auth);
    target.auth_success_by_ali = res.getString(R.string.auth_success_by_ali);
    target.must_realy_auth = res.getString(R.string.must_realy_auth);
    target.to_auth_name = res.getString(R.string.to_auth_name);
    target.corporate_information_is_incomplete = res.getString(R.string.corporate_information_is_incomplete);
    target.contact_customer_service = res.getString(R.string.contact_customer_service);
    target.cancle = res.getString(R.string.cancle);
    target.tips = res.getString(R.string.tips);
    target.normal_use = res.getString(R.string.normal_use);
    target.tenants_normal_use = res.getString(R.string.tenants_normal_use);
    // The field name and the resource name differ here (shortRent ↔ short_rent_tips).
    target.shortRent = res.getString(R.string.short_rent_tips);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing steps after the field is nulled.
    HouseRoomFragment target = this.target;
    // Makes unbind single use: the first call sets target to null, so any later call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared, so the fragment holds no views after unbind; the string
    // fields set in the constructor keep their values.
    target.mRefreshView = null;
    target.tv_floor_name = null;
    target.tv_foor_model = null;
    target.tv_tenants = null;
    target.tv_lease = null;
    target.tv_permissions_time = null;
    target.swithc = null;
    target.rl_open_door = null;
    target.tv_freeze_house = null;
    target.rl_permissions_time = null;
    target.tv_open_rent = null;
    target.tv_read_meter = null;
    target.tv_diy_house_title = null;
    target.tv_house_promotion = null;
    target.tv_friends_circle_rent = null;
    target.tv_contact_tenant = null;
    target.tv_continue_rent = null;
    target.tv_status = null;
    target.tv_quit_rent = null;
    target.rl_look_contract = null;
    target.ll_auth_state = null;
    target.tv_contract_status = null;
    target.tv_bill_status = null;
    target.tv_tenant_info = null;
    target.tv_more_info = null;
    target.tv_open_door = null;
    target.tv_room_status = null;
    target.tv_auth_state = null;
    target.ll_open_door_method = null;
    target.tv_title = null;
    target.ll_lock_management = null;
    target.reaHouseFreeze = null;
    target.linPermissionTime = null;
    target.linOptionLayout = null;
    target.linBottomView = null;
    target.tv_bottom_view = null;

    // Listeners are removed through the saved references because the fragment's fields are already
    // null at this point, and four of these views never had a fragment field.
    tvOpenRentView.setOnClickListener(null);
    tvOpenRentView = null;
    tvReadMeterView.setOnClickListener(null);
    tvReadMeterView = null;
    tvDiyHouseTitleView.setOnClickListener(null);
    tvDiyHouseTitleView = null;
    tvHousePromotionView.setOnClickListener(null);
    tvHousePromotionView = null;
    tvFriendsCircleRentView.setOnClickListener(null);
    tvFriendsCircleRentView = null;
    tvContactTenantView.setOnClickListener(null);
    tvContactTenantView = null;
    tvContinueRentView.setOnClickListener(null);
    tvContinueRentView = null;
    tvQuitRentView.setOnClickListener(null);
    tvQuitRentView = null;
    rlLookContractView.setOnClickListener(null);
    rlLookContractView = null;
    tvMoreInfoView.setOnClickListener(null);
    tvMoreInfoView = null;
    tvOpenDoorView.setOnClickListener(null);
    tvOpenDoorView = null;
    tvAuthStateView.setOnClickListener(null);
    tvAuthStateView = null;
    llPermissionsTimeView.setOnClickListener(null);
    llPermissionsTimeView = null;
    llBottomViewView.setOnClickListener(null);
    llBottomViewView = null;
    tvRoomInfoView.setOnClickListener(null);
    tvRoomInfoView = null;
    rlLookBillView.setOnClickListener(null);
    rlLookBillView = null;
    tvOpenDoorMethodView.setOnClickListener(null);
    tvOpenDoorMethodView = null;
    rlTenantsInfoView.setOnClickListener(null);
    rlTenantsInfoView = null;
  }
}
