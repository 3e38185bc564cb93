/*
 * Connects AddPhotoActivity's grid, save button and string resources to views and resources from
 * the activity's view tree. The save button's clicks go to the activity's onClick through a
 * debouncing listener. unbind clears the view fields and the listener and can run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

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

public class AddPhotoActivity_ViewBinding implements Unbinder {
  private AddPhotoActivity target;

  /**
   * Save button, kept so unbind can remove its click listener.
   */
  private View view2131297431;

  @UiThread
  public AddPhotoActivity_ViewBinding(AddPhotoActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPhotoActivity_ViewBinding(final AddPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field name if the layout lacks the view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131297431 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once here, so the activity's string fields are set from this point on.
    target.add_photo = res.getString(R.string.add_photo);
    target.photo = res.getString(R.string.photo);
    target.upload_success = res.getString(R.string.upload_success);
    target.upload = res.getString(R.string.upload);
    target.picture_name_up_to_six_words = res.getString(R.string.picture_name_up_to_six_words);
    target.save_changes = res.getString(R.string.save_changes);
    target.no_save = res.getString(R.string.no_save);
    target.save = res.getString(R.string.save);
    target.sace_success = res.getString(R.string.sace_success);
    target.save_onload = res.getString(R.string.save_onload);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_save = null;

    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
