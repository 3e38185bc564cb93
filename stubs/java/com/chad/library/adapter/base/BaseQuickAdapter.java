/*
 * Imitates the library's BaseQuickAdapter with a simpler load-more row: a plain TextView showing
 * "…" in place of the library's LoadMoreView with its loading, failed and end layouts.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the adapter helper of com.chad.library.adapter.base (not served for the support
 * library): a RecyclerView adapter that inflates one item layout per row and hands each row to
 * convert, with an optional header and footer, an empty view, item clicks, and load-more (a last
 * row that asks the listener for the next page when it comes into view, or when tapped after a
 * page failed). With a
 * MultiTypeDelegate each row gets the view type and item layout that the delegate gives its item.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x111;
    private static final int LOADING_VIEW = 0x222;
    private static final int FOOTER_VIEW = 0x333;
    public static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    private View headerView;
    private View footerView;
    private View emptyView;
    private boolean useEmpty = true;
    private boolean headerAndEmpty;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnd;
    private boolean loading;
    private boolean loadMoreFailed;
    private boolean loadMoreEnable = true;
    private OnItemClickListener onItemClickListener;
    private MultiTypeDelegate<T> multiTypeDelegate;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** For rows whose layouts a MultiTypeDelegate gives. */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Replaces the rows; paging starts over. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadMoreEnd = false;
        loadMoreFailed = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setHeaderView(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Whether the header still shows above the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        headerAndEmpty = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    public void isUseEmpty(boolean isUseEmpty) {
        useEmpty = isUseEmpty;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /** Whether the load-more row shows (it does unless turned off). */
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return loading;
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        loading = false;
        notifyDataSetChanged();
    }

    /** The page asked for did not arrive: the load-more row asks again when tapped. */
    public void loadMoreFail() {
        loading = false;
        loadMoreFailed = true;
        notifyDataSetChanged();
    }

    /** No more pages: the load-more row goes. */
    public void loadMoreEnd() {
        // Here the load-more row is removed. The library's loadMoreEnd() without an argument keeps
        // an end view showing instead.
        loading = false;
        loadMoreEnd = true;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && emptyView != null && useEmpty;
    }

    public int getHeaderLayoutCount() {
        return headerCount();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    private boolean showsLoadMore() {
        return loadMoreListener != null && loadMoreEnable && !loadMoreEnd && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1 + (headerAndEmpty ? headerCount() : 0);
        }
        return headerCount() + mData.size() + (footerView == null ? 0 : 1) + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return headerAndEmpty && position < headerCount() ? HEADER_VIEW : EMPTY_VIEW;
        }
        if (position < headerCount()) {
            return HEADER_VIEW;
        }
        int index = position - headerCount();
        if (index < mData.size()) {
            return multiTypeDelegate == null ? 0 : multiTypeDelegate.getDefItemViewType(mData, index);
        }
        index -= mData.size();
        return index == 0 && footerView != null ? FOOTER_VIEW : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = detached(headerView);
                break;
            case FOOTER_VIEW:
                view = detached(footerView);
                break;
            case EMPTY_VIEW:
                view = detached(emptyView);
                break;
            case LOADING_VIEW:
                TextView loadingView = new TextView(mContext);
                loadingView.setText("…");
                loadingView.setGravity(android.view.Gravity.CENTER);
                loadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMoreFailed = false;
                        notifyDataSetChanged();
                    }
                });
                view = loadingView;
                break;
            default:
                int layout = multiTypeDelegate == null ? mLayoutResId : multiTypeDelegate.getLayoutId(viewType);
                view = LayoutInflater.from(mContext).inflate(layout, parent, false);
                break;
        }
        // Every holder is a plain BaseViewHolder cast to K, whereas the library creates an
        // instance of the adapter's own holder class.
        final K holder = (K) new BaseViewHolder(view);
        if (isItemType(viewType)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                holder.getLayoutPosition() - headerCount());
                    }
                }
            });
        }
        return holder;
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (isItemType(viewType)) {
            convert(holder, mData.get(position - headerCount()));
        } else if (viewType == LOADING_VIEW && !loading && !loadMoreFailed && loadMoreListener != null) {
            // The last row came into view: ask for the next page once.
            loading = true;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    private static boolean isItemType(int viewType) {
        return viewType != HEADER_VIEW && viewType != LOADING_VIEW && viewType != FOOTER_VIEW && viewType != EMPTY_VIEW;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
