/*
 * Finds the four views AnimationDialog uses inside a source view and assigns them to its fields;
 * it sets no click handlers and loads no strings. unbind clears those fields and may run only
 * once.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

import pl.droidsonroids.gif.GifImageView;

public class AnimationDialog_ViewBinding implements Unbinder {
    private AnimationDialog target;

    @UiThread
    public AnimationDialog_ViewBinding(AnimationDialog target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnimationDialog_ViewBinding(AnimationDialog target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The view with id dialog_img must be a GifImageView, or binding fails at once.
        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'gifImageView'", GifImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
        target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimationDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.gifImageView = null;
        target.text = null;
        target.ll_img = null;
    }
}
