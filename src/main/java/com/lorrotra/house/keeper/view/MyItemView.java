/*
 * A LinearLayout item showing a photo and a caption from layout_my_item_view. setImageResource
 * loads a URL with Glide, center-cropped, showing the default room photo while loading, on error
 * or for a null model. setTitle fills the caption. Both ignore null or empty input, so earlier
 * content stays in place.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrotra.house.keeper.R;

public class MyItemView extends LinearLayout {
    private ImageView iv_item;
    private TextView tv_photo_name;
    /**
     * Kept so Glide.with can be given the same context in setImageResource.
     */
    private Context context;

    public MyItemView(Context context) {
        this(context, null);
    }

    public MyItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_item_view, this);
        iv_item = (ImageView) view.findViewById(R.id.iv_item);
        tv_photo_name = (TextView) view.findViewById(R.id.tv_photo_name);
    }

    public void setImageResource(String url) {

        // An empty or null URL leaves whatever image is already shown.
        if (TextUtils.isEmpty(url))
            return;
        // DiskCacheStrategy.NONE skips the disk cache, so every call fetches the image again.
        Glide.with(context)
                .load(url)
                .error(R.drawable.icon_default_room_photo)
                .placeholder(R.drawable.icon_default_room_photo)
                .fallback(R.drawable.icon_default_room_photo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_item);
    }

    public void setTitle(String title) {
        // An empty title keeps the previous caption.
        if (TextUtils.isEmpty(title))
            return;
        tv_photo_name.setText(title);
    }
}
