/*
 * Binds the fields of an ExpandableMoreView to the views under a source view and attaches a
 * debounced click handler to the delete icon that calls the view's onClick. unbind may run once;
 * it nulls every bound field and detaches that handler. The icon is therefore also kept in a field
 * of this class.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ExpandableMoreView_ViewBinding implements Unbinder {
  private ExpandableMoreView target;

  /**
   * Held so unbind can still reach the icon after target.ivDelete has been nulled.
   */
  private View ivDeleteCostItemView;

  @UiThread
  public ExpandableMoreView_ViewBinding(ExpandableMoreView target) {
    // ExpandableMoreView binds itself, so the target is also the root searched for each id.
    this(target, target);
  }

  @UiThread
  public ExpandableMoreView_ViewBinding(final ExpandableMoreView target, View source) {
    this.target = target;

    View view;
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.et_fee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'et_fee'", EditText.class);
    // Fetched untyped once, so one reference serves the cast field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete_cost_item, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete_cost_item, "field 'ivDelete'", ImageView.class);
    ivDeleteCostItemView = view;
    // The debouncing listener ignores taps until the current one has been handled, so a quick
    // double tap is less likely to report the same cost id twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view of the wrong class throws here, with the quoted field name in the
    // message.
    target.tvCostId = Utils.findRequiredViewAsType(source, R.id.tv_costId, "field 'tvCostId'", TextView.class);
    target.ll_more_view = Utils.findRequiredViewAsType(source, R.id.ll_more_view, "field 'll_more_view'", LinearLayout.class);
    target.tv_begin_title = Utils.findRequiredViewAsType(source, R.id.tv_begin_title, "field 'tv_begin_title'", TextView.class);
    target.et_begin_scale = Utils.findRequiredViewAsType(source, R.id.et_begin_scale, "field 'et_begin_scale'", EditText.class);
    target.tv_units = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tv_units'", TextView.class);
    target.tv_end_title = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tv_end_title'", TextView.class);
    target.et_end_scale = Utils.findRequiredViewAsType(source, R.id.et_end_scale, "field 'et_end_scale'", EditText.class);
    target.tv_units2 = Utils.findRequiredViewAsType(source, R.id.tv_units2, "field 'tv_units2'", TextView.class);
    target.tv_total_scale = Utils.findRequiredViewAsType(source, R.id.tv_total_scale, "field 'tv_total_scale'", TextView.class);
    target.tv_units3 = Utils.findRequiredViewAsType(source, R.id.tv_units3, "field 'tv_units3'", TextView.class);
    target.tv_units_fee = Utils.findRequiredViewAsType(source, R.id.tv_units_fee, "field 'tv_units_fee'", TextView.class);
    target.tv_units_code = Utils.findRequiredViewAsType(source, R.id.tv_units_code, "field 'tv_units_code'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpandableMoreView target = this.target;
    // A second call throws here, before ivDeleteCostItemView, which is null by then, would be
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftText = null;
    target.et_fee = null;
    target.ivDelete = null;
    target.tvCostId = null;
    target.ll_more_view = null;
    target.tv_begin_title = null;
    target.et_begin_scale = null;
    target.tv_units = null;
    target.tv_end_title = null;
    target.et_end_scale = null;
    target.tv_units2 = null;
    target.tv_total_scale = null;
    target.tv_units3 = null;
    target.tv_units_fee = null;
    target.tv_units_code = null;

    // Removing the listener releases the anonymous class, which holds the target it captured.
    ivDeleteCostItemView.setOnClickListener(null);
    ivDeleteCostItemView = null;
  }
}
