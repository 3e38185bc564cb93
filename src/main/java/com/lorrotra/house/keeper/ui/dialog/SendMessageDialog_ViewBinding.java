/*
 * Wires a SendMessageDialog to its layout. It fills the content and phone-number view fields,
 * sends clicks on both buttons to the dialog's onClick, and loads the two message strings from
 * resources. The one-argument constructor uses the dialog window's decor view, so the content view
 * must already be set. unbind nulls the two view fields and detaches the button listeners, but
 * leaves the string fields in place.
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

public class SendMessageDialog_ViewBinding implements Unbinder {
  private SendMessageDialog target;

  private View view2131296379;

  private View view2131296380;

  @UiThread
  public SendMessageDialog_ViewBinding(SendMessageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMessageDialog_ViewBinding(final SendMessageDialog target, View source) {
    this.target = target;

    View view;
    // Strings are resolved against the source view's context, the same one the layout was inflated
    // with.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onClick'");
    view2131296379 = view;
    // Debounced so that rapid repeated taps do not validate and submit the number twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These strings are what onClick shows in its toasts for an empty or badly formatted number.
    target.input_room_number = res.getString(R.string.input_room_number);
    target.correctPhoneNumber = res.getString(R.string.please_input_correct_phone_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.et_phone_number = null;

    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
