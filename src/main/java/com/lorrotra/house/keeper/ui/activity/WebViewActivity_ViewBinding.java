/*
 * Binds WebViewActivity's annotated views, its sign-button click and its string resources, then
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root for
 * lookups. Each required lookup throws if the id is missing or has the wrong type.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.ProgressLine;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field has been
   * nulled.
   */
  private View tvStartSignView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressLine = Utils.findRequiredViewAsType(source, R.id.pl_progress, "field 'progressLine'", ProgressLine.class);
    view = Utils.findRequiredView(source, R.id.tv_start_sign, "field 'tv_start_sign' and method 'onClick'");
    target.tv_start_sign = Utils.castView(view, R.id.tv_start_sign, "field 'tv_start_sign'", TextView.class);
    tvStartSignView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // String resources are read once at bind time and are not refreshed afterwards.
    target.must_realy_auth = res.getString(R.string.must_realy_auth);
    target.first_online_contract = res.getString(R.string.first_online_contract);
    target.now_certification = res.getString(R.string.now_certification);
    target.auth_failed = res.getString(R.string.auth_failed);
    target.on_auth = res.getString(R.string.on_auth);
    target.auth_success_by_ali = res.getString(R.string.auth_success_by_ali);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressLine = null;
    target.tv_start_sign = null;

    tvStartSignView.setOnClickListener(null);
    tvStartSignView = null;
  }
}
