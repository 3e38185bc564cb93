/*
 * Binds the views, click handlers and string resources that AuthActivity declares, using
 * ButterKnife's Utils lookups against a source view. The constructor writes each found view
 * straight into the activity's fields. It attaches debouncing click listeners that forward to the
 * activity's onClick or toUserPhone, and fills the activity's string fields from the source view's
 * resources. Views that only carry a click handler are kept in this object's own fields so unbind
 * can detach their listeners later. unbind may run only once; it clears the activity's view fields
 * and the listeners but leaves the string fields set.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private AuthActivity target;

  private View ivUserHeaderView;

  private View reaPhoneView;

  private View tvLoginPasswordView;

  private View llAuthStatusView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // With no explicit source, the activity's window decor view is the root searched for every id,
    // so this works only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout lacking any of these ids fails here at
    // bind time.
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    // The header image is both a field and a click target, so the view is looked up once, cast for
    // the field, and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'iv_user_header' and method 'onClick'");
    target.iv_user_header = Utils.castView(view, R.id.iv_user_header, "field 'iv_user_header'", CircleImageView.class);
    ivUserHeaderView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
    // main thread, so a fast double tap normally calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_role_type = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tv_role_type'", TextView.class);
    target.tv_landlord_type = Utils.findRequiredViewAsType(source, R.id.tv_landlord_type, "field 'tv_landlord_type'", TextView.class);
    target.tv_landlord_name = Utils.findRequiredViewAsType(source, R.id.tv_landlord_name, "field 'tv_landlord_name'", TextView.class);
    target.iv_auth_status_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_auth_status_right_arrow, "field 'iv_auth_status_right_arrow'", ImageView.class);
    target.rl_user_name = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rl_user_name'", RelativeLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.line_user_name = Utils.findRequiredView(source, R.id.line_user_name, "field 'line_user_name'");
    target.rl_id_card_number = Utils.findRequiredViewAsType(source, R.id.rl_id_card_number, "field 'rl_id_card_number'", RelativeLayout.class);
    target.tv_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tv_id_card_number'", TextView.class);
    target.line_id_card_number = Utils.findRequiredView(source, R.id.line_id_card_number, "field 'line_id_card_number'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rl_user_header = Utils.findRequiredViewAsType(source, R.id.rl_user_header, "field 'rl_user_header'", RelativeLayout.class);
    target.tv_merchant_code = Utils.findRequiredViewAsType(source, R.id.tv_merchant_code, "field 'tv_merchant_code'", TextView.class);
    // These three views have no field in the activity and are only click targets, so this class
    // keeps the only references needed to detach their listeners.
    view = Utils.findRequiredView(source, R.id.rea_phone, "method 'toUserPhone'");
    reaPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPhone();
      }
    });
    // The login password row and the auth status row share onClick with the header image, so
    // onClick must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_login_password, "method 'onClick'");
    tvLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth_status, "method 'onClick'");
    llAuthStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Strings come from the source view's context, so they follow that context's current
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.authed = res.getString(R.string.authed);
    target.no_authed = res.getString(R.string.no_authed);
    target.user_info = res.getString(R.string.user_info);
    target.employees = res.getString(R.string.employees);
    target.boss = res.getString(R.string.boss);
    target.personal = res.getString(R.string.personal);
    target.enterprise = res.getString(R.string.enterprise);
    target.upload = res.getString(R.string.upload);
    target.header_update_success = res.getString(R.string.header_update_success);
    target.update_password = res.getString(R.string.update_password);
    target.auth_failed = res.getString(R.string.auth_failed);
    target.on_auth = res.getString(R.string.on_auth);
    target.auth_success_by_ali = res.getString(R.string.auth_success_by_ali);
    target.no_open = res.getString(R.string.no_open);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity outlive its view hierarchy without holding on to
    // it; the string fields are left as they are.
    target.tv_auth_status = null;
    target.iv_user_header = null;
    target.tv_role_type = null;
    target.tv_landlord_type = null;
    target.tv_landlord_name = null;
    target.iv_auth_status_right_arrow = null;
    target.rl_user_name = null;
    target.tv_user_name = null;
    target.line_user_name = null;
    target.rl_id_card_number = null;
    target.tv_id_card_number = null;
    target.line_id_card_number = null;
    target.tv_phone = null;
    target.rl_user_header = null;
    target.tv_merchant_code = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    ivUserHeaderView.setOnClickListener(null);
    ivUserHeaderView = null;
    reaPhoneView.setOnClickListener(null);
    reaPhoneView = null;
    tvLoginPasswordView.setOnClickListener(null);
    tvLoginPasswordView = null;
    llAuthStatusView.setOnClickListener(null);
    llAuthStatusView = null;
  }
}
