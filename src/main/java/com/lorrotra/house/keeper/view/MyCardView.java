/*
 * A LinearLayout that inflates layout_buildposters_cardview_item into itself on construction,
 * whichever of the three constructors is used. It keeps references to the inner CardView and
 * ImageView, and exposes nothing beyond its constructors.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.R;

public class MyCardView extends LinearLayout {
    private CardView cardview;
    private ImageView image;

    public MyCardView(Context context) {
        this(context,null);
    }

    public MyCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout and returns this view, so the lookups below
        // search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_buildposters_cardview_item,this);
        cardview = (CardView)view.findViewById(R.id.cardview);
        image = (ImageView) view.findViewById(R.id.image);
    }
}
