/*
 * Wraps one inflated row view and caches its child views by id, so getView calls findViewById only
 * on a cache miss and reuses the result on later binds. The set methods look a view up through
 * that cache, change it and return the holder so calls can be chained.
 */
package com.lorrotra.house.keeper.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    private Context context;

    /**
     * Private, so holders are made only through getRecyclerHolder.
     */
    private BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    public static BaseRecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new BaseRecyclerHolder(context, itemView);
    }

    public SparseArray<View> getViews() {
        return views;
    }

    @SuppressWarnings({"unchecked"})
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A null result is stored too, but since a null entry reads as a miss, the search
            // repeats on every call for an id the row lacks.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a mismatched view type surfaces as a ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

    /**
     * 通过viewId获取TextView并且设置Text内容
     *
     * @param viewId   控件的iId
     * @param textText 文字内容
     * @return Holder
     */
    public BaseRecyclerHolder setText(int viewId, String textText) {
        TextView tv = getView(viewId);
        tv.setText(textText);
        return this;
    }

    /**
     * 通过viewId获取ImageView并且设置资源
     *
     * @param viewId     控件的iId
     * @param resourceId 资源 iId
     * @return Holder
     */
    public BaseRecyclerHolder setImageResource(int viewId, int resourceId) {
        ImageView view = getView(viewId);
        view.setImageResource(resourceId);
        return this;
    }

    /**
     * 通过viewId获取ImageView并且设置图片
     *
     * @param viewId 控件的iId
     * @param bm     图片
     * @return Holder
     */
    public BaseRecyclerHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * 网络图片加载，当前不做任何操作
     *
     * @param viewId 控件的iId
     * @param url    网络图片的url
     * @return Holder
     */
    public BaseRecyclerHolder setImageByUrl(int viewId, String url) {
        return this;
    }

}
