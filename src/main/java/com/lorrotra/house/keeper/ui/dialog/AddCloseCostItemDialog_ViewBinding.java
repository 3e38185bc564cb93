/*
 * Connects AddCloseCostItemDialog to its layout. It finds the two edit fields and two buttons
 * inside a source view, routes clicks on both buttons to the dialog's onClick, and loads the two
 * prompt strings from resources. unbind reverses this by clearing the view fields and detaching
 * both click listeners. unbind may be called only once per binding.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class AddCloseCostItemDialog_ViewBinding implements Unbinder {
    private AddCloseCostItemDialog target;

    /**
     * Kept so that unbind can detach the listener from the cancel button; the next field does the
     * same for the commit button.
     */
    private View view2131296379;
    private View view2131296380;

    @UiThread
    public AddCloseCostItemDialog_ViewBinding(AddCloseCostItemDialog target) {
        // Searches from the window's decor view, so the dialog's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCloseCostItemDialog_ViewBinding(final AddCloseCostItemDialog target, View source) {
        this.target = target;

        View view;
        target.et_add_cost_item = Utils.findRequiredViewAsType(source, R.id.et_add_cost_item, "field 'et_add_cost_item'", EditText.class);
        target.et_pay_fee = Utils.findRequiredViewAsType(source, R.id.et_pay_fee, "field 'et_pay_fee'", EditText.class);
        // findRequiredView throws when the id is missing, and the message names the field and
        // method, so a layout mismatch is reported at bind time.
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'tvCancle' and method 'onClick'");
        target.tvCancle = Utils.castView(view, R.id.btn_cancle, "field 'tvCancle'", TextView.class);
        view2131296379 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
        // twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Prompts are read once, at bind time, from the source view's context.
        target.please_input_cost_item = res.getString(R.string.please_input_cost_item);
        target.please_input__pay_fee = res.getString(R.string.please_input__pay_fee);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCloseCostItemDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_add_cost_item = null;
        target.et_pay_fee = null;
        target.tvCancle = null;
        target.btn_commit = null;

        // The anonymous listeners hold the dialog, so detaching them stops the buttons from
        // keeping a reference to it.
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
    }
}
