/*
 * Draws a circular bubble level. It shows rings around a center point, a vertical scale line near
 * the left edge, a horizontal scale line near the top edge, and a bubble whose offset from the
 * center grows in proportion to roll (x) and pitch (y). setAngles maps the angles to a bubble
 * position and pulls that position back inside the outer ring, then requests a redraw. onDraw
 * renders everything; when the bubble is within a pixel of the center it switches the ring color
 * and vibrates briefly. Colors and sizes are read in the constructor, and the center point is set
 * on every measure pass.
 */
package com.elvivan.module.measure.level;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import me.charity.core.R;

public class LevelView extends View {


    /**
     * Outer ring radius in pixels; it stays 0 when the layout does not set the limitRadius
     * attribute.
     */
    public float limitRadius = 0;
    // 画笔
    public Paint markPaint;
    public Paint endDotPaint;
    public Paint tickPaint;
    public Paint crosshairPaint;
    public Paint guidePaint;
    public Paint rulePaint;
    public Paint limitPaint;
    public Paint bubblePaint;
    // 圆心坐标
    public PointF center = new PointF();
    // 颜色与尺寸变量
    public int horizontalColor,crosshairColor, tickColor, tickWidth, guideColor, bubbleColor, markColor, endDotColor;
    public float bubbleRuleWidth, bubbleRuleRadius, bubbleRadius,limitCircleWidth;
    public int bubbleRuleColor, limitColor;

    //震动
    public  Vibrator vibrator;

    // 角度数据
    public double pitchAngle = -90;
    /**
     * These starting values hold until the first setAngles call; after that they hold the last
     * angles received, in the caller's units.
     */
    public double rollAngle = -90;

