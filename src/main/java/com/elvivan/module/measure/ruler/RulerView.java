/*
 * A horizontal ruler view with a draggable thumb that reports how far it has been dragged. The
 * view reads its styling from XML attributes and builds its paints at construction. When its size
 * changes it lays out tick positions one `scale` apart from the left padding. Each draw paints the
 * ticks, then the filled selected range, then the thumb. Horizontal drags change `value`, the
 * thumb's pixel offset from the left padding, and the listener gets that offset in major-tick
 * units.
 */
package com.elvivan.module.measure.ruler;

import tools.MeasureUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.elvivan.module.measure.R;

import java.util.ArrayList;

public class RulerView extends View {
    public float tickWidth;            //刻度宽度
    public float numberSize;           //刻度值字体大小
    public float numberPadding;        //刻度值padding
    public float leftPadding;          //刻度值距离左侧距离
    public int tickColor;              //刻度颜色
    public int numberColor;            //刻度值颜色
    public float majorTickHeight;          //长刻度线高度(高)
    public float minorTickHeight;          //短刻度线高度(低)
    public float middleTickHeight;         //中等刻度高度(介于两者之间)
    public int viewHeight;                 //View 高
    public int screenWidth;                //View 宽
    public boolean antiAlias;              //是否开启抗锯齿
    /**
     * Thumb offset in pixels measured from `leftPadding`; `scrollBy` keeps it between 0 and
     * `screenWidth - leftPadding`.
     */
    public int value = 0;
    public float valueFraction = 0;
    /**
     * X position of the previous touch event, so each move shifts the thumb by the finger's change
     * in position rather than jumping to the finger.
     */
    public float lastTouchX = 0;

    public TextPaint numberPaint;
    public Paint tickPaint;
    public Paint rectPaint;
    public Paint baseLinePaint;

    /**
     * X coordinate of each tick, rebuilt by `generateTickPositions` whenever the view's size
     * changes.
     */
    public ArrayList<Float> tickPositions = new ArrayList<Float>();
    public Context context;
    public int scale;                  //相邻刻度的间距(px)
    public OnChangeValueListener valueListener;
    public Bitmap thumbBitmap;
    public int thumbWidth = 48;
    public int thumbHeight = 48;
    public int rectColor;              //选中区域框颜色
    public int baseLineColor;          //基线的颜色
    public float baseLineWidth;        //基线的宽度

    public float getValue() {
        // Returns the offset in tick spacings and caches it in `valueFraction`; with `scale` 10
        // and `value` 250 this gives 25.
        valueFraction = value * 1f / scale;
        return valueFraction;
    }

    public void setValue(int value) {
        // Setting the same value again skips the listener call and the redraw.
        if (this.value == value) {
            return;
        }
        this.value = value;
        if (valueListener != null) {
            // Dividing by `scale` and then by 10 gives major-tick units, matching the drawn
            // labels; `value` 250 with `scale` 10 reports 2.5.
            valueListener.onValueChanged(value * 1f / scale / 10f);
        }
        invalidate();
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be stored before `initFromAttributes`, because `readAttributes` obtains the styled
        // attributes through this context.
        this.context = context;
        initFromAttributes(attrs);
    }

    /**
     * 设置尺子数值变化回调
     * @param onChangeValueListener
     */
    public void setmOnChangeValueListener(OnChangeValueListener onChangeValueListener) {
        this.valueListener = onChangeValueListener;
    }

