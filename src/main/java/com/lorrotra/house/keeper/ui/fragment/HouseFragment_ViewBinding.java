/*
 * Connects a HouseFragment to the views under a root view and to its string resources. The
 * constructor looks up each required view by id and stores it in the fragment's fields. It wires
 * two clickable views to the fragment's onClick and copies thirteen strings from resources into
 * fields. unbind undoes the view part: it nulls the fragment's eleven view fields and detaches
 * both click listeners, while the string fields stay set. A binding can be unbound once; a second
 * call finds target cleared and throws.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class HouseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HouseFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvEmptyView;

  private View ivProblem;

  @UiThread
  public HouseFragment_ViewBinding(final HouseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, quoting
    // the field name in the message, so a layout lacking any of these fails here at bind time
    // rather than later.
    target.tvTotalRent = Utils.findRequiredViewAsType(source, R.id.tv_total_rent_house, "field 'tvTotalRent'", TextView.class);
    target.tvLeasedRent = Utils.findRequiredViewAsType(source, R.id.tv_leased_rent_house, "field 'tvLeasedRent'", TextView.class);
    target.tvVacancyRent = Utils.findRequiredViewAsType(source, R.id.tv_vacancy_rent, "field 'tvVacancyRent'", TextView.class);
    target.tv_freeze_rent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_rent, "field 'tv_freeze_rent'", TextView.class);
    target.tv_no_house_rent = Utils.findRequiredViewAsType(source, R.id.tv_no_house_rent, "field 'tv_no_house_rent'", TextView.class);
    target.tv_owe = Utils.findRequiredViewAsType(source, R.id.tv_owe, "field 'tv_owe'", TextView.class);
    target.tv_to_house_expired = Utils.findRequiredViewAsType(source, R.id.tv_to_house_expired, "field 'tv_to_house_expired'", TextView.class);
    target.tv_due_to = Utils.findRequiredViewAsType(source, R.id.tv_due_to, "field 'tv_due_to'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    // This view is both a field and a click target, so it is looked up once untyped, cast for the
    // field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view' and method 'onClick'");
    target.tv_empty_view = Utils.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    tvEmptyView = view;
    // The debouncing listener drops rapid repeat taps. This view and iv_problem both call the same
    // onClick, which has to tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_problem, "method 'onClick'");
    ivProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Strings are resolved through the root view's context, so they follow that context's current
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.house = res.getString(R.string.house);
    target.leased = res.getString(R.string.leased);
    target.vacancy = res.getString(R.string.vacancy);
    target.freeze = res.getString(R.string.freeze);
    target.house_unit = res.getString(R.string.house_unit);
    target.house_vacancy = res.getString(R.string.house_vacancy);
    target.has_leased = res.getString(R.string.has_leased);
    target.to_house_expired = res.getString(R.string.to_house_expired);
    target.house_freeze = res.getString(R.string.house_freeze);
    target.no_house_rent = res.getString(R.string.no_house_rent);
    target.no_rent = res.getString(R.string.no_rent);
    target.to_expired = res.getString(R.string.to_expired);
    target.negotiable = res.getString(R.string.negotiable);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFragment target = this.target;
    // Guards against a double unbind; target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalRent = null;
    target.tvLeasedRent = null;
    target.tvVacancyRent = null;
    target.tv_freeze_rent = null;
    target.tv_no_house_rent = null;
    target.tv_owe = null;
    target.tv_to_house_expired = null;
    target.tv_due_to = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.tv_empty_view = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    ivProblem.setOnClickListener(null);
    ivProblem = null;
  }
}
