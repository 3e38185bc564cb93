/*
 * Shows a list of buildings as a popup the full width of the display and half the screen high,
 * with the building whose id matches a given id marked. The constructor inflates popuo_dialog and
 * sets up the window once. initData binds a copy of the bean list into the RecyclerView in that
 * layout. A row click passes the FriendRentBuildBean to the listener. The show methods position
 * the window, and dismissal resets the activity window alpha to 1 through backgroundAlpha.
 */
package com.lorrotra.house.keeper.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildBean;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.utils.ScreenUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonPopupWindow2 extends PopupWindow {
    /**
     * Inflated once and reused; initData needs refreshLayout and recyclerView ids inside it.
     */
    private View conentView;
    /**
     * Copy of the caller's bean list; a later change to the caller's list does not add or remove
     * rows.
     */
    private List<FriendRentBuildBean> datas;
    private BaseRecyclerAdapter<FriendRentBuildBean> adapter;
    /**
     * An Activity is required because backgroundAlpha and the width lookup use its window and
     * window manager.
     */
    private Activity context;
    private PopupOnItemClickListener mListener;

    /******
     * @param context 传入上下文
     ******/
    @SuppressLint("InflateParams")
    public CommonPopupWindow2(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    /*******
     * 初始化PopupWindow，避免重复代码。
     ******/
    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given, so the popup size is set explicitly below rather than taken from the
        // layout root.
        conentView = inflater.inflate(R.layout.popuo_dialog, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        this.setWidth(w);
        // A fixed height of half the screen as reported by ScreenUtil; longer lists scroll inside
        // the RecyclerView. For example, a 1920 px screen gives 960.
        this.setHeight(ScreenUtil.getScreenHeight() / 2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);// 点击外面的控件也可以使得PopUpWindow dimiss
        // The soft keyboard is allowed with the popup, and the window resizes for it.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();
        // 实例化一个全透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // A transparent background gives PopupWindow something to route outside touches through
        // without drawing anything.
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimationPreview);//设置动画
        // Restores full opacity of the activity window whenever the popup closes.
        this.setOnDismissListener(new poponDismissListener());
    }

    /******
     * 初始化列表数据，buildId 为当前选中项
     ******/
    public void initData(int buildId, List<FriendRentBuildBean> datas1) {
        // Null or empty input returns early and keeps any previously bound rows.
        if (datas1 == null || datas1.isEmpty())
            return;
        SmartRefreshLayout refreshLayout = conentView.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = conentView.findViewById(R.id.recyclerView);
        datas = new ArrayList<>();
        datas.addAll(datas1);
        // Rows show getBuildName, while selection compares the numeric getBuildId with buildId.
        adapter = new BaseRecyclerAdapter<FriendRentBuildBean>(context, datas, R.layout.layout_bank_pop_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FriendRentBuildBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getBuildName());
                // Exactly one branch runs on each bind, so recycled rows never keep a stale mark.
                // INVISIBLE keeps the icon's space, so titles stay aligned whether or not a row is
                // marked. For example, buildId 7 marks only beans whose getBuildId() is 7.
                if (buildId == item.getBuildId()) {
                    holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
                }
                // The listener is rebuilt on each bind so a recycled row reports its current bean.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Refresh and load-more gestures are disabled; the layout is only a scrolling container.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Toggles: a second call while the popup is showing dismisses it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }

    /****
     * 以右对齐方式显示弹窗
     ****/
    public void showAtDropDownRight(View view) {
        // A GONE anchor has no location, so the popup goes to the window's top-left.
        if (view.getVisibility() == View.GONE) {
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Right-aligned: x is the view's right edge minus the popup width, and y is the view's
            // bottom edge.
            this.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() - this.getWidth(), location[1] + view.getHeight());
        }
    }

    public void showAtDropDownCenter(View view) {
        // Despite the name, the popup is pinned to the bottom of the window, centred horizontally
        // by the platform; the view only supplies the window token.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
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
            // Left edges aligned, with the popup just below the view.
            this.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
        }
    }

    /**
     * Sets the activity window alpha in the range 0 to 1; within this class only onDismiss calls
     * it, with 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public void setPopupOnItemClickListener(PopupOnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface PopupOnItemClickListener {
        /**
         * Receives the bean of the tapped row.
         */
        void onItemClick(FriendRentBuildBean item);
    }
}
