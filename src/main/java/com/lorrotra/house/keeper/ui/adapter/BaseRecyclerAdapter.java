/*
 * Adapts a caller-supplied list to a RecyclerView: one item layout is inflated per row, and each
 * bound row goes to the subclass's convert with a BaseRecyclerHolder. The insert and delete
 * methods edit the list and then send the matching change notice. The RecyclerView is remembered
 * while attached, and the click handlers set on every bind use it to report a row's current
 * adapter position to the registered listeners.
 */
package com.lorrotra.house.keeper.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private LayoutInflater inflater;
    private Context context;
    private List<T> list;
    private int itemLayoutId;
    private RecyclerView recyclerView;
    private boolean isScrolling;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click handlers can name the parent and ask it for a row's position; it is
        // cleared on detach, after which clicks and long clicks do nothing.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * 插入单个数据
     *
     * @param data     数据
     * @param position 对应的index
     */
    public void insert(T data, int position) {
        list.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 插入整个数据
     *
     * @param datas 数据
     */
    public void insert(List<T> datas) {
        // The old size is taken before clearing so the removal notice covers every old row; for
        // example, 5 old and 3 new items give a removal of rows 0 to 4, then an insert of rows 0
        // to 2.
        int dSize = list.size();
        list.clear();
        notifyItemRangeRemoved(0, dSize);
        list.addAll(datas);
        notifyItemRangeInserted(0, list.size());
    }

    /**
     * 插入数据到底部
     *
     * @param datas 数据
     */
    public void insert(List<T> datas, int position) {
        // Appends at the end of the list whatever position is passed, and tells of the rows where
        // they went.
        list.addAll(datas);
        // For example, adding 3 items to a list of 4 gives size 7, so rows 4 to 6 are announced.
        notifyItemRangeInserted(list.size() - datas.size(), datas.size());
    }

    /**
     * 删除某位置的数据
     *
     * @param currentIndex 要删除的index
     */
    public void delete(int currentIndex) {
        list.remove(currentIndex);
        notifyItemRemoved(currentIndex);
    }

    /**
     * 删除数据
     *
     * @param datas 要删除的数据
     */
    public void delete(List<T> datas) {
        // removeAll drops every item equal to any given one, wherever it sits, so the whole set is
        // refreshed rather than single rows.
        list.removeAll(datas);
        notifyDataSetChanged();
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View itemView = inflater.inflate(itemLayoutId, parent, false);
        return BaseRecyclerHolder.getRecyclerHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null && recyclerView != null) {
                    // The position is looked up at click time rather than taken from the bind, so
                    // it stays right after later inserts or removals; it can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    int position = recyclerView.getChildAdapterPosition(v);
                    listener.onItemClick(recyclerView, v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    longClickListener.onItemLongClick(recyclerView, v, position);
                    // The long press is consumed only when a listener took it; otherwise the
                    // view's default handling goes on.
                    return true;
                }
                return false;
            }
        });
        convert(holder, list.get(position), position, isScrolling);
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder made for one position is only reused
        // for that same position.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

}