    public Context context;
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The center is recomputed on every measure pass, so drawing relies on measurement having
        // run first.
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(attrs, defStyle);
    }

    // 气泡位置
    public PointF bubblePosition;

    /**
     * 是否居中
     *
     * @param position 气泡位置
     * @return boolean
     */
    public final boolean isBubbleCentered(PointF position) {
        // bubblePosition is null until the first setAngles call.
        if (position == null) return false;
        // Both axes use a strict bound below 1, so the tolerance is a 2-pixel square. For example,
        // an offset of (+0.9, -0.5) counts as centered.
        return Math.abs(position.x - center.x) < 1 && // 误差容限1像素
                Math.abs(position.y - center.y) < 1;
    }

    /**
     * 更新圆心
     *
     * @param widthMeasureSpec  宽度MeasureSpec
     * @param heightMeasureSpec 高度MeasureSpec
     */
    public final void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        // Both values pass through makeMeasureSpec with UNSPECIFIED, and the center is then placed
        // at equal x and y: half of the smaller of the two results.
        int width = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        int size = Math.min(width, height) / 2;
        center.set(size, size);
    }

    /**
     * 绘制气泡及其在刻度线上的投影点
     *
     * @param canvas 画布
     */
    public final void drawBubble(Canvas canvas) {
        // This is the same dp_20 offset used for the scale lines in onDraw. The mark dot therefore
        // sits on the vertical scale line at the bubble's y, and the end dot sits on the
        // horizontal scale line at the bubble's x.
        int margain = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        // 绘制气泡
        if (bubblePosition != null) {
            // 1.绘制主体
            canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, bubblePaint);
            // 2.绘制标记点：绘制在0角度的位置
            float originX = margain;
            float originY = bubblePosition.y;
            // tickWidth is an int, so tickWidth / 2 uses integer division; the dot's diameter
            // matches the scale lines' stroke width.
            canvas.drawCircle(originX, originY, tickWidth / 2, markPaint);
            // 3.绘制终点：绘制在90度角的位置
            float endX = bubblePosition.x;
            float endY = margain;
            canvas.drawCircle(endX, endY, tickWidth / 2, endDotPaint);
        }
    }

    /**
     * 将坐标限制在圆形范围内
     *
     * @param point  坐标
     * @param radius 半径
     * @return PointF
     */
    public final PointF clampToRadius(PointF point, double radius) {
        // The point is moved along the ray from the center onto the circle, in place, and then
        // returned. With center (100,100), point (200,100) and radius 50: angle 0 gives (150,100).
        // A point exactly at the center has atan2 of 0 and lands directly to the right. Adding 2π
        // to negative angles leaves cos and sin unchanged.
        double angle = Math.atan2(point.y - center.y, point.x - center.x);
        if (angle < 0) angle += 2 * Math.PI;
        point.set(
                (float) (center.x + radius * Math.cos(angle)),
                (float) (center.y + radius * Math.sin(angle))
        );
        return point;
    }

    /**
     * 检查当前点是否超出指定半径的圆
     *
     * @param point  坐标
     * @param radius 半径
     * @return 是否超出指定半径的圆
     */
    public final boolean isOutsideCircle(PointF point, float radius) {
        // 计算当前点到圆心的距离平方，避免开平方提升性能
        float dx = point.x - center.x;
        float dy = point.y - center.y;
        // The comparison is strict, so a point exactly on the circle counts as inside and is not
        // clamped.
        float distanceSquared = dx * dx + dy * dy;

        // 计算半径平方
        float radiusSquared = radius * radius;

        // 比较距离平方和半径平方，避免开平方运算
        return distanceSquared - radiusSquared > 0;
    }

    public void setAngles(double roll, double pitch) {
        pitchAngle = pitch;
        rollAngle = roll;
        // 气泡可移动半径
        float bubbleDragRadius = limitRadius - bubbleRadius;
        // 计算新位置
        bubblePosition = computeBubblePosition(rollAngle, pitchAngle, limitRadius);
        // 边界处理
        isOutsideCircle(bubblePosition, bubbleDragRadius);
        // The clamp applies only beyond the drag radius, so small tilts keep their proportional
        // position.
        if (isOutsideCircle(bubblePosition, bubbleDragRadius)) {
            clampToRadius(bubblePosition, bubbleDragRadius);
        }
        // invalidate schedules onDraw, which reads the new bubblePosition.
        invalidate();
    }

    // 独立计算气泡位置的方法
    public final PointF computeBubblePosition(double roll, double pitch, double bubbleMoveRadius) {
        // The scale maps π/2 rad (90°) to bubbleMoveRadius pixels, and the double subtraction
        // reduces to center plus angle times scale. Example: with radius 300 and roll π/4, the
        // scale is 300/(π/2) ≈ 190.99, so the bubble moves 150 px right. Angles above π/2 would go
        // past the radius, and setAngles then clamps them.
        double perimeter = Math.toRadians(90);
        double scale = bubbleMoveRadius / perimeter;

        // 计算气泡坐标（中心坐标系的对称性）
        double bubbleX = center.x - (0 - (roll * scale));
        double bubbleY = center.y - (0 - (pitch * scale));

        return new PointF(
                (float) bubbleX,
                (float) bubbleY
        );
    }


    //属性与画笔
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // Each attribute falls back to the field's current value, which is 0 for every field read
        // here, when the layout does not set it.
        TypedArray ta = getContext().obtainStyledAttributes(
                attrs, com.elvivan.module.measure.R.styleable.LevelView, defStyle, 0);

        // color类型的属性
        bubbleRuleColor = ta.getColor(com.elvivan.module.measure.R.styleable.LevelView_bubbleRuleColor,
                bubbleRuleColor);
        bubbleColor = ta.getColor(com.elvivan.module.measure.R.styleable.LevelView_bubbleColor,
                bubbleColor);
        limitColor = ta.getColor(com.elvivan.module.measure.R.styleable.LevelView_limitColor,
                limitColor);
        horizontalColor = ta.getColor(com.elvivan.module.measure.R.styleable.LevelView_horizontalColor,
                horizontalColor);
        // These five colors come from fixed resources, and layout attributes cannot change them.
        tickColor = context.getResources().getColor(com.elvivan.module.measure.R.color.c_E8EBF2);
        crosshairColor = context.getResources().getColor(com.elvivan.module.res.R.color.c_3799ff_63);
        markColor = context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_res);
        guideColor = context.getResources().getColor(com.elvivan.module.measure.R.color.c_38C59A_20);
        endDotColor = context.getResources().getColor(com.elvivan.module.measure.R.color.c_38C59A);

        // dimension类型的属性
        limitRadius = ta.getDimension(com.elvivan.module.measure.R.styleable.LevelView_limitRadius, limitRadius);
        bubbleRadius = ta.getDimension(com.elvivan.module.measure.R.styleable.LevelView_bubbleRadius, bubbleRadius);
        limitCircleWidth = ta.getDimension(com.elvivan.module.measure.R.styleable.LevelView_limitCircleWidth,
                limitCircleWidth);
        bubbleRuleWidth = ta.getDimension(com.elvivan.module.measure.R.styleable.LevelView_bubbleRuleWidth,
                bubbleRuleWidth);
        bubbleRuleRadius = ta.getDimension(com.elvivan.module.measure.R.styleable.LevelView_bubbleRuleRadius,
                bubbleRuleRadius);
        tickWidth = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        // recycle must come after the last attribute read, because the TypedArray cannot be used
        // once recycled.
        ta.recycle();

        bubblePaint = new Paint();
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setAntiAlias(true);

        tickPaint = new Paint();
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(tickWidth);

        crosshairPaint = new Paint();
        crosshairPaint.setColor(crosshairColor);
        crosshairPaint.setStyle(Paint.Style.FILL);
        crosshairPaint.setAntiAlias(true);
        crosshairPaint.setStrokeWidth(tickWidth);

        markPaint = new Paint();
        markPaint.setColor(markColor);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setAntiAlias(true);

        guidePaint = new Paint();
        guidePaint.setColor(guideColor);
        guidePaint.setStyle(Paint.Style.FILL);
        guidePaint.setAntiAlias(true);
        guidePaint.setStrokeWidth(tickWidth);

        endDotPaint = new Paint();
        endDotPaint.setColor(endDotColor);
        endDotPaint.setStyle(Paint.Style.FILL);
        endDotPaint.setAntiAlias(true);
        endDotPaint.setStrokeWidth(tickWidth);

        limitPaint = new Paint();
        // The color set here is replaced on every onDraw, depending on whether the bubble is
        // centered.
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(limitColor);
        limitPaint.setStrokeWidth(limitCircleWidth);
        limitPaint.setAntiAlias(true);

        rulePaint = new Paint();
        rulePaint.setColor(bubbleRuleColor);
        rulePaint.setStyle(Paint.Style.STROKE);
        rulePaint.setStrokeWidth(bubbleRuleWidth);
        rulePaint.setAntiAlias(true);

        // The vibrator is used in onDraw for the centered cue.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 判断气泡是否居中
        int currentLimitColor = limitColor;
        boolean isPitchCentered = isBubbleCentered(bubblePosition);
        if (isPitchCentered) currentLimitColor = horizontalColor;
        // The check runs on every redraw, so a vibration of 10 ms fires on each frame drawn while
        // the bubble stays centered.
        if (isPitchCentered) vibrator.vibrate(10);
        // The color is set on each frame, so the ring goes back to limitColor once the bubble
        // leaves the center.
        limitPaint.setColor(currentLimitColor);
        // 绘制顺序：圆 -> 刻度线 -> 十字线 -> 气泡
        // 1.中心规则圆
        canvas.drawCircle(center.x, center.y, bubbleRuleRadius, rulePaint);
        // 2.有范围限制的圆
        canvas.drawCircle(center.x, center.y, bubbleRuleRadius + 20f, limitPaint);
        // 外圈限制圆
        canvas.drawCircle(center.x, center.y, limitRadius, limitPaint);

        // 3.绘制Y轴刻度线
        float y = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        // The line spans the ring's diameter at x = dp_20. Each end is pulled in by half the tick
        // width, which is the length a round cap adds, and pushed out by half the ring stroke.
        // Example: with radius 300, tick 40 and stroke 4, the ends sit at center.y ± 282, and the
        // caps reach ± 302, the outer edge of the ring's stroke.
        canvas.drawLine(
                y,
                center.y - limitRadius + tickWidth / 2 - limitCircleWidth / 2.0f,
                y,
                center.y + limitRadius - tickWidth / 2 + limitCircleWidth / 2.0f,
                tickPaint
        );
        // 4.绘制Y轴基准线
        float crosshairHalf = getResources().getDimensionPixelOffset(R.dimen.dp_36);
        // The base line is centered on the scale line and is 2 × dp_36 long; crosshairPaint sets
        // no cap, so its ends are square.
        canvas.drawLine(y, center.y - crosshairHalf, y, center.y + crosshairHalf, crosshairPaint);
        // 5.绘制X轴刻度线
        canvas.drawLine(
                center.x - limitRadius + tickWidth / 2 - limitCircleWidth / 2.0f,
                y,
                center.x + limitRadius - tickWidth / 2 + limitCircleWidth / 2.0f,
                y,
                tickPaint
        );
        // 6.绘制X轴基准线
        canvas.drawLine(center.x - crosshairHalf, y, center.x + crosshairHalf, y, guidePaint);
        // 7.绘制气泡
        drawBubble(canvas);
    }
}