    /**
     * 绘制上下刻度线及刻度值
     * @param canvas
     */
    public final void drawTicks(Canvas canvas) {
        // Before the first size change there are no positions, so nothing is drawn.
        if(tickPositions.size() == 0) {
            return;
        }

        //绘制上下刻度线
        ArrayList<Float> temp = new ArrayList<>();
        temp.addAll(tickPositions);
        float position;
        String currentNumber;
        for (int i = 0; i < temp.size(); i++) {
            position = temp.get(i);
            // Every tenth tick is a full-height tick labelled `i / 10`, so tick 0 shows "0" and
            // tick 20 shows "2"; ticks 5, 15 and so on get the middle height.
            if (i % 10 == 0) {
                canvas.drawLine(position, 0, position, majorTickHeight, tickPaint);
                //数字
                currentNumber = String.valueOf(i / 10);
                // The text is centered on the tick, and its baseline sits below the top tick by
                // the text size plus padding, so the label clears the tick.
                canvas.drawText(currentNumber, position,
                        majorTickHeight + numberSize + numberPadding, numberPaint);

                // The scale is mirrored on the bottom edge, and that label's baseline sits
                // `numberPadding` above the bottom tick.
                canvas.drawLine(position, viewHeight - majorTickHeight,
                        position, viewHeight, tickPaint);
                //数字
                canvas.drawText(currentNumber, position,
                        viewHeight - majorTickHeight - numberPadding, numberPaint);
            } else if (i % 5 == 0) {
                //每5个刻度线一个中等线
                canvas.drawLine(position, 0, position, middleTickHeight, tickPaint);
                canvas.drawLine(position, viewHeight - middleTickHeight,
                        position, viewHeight, tickPaint);
            } else {
                canvas.drawLine(position, 0, position, minorTickHeight, tickPaint);
                canvas.drawLine(position, viewHeight - minorTickHeight,
                        position, viewHeight, tickPaint);
            }
        }
    }


    /**
     * The paints copy the colors and sizes read from attributes, so this must run after
     * `readAttributes`.
     */
    public final void initPaints() {
        numberPaint= new TextPaint();
        numberPaint.setAntiAlias(antiAlias);
        numberPaint.setTextSize(numberSize);
        numberPaint.setColor(numberColor);
        numberPaint.setTextAlign(Paint.Align.CENTER);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeWidth(tickWidth);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(antiAlias);
        rectPaint.setColor(rectColor);

        baseLinePaint = new Paint();
        baseLinePaint.setAntiAlias(antiAlias);
        baseLinePaint.setColor(baseLineColor);
        baseLinePaint.setStrokeWidth(baseLineWidth);
    }

    public final void initFromAttributes(AttributeSet attrs) {
        readAttributes(attrs);
        initPaints();
    }

    //从左侧留白开始按刻度间距生成刻度位置
    public final void generateTickPositions(int width) {
        if (tickPositions.size() > 0) {
            tickPositions.clear();
        }

        // With width 100, `leftPadding` 20 and `scale` 10 this yields 20, 30, ... 90, which is
        // eight ticks; the tick at `leftPadding` matches `value` 0.
        float index = leftPadding;
        while (index < width) {
            tickPositions.add(index);
            index = index + scale;
        }
    }

    /**
     * 绘制拖动游标
     * @param canvas:
     */
    public final void drawThumb(Canvas canvas) {
        // Full-height vertical line at the thumb's absolute x, `value + leftPadding`.
        canvas.drawLine(value + leftPadding, 0, value + leftPadding, viewHeight, baseLinePaint);
        // Centers the bitmap on that line; with `viewHeight` 200, a 48px thumb, `value` 100 and
        // `leftPadding` 20, it is drawn at left 96, top 76.
        int top = viewHeight / 2 - thumbHeight / 2;
        int left = value +  (int)leftPadding - thumbWidth / 2;
        canvas.drawBitmap(thumbBitmap, left, top, null);
    }

