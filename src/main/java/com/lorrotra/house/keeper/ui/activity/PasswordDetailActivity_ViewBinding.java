/*
 * Connects PasswordDetailActivity's annotated fields to the views and string resources of its
 * layout, and sends tv_send_message clicks to its onClick. The one-argument constructor uses the
 * window's decor view as the root for the lookups. Each lookup throws if a required view is
 * missing or has the wrong type. unbind clears the view fields and the click listener and may run
 * only once; a second call throws IllegalStateException.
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

public class PasswordDetailActivity_ViewBinding implements Unbinder {
  private PasswordDetailActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the view fields are cleared.
   */
  private View view7f080073;

  @UiThread
  public PasswordDetailActivity_ViewBinding(PasswordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordDetailActivity_ViewBinding(final PasswordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_users = Utils.findRequiredViewAsType(source, R.id.tv_users, "field 'tv_users'", TextView.class);
    target.ll_content_item = Utils.findRequiredViewAsType(source, R.id.ll_content_item, "field 'll_content_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tv_send_message' and method 'onClick'");
    target.tv_send_message = Utils.castView(view, R.id.tv_send_message, "field 'tv_send_message'", TextView.class);
    view7f080073 = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each string is read once, when binding happens, from the resources of the root view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.passwor_detail = res.getString(R.string.passwor_detail);
    target.effect = res.getString(R.string.effect);
    target.no_effect = res.getString(R.string.no_effect);
    target.no_use = res.getString(R.string.no_use);
    target.has_use = res.getString(R.string.has_use);
    target.door_lock = res.getString(R.string.door_lock);
    target.temp_attention = res.getString(R.string.temp_attention);
    target.message_content = res.getString(R.string.message_content);
    target.room_address = res.getString(R.string.room_address);
    target.enjoy_your_stay = res.getString(R.string.enjoy_your_stay);
    target.send_success = res.getString(R.string.send_success);
    target.has_send_msg = res.getString(R.string.has_send_msg);
    target.determine_success = res.getString(R.string.determine_success);
    target.disabled = res.getString(R.string.disabled);
    target.determine_failed = res.getString(R.string.determine_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.tv_users = null;
    target.ll_content_item = null;
    target.tv_send_message = null;

    view7f080073.setOnClickListener(null);
    view7f080073 = null;
  }
}
