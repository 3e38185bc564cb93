/*
 * Binds BigSmartGuardLongPasswordActivity's address, generate button, attention row and validity
 * text, the generate button's click handler and five string resources. The generate button is
 * looked up once and serves as both a field and the debounced click target that forwards to
 * onClick. Strings are read from the source view's resources after the views are found. unbind
 * nulls the four view fields and the listener, and throws on a repeated call.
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

public class BigSmartGuardLongPasswordActivity_ViewBinding implements Unbinder {
  private BigSmartGuardLongPasswordActivity target;

  private View tvClickGenerateView;

  @UiThread
  public BigSmartGuardLongPasswordActivity_ViewBinding(BigSmartGuardLongPasswordActivity target) {
    // Uses the window decor view as the lookup root, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigSmartGuardLongPasswordActivity_ViewBinding(final BigSmartGuardLongPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // A missing generate button throws IllegalStateException naming both the field and the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.tv_click_generate, "field 'tv_click_generate' and method 'onClick'");
    target.tv_click_generate = Utils.castView(view, R.id.tv_click_generate, "field 'tv_click_generate'", TextView.class);
    tvClickGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_attention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'll_attention'", LinearLayout.class);
    target.tv_period_validity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tv_period_validity'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.long_password = res.getString(R.string.long_password);
    target.attention_two = res.getString(R.string.attention_two);
    target.password_generation = res.getString(R.string.password_generation);
    target.generate_failed = res.getString(R.string.generate_failed);
    target.generate_success = res.getString(R.string.generate_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigSmartGuardLongPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_click_generate = null;
    target.ll_attention = null;
    target.tv_period_validity = null;

    // The button has already been cleared from the activity, so this kept reference is what lets
    // its listener be removed.
    tvClickGenerateView.setOnClickListener(null);
    tvClickGenerateView = null;
  }
}
