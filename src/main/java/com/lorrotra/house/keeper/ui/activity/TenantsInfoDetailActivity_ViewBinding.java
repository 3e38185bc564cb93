/*
 * Connects TenantsInfoDetailActivity's fields and click handler to its layout. The constructor
 * finds each required view under the given root and stores it in the matching activity field. It
 * also installs a click listener on the contact row that forwards to the activity's onClick, and
 * reads the title string from resources. unbind reverses this by clearing the view fields and the
 * contact row's listener. The one-argument constructor uses the window's decor view as root, so
 * the content view must already be set.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class TenantsInfoDetailActivity_ViewBinding implements Unbinder {
    private TenantsInfoDetailActivity target;

    /**
     * Kept only so that unbind can remove the listener installed on the contact row.
     */
    private View llContactTenantView;

    @UiThread
    public TenantsInfoDetailActivity_ViewBinding(TenantsInfoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenantsInfoDetailActivity_ViewBinding(final TenantsInfoDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when its id is missing from the layout or
        // the view has another type. A layout change that drops or retypes one of these ids
        // therefore breaks binding as soon as the screen opens.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
        target.tv_check_in_time = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tv_check_in_time'", TextView.class);
        target.ll_auth_info = Utils.findRequiredViewAsType(source, R.id.ll_auth_info, "field 'll_auth_info'", LinearLayout.class);
        target.tv_auth_info = Utils.findRequiredViewAsType(source, R.id.tv_auth_info, "field 'tv_auth_info'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_national = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tv_national'", TextView.class);
        target.tv_born = Utils.findRequiredViewAsType(source, R.id.tv_born, "field 'tv_born'", TextView.class);
        target.tv_identity_number = Utils.findRequiredViewAsType(source, R.id.tv_identity_number, "field 'tv_identity_number'", TextView.class);
        target.tv_tenants_address = Utils.findRequiredViewAsType(source, R.id.tv_tenants_address, "field 'tv_tenants_address'", TextView.class);
        target.tv_valid_term = Utils.findRequiredViewAsType(source, R.id.tv_valid_term, "field 'tv_valid_term'", TextView.class);
        target.ll_identity_info = Utils.findRequiredViewAsType(source, R.id.ll_identity_info, "field 'll_identity_info'", LinearLayout.class);
        target.tv_identity_info = Utils.findRequiredViewAsType(source, R.id.tv_identity_info, "field 'tv_identity_info'", TextView.class);
        target.tv_rent_for = Utils.findRequiredViewAsType(source, R.id.tv_rent_for, "field 'tv_rent_for'", TextView.class);
        target.tv_education_level = Utils.findRequiredViewAsType(source, R.id.tv_education_level, "field 'tv_education_level'", TextView.class);
        target.tv_marriage_status = Utils.findRequiredViewAsType(source, R.id.tv_marriage_status, "field 'tv_marriage_status'", TextView.class);
        target.tv_engaged_professional = Utils.findRequiredViewAsType(source, R.id.tv_engaged_professional, "field 'tv_engaged_professional'", TextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        target.tv_social_security_situation = Utils.findRequiredViewAsType(source, R.id.tv_social_security_situation, "field 'tv_social_security_situation'", TextView.class);
        target.tv_service_space = Utils.findRequiredViewAsType(source, R.id.tv_service_space, "field 'tv_service_space'", TextView.class);
        View view;
        // The description names the handler method, and that name is what a failed lookup for the
        // contact row reports.
        view = Utils.findRequiredView(source, R.id.ll_contact_tenant, "method 'onClick'");
        llContactTenantView = view;
        // The debouncing listener filters out rapid repeat taps, so a quick double tap opens the
        // dialer once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The root view's context supplies the resources for the title string. unbind leaves that
        // string in place, since it holds no view.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.tenants_detail = res.getString(R.string.tenants_detail);
    }

    @CallSuper
    @Override
    public void unbind() {
        TenantsInfoDetailActivity target = this.target;
        // Unbinding twice throws. target is nulled before the fields are cleared, so a repeat call
        // is caught at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
        target.tv_account = null;
        target.tv_identity = null;
        target.tv_check_in_time = null;
        target.ll_auth_info = null;
        target.tv_auth_info = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_national = null;
        target.tv_born = null;
        target.tv_identity_number = null;
        target.tv_tenants_address = null;
        target.tv_valid_term = null;
        target.ll_identity_info = null;
        target.tv_identity_info = null;
        target.tv_rent_for = null;
        target.tv_education_level = null;
        target.tv_marriage_status = null;
        target.tv_engaged_professional = null;
        target.tv_income = null;
        target.tv_social_security_situation = null;
        target.tv_service_space = null;

        // Removing the listener drops the contact row's reference to the anonymous class, and with
        // it the reference to the activity.
        llContactTenantView.setOnClickListener(null);
        llContactTenantView = null;
    }
}
