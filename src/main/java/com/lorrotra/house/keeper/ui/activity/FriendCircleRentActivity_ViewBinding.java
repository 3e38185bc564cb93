/*
 * Wires FriendCircleRentActivity to its layout. It looks up each annotated view under a root view,
 * assigns it to the activity's field and attaches click listeners that forward to onClick. It also
 * fills the string fields from resources. unbind clears the view fields, detaches every listener
 * and drops the target, so it may run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class FriendCircleRentActivity_ViewBinding implements Unbinder {
  private FriendCircleRentActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener; ll_build_posters is held
   * only in view2131296723, as the activity has no field for it.
   */
  private View view2131297431;

  private View view2131297542;

  private View view2131297543;

  private View view2131296723;

  private View view2131297433;

  private View view2131296773;

  @UiThread
  public FriendCircleRentActivity_ViewBinding(FriendCircleRentActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendCircleRentActivity_ViewBinding(final FriendCircleRentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the quoted text in the message; the
    // AsType variants also cast to the given class.
    target.tv_building_poster = Utils.findRequiredViewAsType(source, R.id.tv_building_poster, "field 'tv_building_poster'", TextView.class);
    target.view_building_poster = Utils.findRequiredView(source, R.id.view_building_poster, "field 'view_building_poster'");
    target.tv_room_poster = Utils.findRequiredViewAsType(source, R.id.tv_room_poster, "field 'tv_room_poster'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_posters, "field 'll_room_posters' and method 'onClick'");
    target.ll_room_posters = Utils.castView(view, R.id.ll_room_posters, "field 'll_room_posters'", LinearLayout.class);
    view2131296773 = view;
    // A debouncing listener filters rapid repeat clicks before calling onClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_room_poster = Utils.findRequiredView(source, R.id.view_room_poster, "field 'view_room_poster'");
    target.lay_frame = Utils.findRequiredViewAsType(source, R.id.lay_frame, "field 'lay_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tv_select_address' and method 'onClick'");
    target.tv_select_address = Utils.castView(view, R.id.tv_select_address, "field 'tv_select_address'", TextView.class);
    view2131297433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tv_wechat_friends' and method 'onClick'");
    target.tv_wechat_friends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tv_wechat_friends'", TextView.class);
    view2131297543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'tv_wechat_circle' and method 'onClick'");
    target.tv_wechat_circle = Utils.castView(view, R.id.tv_wechat_circle, "field 'tv_wechat_circle'", TextView.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a listener, matching the onClick annotation in the activity.
    view = Utils.findRequiredView(source, R.id.ll_build_posters, "method 'onClick'");
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings come from the root view's context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.change_build = res.getString(R.string.change_build);
    target.change_room = res.getString(R.string.change_room);
    target.friends_circle_rent = res.getString(R.string.friends_circle_rent);
    target.default_room_text = res.getString(R.string.default_room_text);
    target.room_info = res.getString(R.string.room_info);
    target.build_name = res.getString(R.string.build_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendCircleRentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields keep their values.
    target.tv_building_poster = null;
    target.view_building_poster = null;
    target.tv_room_poster = null;
    target.ll_room_posters = null;
    target.view_room_poster = null;
    target.lay_frame = null;
    target.tv_select_address = null;
    target.tv_wechat_friends = null;
    target.tv_wechat_circle = null;
    target.tv_save = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
