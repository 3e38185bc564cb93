package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lorrotra.house.keeper.R;

/**
 * A thin line across the top of a web page that grows with its loading progress (0 to 100) and
 * goes away when the page has loaded.
 */
public class ProgressLine extends View {

    private final Paint paint = new Paint();
    private int progress;

    public ProgressLine(Context context) {
        this(context, null);
    }

    public ProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_blue));
    }

    public void setProgress(int progress) {
        // Clamped, so -5 draws nothing and 120 counts as loaded.
        this.progress = Math.max(0, Math.min(100, progress));
        // At 100 the view hides itself; a later value under 100 shows it again.
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width grows in proportion: 40 on a 1000 px view fills 400 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
