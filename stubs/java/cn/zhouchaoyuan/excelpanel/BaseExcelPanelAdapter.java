package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseExcelPanelAdapter of the ExcelPanel table library (not served): holds the
 * table's data (T for each column's top header, L for each row's left header, M for each cell,
 * by row and column) and makes and binds the views of an ExcelPanel.
 */
public abstract class BaseExcelPanelAdapter<T, L, M> {

    private List<T> topData = new ArrayList<>();
    private List<L> leftData = new ArrayList<>();
    private List<List<M>> majorData = new ArrayList<>();
    private ExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
    }

    void attach(ExcelPanel panel) {
        this.panel = panel;
    }

    /** The rows' headers, the columns' headers and the cells (one list per row); the panel redraws. */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData == null ? new ArrayList<L>() : leftData;
        this.topData = topData == null ? new ArrayList<T>() : topData;
        this.majorData = majorData == null ? new ArrayList<List<M>>() : majorData;
        if (panel != null) {
            panel.fill();
        }
    }

    public T getTopItem(int position) {
        return topData.get(position);
    }

    public L getLeftItem(int position) {
        return leftData.get(position);
    }

    public M getMajorItem(int verticalPosition, int horizontalPosition) {
        return majorData.get(verticalPosition).get(horizontalPosition);
    }

    int getTopCount() {
        return topData.size();
    }

    int getLeftCount() {
        return leftData.size();
    }

    /** The cells that a row holds (a row may be shorter than the header row). */
    int getRowLength(int verticalPosition) {
        return verticalPosition < majorData.size() ? majorData.get(verticalPosition).size() : 0;
    }

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    /** The corner view above the left headers, made once. */
    public abstract View onCreateTopLeftView();
}
