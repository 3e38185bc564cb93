/*
 * Wires OpinionFeedbackActivity's fields, its click handler and its text callbacks to its layout,
 * loads its three strings, and removes the listeners again on unbind. The three category views and
 * the submit view each get a debouncing listener that forwards to the one onClick. The feedback
 * box gets a single TextWatcher that forwards all three text events to the activity, so the
 * activity must keep all three methods. The clickable views and the watcher are kept in fields so
 * unbind can detach them.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class OpinionFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value there means the bindings were already released.
   */
  private OpinionFeedbackActivity target;

  private View view2131297209;

  private View view2131297071;

  private View view2131297354;

  private View view2131297460;

  /**
   * The feedback box and its watcher are kept so unbind can remove exactly this listener.
   */
  private View view2131296501;

  private TextWatcher view2131296501TextWatcher;

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(OpinionFeedbackActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedbackActivity_ViewBinding(final OpinionFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout, and the message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_feature_suggestions, "field 'tv_feature_suggestions' and method 'onClick'");
    target.tv_feature_suggestions = Utils.castView(view, R.id.tv_feature_suggestions, "field 'tv_feature_suggestions'", TextView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal_situation, "field 'tv_abnormal_situation' and method 'onClick'");
    target.tv_abnormal_situation = Utils.castView(view, R.id.tv_abnormal_situation, "field 'tv_abnormal_situation'", TextView.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'onClick'");
    target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The counter only displays text, so it gets no listener.
    target.tv_comment_number = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tv_comment_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_feedback_content, "field 'et_feedback_content', method 'beforeTextChangedCode', method 'onTextChangedCode', and method 'afterTextChangedCode'");
    target.et_feedback_content = Utils.castView(view, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    view2131296501 = view;
    // One watcher forwards all three callbacks; only afterTextChanged does work, driving the
    // counter and the submit state.
    view2131296501TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCode(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeTextChangedCode(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCode(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296501TextWatcher);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings come from resources here, not from the view tree.
    target.opinion_feedback = res.getString(R.string.opinion_feedback);
    target.on_commit = res.getString(R.string.on_commit);
    target.release_success = res.getString(R.string.release_success);
  }

  @CallSuper
  @Override
  public void unbind() {
    OpinionFeedbackActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_suggestions = null;
    target.tv_abnormal_situation = null;
    target.tv_other = null;
    target.tv_submit = null;
    target.tv_comment_number = null;
    target.et_feedback_content = null;

    // Listeners are detached so the views no longer call into the released activity.
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    ((TextView) view2131296501).removeTextChangedListener(view2131296501TextWatcher);
    // The watcher was removed from the box on the line above, before its reference is dropped.
    view2131296501TextWatcher = null;
    view2131296501 = null;
  }
}