    public final void drawSelectedRange(Canvas canvas) {
        // At offset 0 the rectangle would have zero width, so drawing is skipped.
        if (value == 0) {
            return;
        }
        RectF rectF = new RectF();
        rectF.top = 0;
        rectF.left = leftPadding;
        rectF.right = value + leftPadding;
        rectF.bottom=viewHeight;
        // The rectangle spans from the first tick to the thumb line across the full height.
        canvas.drawRect(rectF,rectPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawing order gives the layering: the range rectangle covers the ticks, and the
        // thumb is drawn on top of both.
        drawTicks(canvas);
        drawSelectedRange(canvas);
        drawThumb(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each dimension is sized by `MeasureUtils.measureSize` from its spec and the matching
        // screen dimension.
        setMeasuredDimension(MeasureUtils.measureSize(widthMeasureSpec, ScreenUtils.getScreenWidth()),
                MeasureUtils.measureSize(heightMeasureSpec, ScreenUtils.getScreenHeight()));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        screenWidth = w;
        // Tick positions depend on the width, and `screenWidth` also sets the upper limit in
        // `scrollBy`.
        generateTickPositions(w);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move are handled; a down only records the position, so a tap does not move
        // the thumb.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float touchX = event.getX();
                float deltaX = touchX - lastTouchX;
                lastTouchX = touchX;
                scrollBy((int) deltaX);
                break;
        }
        // Returning true for every event keeps the move events for this gesture coming to this
        // view.
        return true;
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        antiAlias = attributes.getBoolean(R.styleable.RulerView_rv_antiAlias, true);
        numberColor = attributes.getColor(R.styleable.RulerView_rv_numberColor, Color.BLACK);
        numberSize = attributes.getDimension(R.styleable.RulerView_rv_numberSize, 40);
        numberPadding = attributes.getDimension(R.styleable.RulerView_rv_numberPadding, 20);

        tickWidth = attributes.getDimension(R.styleable.RulerView_rv_tickMarkWidth, 2);
        majorTickHeight = attributes.getDimension(R.styleable.RulerView_rv_tickMarkHeight, 50);
        // The minor and middle heights are fixed fractions of the major height; the default 50
        // gives 25 and 37.5.
        minorTickHeight = majorTickHeight / 2;
        middleTickHeight = majorTickHeight * 3 / 4;
        tickColor = attributes.getColor(R.styleable.RulerView_rv_tickMarkColor, Color.GRAY);
        leftPadding = attributes.getDimension(R.styleable.RulerView_rv_tickMarkLeftPadding, 20);

        rectColor = attributes.getColor(R.styleable.RulerView_rv_rectColor,ColorUtils.getColor(R.color.c_67B2F6));

        baseLineColor = attributes.getColor(R.styleable.RulerView_rv_baseLineColor, ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res));
        baseLineWidth = attributes.getDimension(R.styleable.RulerView_rv_baseLineWidth, 2);

        //thumb
        int thumbImg = attributes.getResourceId(R.styleable.RulerView_rv_baseLineThumb, com.elvivan.module.res.R.mipmap.rv_ic_thumb);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbImg);
        thumbWidth = (int)attributes.getDimension(R.styleable.RulerView_rv_baseLineThumb_width, 48);
        thumbHeight = (int)attributes.getDimension(R.styleable.RulerView_rv_baseLineThumb_height, 48);
        // The decoded bitmap is rescaled to the configured thumb size, so `drawThumb` can center
        // it using `thumbWidth` and `thumbHeight`.
        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap, thumbWidth, thumbHeight, false);
        // Tick spacing comes from `MeasureUtils.mmToPx(1)`, not from an attribute.
        scale = MeasureUtils.mmToPx(1);
    }

    /**
     * 当前数值滚动内容
     * @param dx
     */
    public void scrollBy(int dx) {
        if(dx == 0) {
            return;
        }
        value += dx;
        // Clamping keeps the thumb between the first tick and the right edge; with width 1080 and
        // `leftPadding` 20 the maximum is 1060.
        if (value < 0) {
            value = 0;
        }
        if(value > screenWidth - leftPadding) {
            value = screenWidth - (int) leftPadding;
        }
        if(valueListener != null) {
            // Unlike `setValue`, this notifies on every nonzero drag step, even when clamping
            // leaves `value` unchanged.
            valueListener.onValueChanged(value * 1f / scale / 10f);
        }
        invalidate();
    }

    /**
     * Receives the thumb offset in major-tick units each time `setValue` or `scrollBy` notifies
     * it.
     */
    public interface OnChangeValueListener {
        void onValueChanged(float value);
    }
}
