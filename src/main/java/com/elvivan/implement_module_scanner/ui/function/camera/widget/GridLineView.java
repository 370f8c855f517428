/*
 * Draws a white grid overlay of columnCount evenly spaced vertical lines and rowCount horizontal
 * lines, splitting the view into columnCount+1 by rowCount+1 cells. onMeasure stores the chosen
 * size in viewWidth and viewHeight, and onDraw reads only those fields, so drawing depends on
 * measurement having run first. The paint is set up once in the constructor and reused for every
 * line.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import me.charity.core.R;

public class GridLineView extends View {

    public Context viewContext;


    /**
     * 表示view容器實際的寬度
     */
    public int viewWidth;
    /**
     * 表示view容器實際的高度
     */
    public int viewHeight;
    /**
     * 表示網格的縱向格數
     */
    public int columnCount = 2;

    /**
     *
     * 表示網格的橫向格數
     */
    public int rowCount = 2;
    /**
     * 畫筆
     */
    public Paint linePaint = null;

    public GridLineView(Context context) {
        this(context, null);
    }

    public GridLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewContext = context;

        initPaint();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division into count+1 parts: a width of 300 with 2 columns gives a spacing of
        // 100 and lines at x=100 and x=200. A width of 301 gives the same result, leaving the
        // extra pixel at the right edge. If viewWidth is still 0, every vertical line lands at
        // x=0.
        int columnSpacing = viewWidth / (columnCount + 1);

        int rowSpacing = viewHeight / (rowCount + 1);




        // 畫縱向的線條
        for (int i = 1; i <= columnCount; ++i) {
            canvas.drawLine(columnSpacing * i, 0, columnSpacing * i, viewHeight, linePaint);
        }
        // 畫水平方向的線條
        for (int i = 1; i <= rowCount; ++i) {
            canvas.drawLine(0, rowSpacing * i, viewWidth, rowSpacing * i, linePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int EXACTLY = MeasureSpec.EXACTLY;
        int AT_MOST = MeasureSpec.AT_MOST;

        // wrap_content falls back to a minimum size of 100px
        if (widthSpecMode == AT_MOST && heightSpecMode == AT_MOST) {
            viewWidth = Math.max(100, getSuggestedMinimumWidth());
            viewHeight = Math.max(100, getSuggestedMinimumHeight());
            setMeasuredDimension(viewWidth, viewHeight);
        } else if (widthSpecMode == EXACTLY && heightSpecMode == EXACTLY) {
            viewWidth = widthSpecSize;
            viewHeight = heightSpecSize;
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        } else if (widthSpecMode == AT_MOST){
            viewWidth = Math.max(100, getSuggestedMinimumWidth());
            viewHeight = heightSpecSize;
            setMeasuredDimension(viewWidth, heightSpecSize);
        } else if (heightSpecMode == AT_MOST){
            setMeasuredDimension(widthSpecSize, Math.max(100, getSuggestedMinimumHeight()));
            viewWidth = widthSpecSize;
            viewHeight = Math.max(100, getSuggestedMinimumHeight());
        } else {
            // Reached only when neither mode is AT_MOST and they are not both EXACTLY, so at least
            // one side is UNSPECIFIED and that side gets the 100px floor. For example, EXACTLY 500
            // by UNSPECIFIED gives 500 by 100 when the suggested minimum is below 100.
            viewWidth = widthSpecMode == EXACTLY ? widthSpecSize : Math.max(100, getSuggestedMinimumWidth());
            viewHeight = heightSpecMode == EXACTLY ? heightSpecSize : Math.max(100, getSuggestedMinimumHeight());
            setMeasuredDimension(viewWidth, viewHeight);
        }
    }



    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.FILL);
        // The stroke width comes from the dp_1 dimension, so line thickness follows screen
        // density. For drawLine the stroke width sets the thickness and the FILL style has no
        // effect.
        linePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.dp_1));
    }
}
