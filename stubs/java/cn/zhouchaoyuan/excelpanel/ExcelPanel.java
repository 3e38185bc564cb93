package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for ExcelPanel of the ExcelPanel table library (not served): a small working table.
 * The corner view and the left headers (one per row) stay at the left; the top headers (one per
 * column) and the cells scroll sideways together; the whole table scrolls up and down. Every view
 * is made and bound through the adapter whenever its data is set (no recycling).
 */
public class ExcelPanel extends ScrollView {

    private final LinearLayout left;
    private final HorizontalScrollView body;
    private final LinearLayout rows;
    private BaseExcelPanelAdapter<?, ?, ?> adapter;
    private View topLeft;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout table = new LinearLayout(context);
        left = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        body = new HorizontalScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        body.addView(rows);
        table.addView(left);
        table.addView(body);
        addView(table);
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        topLeft = adapter.onCreateTopLeftView();
        adapter.attach(this);
        fill();
    }

    /** Scrolls the top headers and the cells sideways to x pixels. */
    public void setAmountAxisX(final int x) {
        body.post(new Runnable() {
            @Override
            public void run() {
                body.scrollTo(x, 0);
            }
        });
    }

    void fill() {
        left.removeAllViews();
        rows.removeAllViews();
        if (topLeft.getParent() != null) {
            ((ViewGroup) topLeft.getParent()).removeView(topLeft);
        }
        LinearLayout top = new LinearLayout(getContext());
        rows.addView(top);
        int topHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int column = 0; column < adapter.getTopCount(); column++) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(top, 0);
            adapter.onBindTopViewHolder(holder, column);
            top.addView(holder.itemView);
            topHeight = fixed(holder.itemView.getLayoutParams().height, topHeight);
        }
        int leftWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int row = 0; row < adapter.getLeftCount(); row++) {
            LinearLayout cells = new LinearLayout(getContext());
            int rowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            for (int column = 0; column < adapter.getRowLength(row); column++) {
                RecyclerView.ViewHolder holder = adapter.onCreateCellViewHolder(cells, 0);
                adapter.onBindCellViewHolder(holder, row, column);
                cells.addView(holder.itemView);
                rowHeight = fixed(holder.itemView.getLayoutParams().height, rowHeight);
            }
            rows.addView(cells);
            RecyclerView.ViewHolder header = adapter.onCreateLeftViewHolder(left, 0);
            adapter.onBindLeftViewHolder(header, row);
            if (rowHeight > 0) {
                header.itemView.getLayoutParams().height = rowHeight; // as high as its cells
            }
            left.addView(header.itemView);
            leftWidth = fixed(header.itemView.getLayoutParams().width, leftWidth);
        }
        left.addView(topLeft, 0, new LinearLayout.LayoutParams(leftWidth, topHeight));
    }

    private static int fixed(int size, int otherwise) {
        return size > 0 ? size : otherwise;
    }
}
