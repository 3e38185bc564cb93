/*
 * Shows a list of strings as a popup the full width of the display, with the entry equal to a
 * given value marked as selected. The constructor inflates the popuo_dialog layout once and sets
 * up the window. initData then fills the RecyclerView inside that layout from a copy of the
 * caller's list. A row click hands its string to the listener set with
 * setPopupOnItemClickListener. Callers are expected to call initData before one of the show
 * methods. The dismiss listener restores the activity window's alpha through backgroundAlpha.
 */
package com.lorrotra.house.keeper.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonPopupWindow extends PopupWindow {
    /**
     * Root view inflated in the constructor; initData looks up refreshLayout and recyclerView
     * inside it, so the layout must contain both ids.
     */
    private View conentView;
    /**
     * Private copy of the list given to initData, rebuilt on each call, so adding or removing
     * items in the caller's list later does not change the rows.
     */
    private List<String> datas;
    private BaseRecyclerAdapter<String> adapter;
    /**
     * Kept as an Activity because backgroundAlpha needs its window and initPopupWindow needs its
     * window manager.
     */
    private Activity context;
    /**
     * Read at click time rather than bind time, so it may be set before or after initData.
     */
    private PopupOnItemClickListener mListener;

    /******
     * @param context 传入上下文
     ******/
    @SuppressLint("InflateParams")
    public CommonPopupWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    /*******
     * 初始化PopupWindow，避免重复代码。
     ******/
    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        // Inflated with no parent, so size attributes on the layout's root are not applied; the
        // window size comes from setWidth and setHeight below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popuo_dialog, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        // Display width in pixels; the popup spans the whole screen horizontally while its height
        // follows the content.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        this.setWidth(w);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);// 点击外面的控件也可以使得PopUpWindow dimiss
        // The window asks for the soft keyboard and resizes to make room for it.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        // 实例化一个全透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // PopupWindow handles outside touches through its background, so a background is set, and
        // being transparent it adds no visible fill.
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);//设置动画
        // On every dismissal the activity window's alpha goes back to 1, which undoes any dimming
        // a caller applied with backgroundAlpha.
        this.setOnDismissListener(new poponDismissListener());
    }

    /******
     * 初始化列表数据，day 为当前选中项
     ******/
    public void initData(String day, List<String> datas1) {
        // A null or empty list returns early and leaves whatever adapter a previous call
        // installed, or none on the first call.
        if (datas1 == null || datas1.isEmpty())
            return;
        SmartRefreshLayout refreshLayout = conentView.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = conentView.findViewById(R.id.recyclerView);
        datas = new ArrayList<>();
        datas.addAll(datas1);
        adapter = new BaseRecyclerAdapter<String>(context, datas, R.layout.layout_bank_pop_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, final String item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item);
                // The selection icon is hidden first because holders are recycled; without this
                // reset a reused row could keep the mark of an earlier item.
                holder.getView(R.id.iv_selected).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(day)) {
                    // Only an exact string match is marked. For example, with day "Tue" and the
                    // list [Mon, Tue, Wed], only position 1 shows the icon, and if "Tue" appears
                    // twice both rows are marked.
                    if (day.equals(datas.get(position))) {
                        holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
                    }
                }
                // A fresh listener is attached on each bind, so the row always reports the item it
                // currently shows.
                holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(item);
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View v, int position) {
            }
        });
        // Draws a divider between the vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The refresh layout only serves as a container here; its pull-to-refresh and load-more
        // gestures are turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Acts as a toggle: if the popup is already showing, this call dismisses it instead of showing
     * it again.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            // 从组件的底部显示。
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }

    /****
     * 以右对齐方式显示弹窗
     ****/
    public void showAtDropDownRight(View view) {
        // A GONE view has no usable screen position, so the popup falls back to the top-left
        // corner of the window.
        if (view.getVisibility() == View.GONE) {
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // x is chosen so that the popup's right edge meets the view's right edge (view left +
            // view width - popup width), and y is just below the view.
            this.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() - this.getWidth(), location[1] + view.getHeight());
        }
    }

    public void showAtDropDownCenter(View view) {
        // Placed directly under the anchor with no offset.
        this.showAsDropDown(view, 0, 0);
    }

    /****
     * 以左对齐方式显示弹窗
     ****/
    public void showAtDropDownLeft(View view) {
        if (view.getVisibility() == View.GONE) {
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Left edges are aligned, and the top of the popup sits just under the view.
            this.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
        }

    }

    /**
     * Changes the alpha of the whole activity window (0 to 1). In this class it is only called by
     * the dismiss listener, with 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * A non-static inner class, so it can reach backgroundAlpha and the activity it uses.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public void setPopupOnItemClickListener(PopupOnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped row's string.
     */
    public interface PopupOnItemClickListener {
        void onItemClick(String item);
    }
}
