/*
 * Connects OpenRentFragment2's annotated fields and click handler to its layout through
 * ButterKnife. The constructor finds each required view by id and assigns it to the fragment. It
 * routes taps on the two clickable views to target.onClick through a debouncing listener, then
 * loads the string resources. unbind later clears the same fields and listeners, and may run only
 * once.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class OpenRentFragment2_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which fragment to clear; it is null once unbound.
     */
    private OpenRentFragment2 target;

    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View view2131297345;
    private View view2131297200;

    @UiThread
    public OpenRentFragment2_ViewBinding(final OpenRentFragment2 target, View source) {
        this.target = target;

        View view;
        target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cb_selected'", CheckBox.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // tv_online_sign is both a field and a click source, so it is found once, cast, and then
        // given the listener.
        view = Utils.findRequiredView(source, R.id.tv_online_sign, "field 'tv_online_sign' and method 'onClick'");
        target.tv_online_sign = Utils.castView(view, R.id.tv_online_sign, "field 'tv_online_sign'", TextView.class);
        view2131297345 = view;
        // DebouncingOnClickListener ignores repeated taps that arrive together, so one tap starts
        // one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_electronic_contract_service = Utils.findRequiredViewAsType(source, R.id.ll_electronic_contract_service, "field 'll_electronic_contract_service'", LinearLayout.class);
        target.ll_electronic_contract = Utils.findRequiredViewAsType(source, R.id.ll_electronic_contract, "field 'll_electronic_contract'", LinearLayout.class);
        // tv_electronic_signature is not stored on the fragment; only its listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_electronic_signature, "method 'onClick'");
        view2131297200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Strings are read once here from the view's context, so the fragment's string fields are
        // filled before any click or callback uses them.
        Resources res = source.getContext().getResources();
        target.comfirm_tips = res.getString(R.string.comfirm_tips);
        target.i_know = res.getString(R.string.i_know);
        target.electronic_signature = res.getString(R.string.electronic_signature);
        target.contract_template = res.getString(R.string.contract_template);
        target.pay_cancel_contract = res.getString(R.string.pay_cancel_contract);
        target.rest_time = res.getString(R.string.rest_time);
        target.contact_tenant = res.getString(R.string.contact_tenant);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenRentFragment2 target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_selected = null;
        target.tv_time = null;
        target.tv_online_sign = null;
        target.ll_electronic_contract_service = null;
        target.ll_electronic_contract = null;

        // Listeners are removed so the views stop calling into the fragment.
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131297200.setOnClickListener(null);
        view2131297200 = null;
    }
}
