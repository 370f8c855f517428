/*
 * Lets the user trace a polygon over a photo by tapping points, then shows its side lengths and
 * area in real units. setBitmap scales the photo to fit the view and centres it through
 * imageOffset. Points stay in view coordinates, and each drawing step paints both the view canvas
 * and a cache sized to the scaled photo, whose coordinates are view coordinates minus imageOffset.
 * Taps add points until one lands near the first point or closePolygon runs; after that, taps
 * select an edge, selectEdge turns a known length of that edge into a scale, and calculation mode
 * labels every side and the area. While a finger drags on an open polygon, a preview line and a
 * magnifier cropped from the cache follow it.
 */
package com.elvivan.module.measure.photo_area;

import tools.MeasureUtils;

import apputil.BitmapSaver;
import util.FontUtils;
import util.GeometryUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.ext.ResourceExtKt;

import java.util.ArrayList;

import me.charity.core.R;

/**
 * 照片面积测量
 *
 */
public class AreaPhotoView extends View {

    public Context context;
    public Bitmap sourceBitmap;
    /**
     * Top-left corner of the fitted photo in view coordinates, set by fitBitmap; subtracting it
     * maps a view point onto sourceBitmap and cacheBitmap pixels.
     */
    public PointF imageOffset = new PointF();

    // 第一个圆点画笔
    public Paint firstCirclePaint;
    public int firstCircleStrokeColor;
    public float firstCircleStrokeWidth;

    // 其他圆点画笔
    public Paint otherCirclePaint;
    public int otherCircleStrokeColor;
    public float otherCircleStrokeWidth;
    public float circleRadius;

    // 直线画笔
    public Paint linePaint;
    public int lineColor;
    public float lineWidth;

    // 矩形画笔
    public Paint polygonPaint;
    public int rectColor;

    // 文字画笔
    public TextPaint textPaint;
    public String unit;
    public TextPaint resultTextPaint;

    // 文字画笔相关
    public float textSize;
    public int textColor;
    public int resultTextColor;
    public float resultTextSize;

    // 选中边
    public int selectedIndex;
    public boolean selectedLineHighlighted;
    public int selectedLineColor;
    public float selectedLineWidth;

    // 选中边的边长
    public double edgeLength;
    public boolean showEdge;

    public ArrayList<PointF> points = new ArrayList<>();           // 点
    public ArrayList<PointF> removedPoints = new ArrayList<>();    // 已移除的点, 用于重做
    public boolean closed = false;                                 // 完成手绘

    public boolean previewing = false; // 预览
    public PointF touchPoint = new PointF(); // 手指触摸点

    public OnTouchAreaPhotoViewListener listener;
    public int viewWidth, viewHeight;

    /**
     * Redrawn from the photo every frame by drawImage, then overlaid with points and lines, so
     * drawMagnifier always crops the current state; the fill and the labels never reach it.
     */
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;

    public boolean calculationMode = false;

    /**
     * Real units per view pixel, set by selectEdge; e.g. an edge 200 px long given as 2.0 yields
     * 0.01.
     */
    public double unitScale;
    /**
     * Written as a side effect of drawLabels in calculation mode, so getArea returns the value
     * from the last such frame.
     */
    public double area;

    // 构造
    public AreaPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read first because initPaints copies the colours and widths they set.
        initAttributes(attrs);
        initPaints();
    }

    /**
     * Calculation mode labels every side plus the area and stops taps from picking edges.
     */
    public void setCalculation(boolean calculationMode) {
        this.calculationMode = calculationMode;
        invalidate();
    }

    public final void initAttributes(AttributeSet attrs) {
        // Each attribute falls back to the given colour or dimension resource when the layout
        // leaves it out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.elvivan.module.measure.R.styleable.AreaPhotoView);

        // 第一个圆点属性
        firstCircleStrokeColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_firstCircleStrokeColor, ColorUtils.getColor(com.elvivan.module.measure.R.color.c_EC5959));
        firstCircleStrokeWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_firstCircleStrokeWidth, ResourceExtKt.getContextDimension(context, R.dimen.dp_1));

        // 其他圆点属性
        otherCircleStrokeColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_otherCircleStrokeColor, ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res));
        otherCircleStrokeWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_otherCircleStrokeWidth, ResourceExtKt.getContextDimension(context, R.dimen.dp_1));

        // 直线属性
        lineColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_lineColor, ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res));
        lineWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_lineWidth, ResourceExtKt.getContextDimension(context, R.dimen.dp_1));

        // 矩形属性
        rectColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_rectColor, ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799ff_26));

        // 文字属性
        textSize = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_textSize, ResourceExtKt.getContextDimension(context, R.dimen.sp_12));
        textColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_textColor, ColorUtils.getColor(R.color.white));

        // 结果文字属性
        resultTextColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_resultTextColor, ColorUtils.getColor(com.elvivan.module.measure.R.color.c_EC5959));
        resultTextSize = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_resultTextSize, ResourceExtKt.getContextDimension(context, R.dimen.sp_16));

        // 圆点半径
        circleRadius = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_CircleRadius, ResourceExtKt.getContextDimension(context, R.dimen.dp_9));

        // 选中边属性
        selectedLineColor = typedArray.getColor(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_selectedLineColor, ColorUtils.getColor(com.elvivan.module.measure.R.color.c_f6615b));
        selectedLineWidth = typedArray.getDimension(com.elvivan.module.measure.R.styleable.AreaPhotoView_apv_selectedLineWidth, ResourceExtKt.getContextDimension(context, R.dimen.dp_2));
    }

    /**
     * Builds every paint from the values initAttributes stored; the circle paints are stroke-only
     * so the photo shows through, and polygonPaint keeps the default fill style so the closed
     * shape is shaded with rectColor.
     */
    public final void initPaints() {
        // 第一个圆点画笔
        firstCirclePaint = new Paint();
        firstCirclePaint.setAntiAlias(true);
        firstCirclePaint.setStrokeWidth(firstCircleStrokeWidth);
        firstCirclePaint.setColor(firstCircleStrokeColor);
        firstCirclePaint.setStyle(Paint.Style.STROKE);

        // 其他圆点画笔
        otherCirclePaint = new Paint();
        otherCirclePaint.setAntiAlias(true);
        otherCirclePaint.setStrokeWidth(otherCircleStrokeWidth);
        otherCirclePaint.setColor(otherCircleStrokeColor);
        otherCirclePaint.setStyle(Paint.Style.STROKE);

        // 直线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        // 矩形画笔
        polygonPaint = new Paint();
        polygonPaint.setAntiAlias(true);
        polygonPaint.setColor(rectColor);

        // 文字画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the middle of the label.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // 结果文字画笔
        resultTextPaint = new TextPaint();
        resultTextPaint.setAntiAlias(true);
        resultTextPaint.setTextAlign(Paint.Align.CENTER);
        resultTextPaint.setTextSize(resultTextSize);
        resultTextPaint.setColor(resultTextColor);

        // 选中边画笔
        selectedLinePaint = new Paint();
        selectedLinePaint.setAntiAlias(true);
        selectedLinePaint.setColor(selectedLineColor);
        selectedLinePaint.setStrokeWidth(selectedLineWidth);
    }

    public final void drawImage(Canvas canvas) {
        // cacheCanvas exists whenever sourceBitmap does, since setBitmap and onSizeChanged both
        // build the cache after setting or fitting the photo.
        if (sourceBitmap == null) return;
        canvas.drawBitmap(sourceBitmap, imageOffset.x, imageOffset.y, null);
        // Drawing the photo at 0,0 wipes the last frame's overlays from the cache before new ones
        // are added.
        cacheCanvas.drawBitmap(sourceBitmap, 0, 0, null);
    }

    public Paint selectedLinePaint;

    /**
     * Circles are hidden once the polygon is closed; the first one uses its own paint so the user
     * can see where to tap to close the shape.
     */
    public final void drawPoints(Canvas canvas) {
        if (points.size() == 0) return;
        if (closed) return;
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            Paint paint = firstCirclePaint;
            if (i > 0) paint = otherCirclePaint;
            canvas.drawCircle(point.x, point.y, circleRadius, paint);
            cacheCanvas.drawCircle(point.x - imageOffset.x, point.y - imageOffset.y, circleRadius, paint);
        }
        if (!previewing) return;
        // The finger circle goes only into the cache, so it shows in the magnifier but not on the
        // view.
        cacheCanvas.drawCircle(touchPoint.x - imageOffset.x, touchPoint.y - imageOffset.y, circleRadius, otherCirclePaint);
    }

    /**
     * Joins the last placed point to the dragging finger, only while the polygon is open and a
     * move is in progress.
     */
    public final void drawPreviewLine(Canvas canvas) {
        if (points.size() == 0) return;
        if (closed) return;
        if (!previewing) return;

        PointF point = points.get(points.size() - 1);
        canvas.drawLine(point.x, point.y, touchPoint.x, touchPoint.y, linePaint);
        cacheCanvas.drawLine(point.x - imageOffset.x, point.y - imageOffset.y, touchPoint.x - imageOffset.x, touchPoint.y - imageOffset.y, linePaint);
    }

    public final void drawLines(Canvas canvas) {
        if (points.size() <= 1) return;

        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);

            int index = i + 1;
            // The else belongs to the inner if: at the last point an open polygon stops, while a
            // closed one wraps to index 0 and draws the closing edge.
            if (index >= points.size()) if (closed) index = 0;
            else return;

            PointF nextPoint = points.get(index);

            Paint paint = linePaint;
            // The highlight applies only after a tap selects the edge; selectEdge and selectPoint
            // switch it off again.
            if (selectedLineHighlighted && selectedIndex == i) paint = selectedLinePaint;


            canvas.drawLine(point.x, point.y, nextPoint.x, nextPoint.y, paint);
            cacheCanvas.drawLine(point.x - imageOffset.x, point.y - imageOffset.y, nextPoint.x - imageOffset.x, nextPoint.y - imageOffset.y, paint);

        }
    }

    /**
     * Fills the closed shape on the view only; with fewer than three points there is no area to
     * shade.
     */
    public final void drawPolygon(Canvas canvas) {
        if (!closed) return;
        if (points.size() < 3) return;

        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            if (i == 0)
                path.moveTo(point.x, point.y);
            else if (i == points.size() - 1) {
                path.lineTo(point.x, point.y);
                path.close();
            } else
                path.lineTo(point.x, point.y);
        }

        canvas.drawPath(path, polygonPaint);
    }

    /**
     * The selected edge shows the entered length, while in calculation mode every other edge shows
     * its pixel length times unitScale and the area is printed at the centroid.
     */
    public final void drawLabels(Canvas canvas) {
        if (!closed) return;

        // 绘制选中边的边长
        if (showEdge) {
            PointF p1 = points.get(selectedIndex);
            PointF p2;
            int index = selectedIndex + 1;
            if (index >= points.size()) {
                p2 = points.get(0);
            } else {
                p2 = points.get(index);

            }
            drawEdgeLabel(canvas, p1, p2, edgeLength);
        }

        if (calculationMode) {
            for (int i = 0; i < points.size(); i++) {
                // 跳过选中边
                if (i == selectedIndex) {
                    continue;
                }

                // 绘制其他边的边长
                PointF p1 = points.get(i);
                PointF p2;
                int index = i + 1;
                if (index >= points.size()) {
                    p2 = points.get(0);
                } else {
                    p2 = points.get(index);

                }

                // A 150 px edge with unitScale 0.01 is labelled 1.50 followed by the unit.
                double measure = GeometryUtils.distance(p1, p2);

                drawEdgeLabel(canvas, p1, p2, measure * unitScale);
            }

            // 绘制面积
            PointF centroid = GeometryUtils.centroid(points);
            area = GeometryUtils.polygonArea(points, unitScale);
            String label = String.format("%.02f%s²", area, unit);
            canvas.drawText(label, centroid.x, centroid.y, resultTextPaint);
        }
    }

    /**
     * Places the label at the edge midpoint, turned to follow the edge and pushed half a text size
     * to one side of it.
     */
    public final void drawEdgeLabel(Canvas canvas, PointF p1, PointF p2, double edgeLength) {
        // 计算边的中点
        PointF midpoint = GeometryUtils.midpoint(p1, p2);

        // 计算弧度
        double radian;
        // Vertical edges get no slope, so the angle is set directly: π/2 when p1 is above p2 (y
        // grows downward), 3π/2 when it is below.
        if (p1.x == p2.x)
            radian = p1.y > p2.y ? Math.PI / 2 * 3 : Math.PI / 2;
        else {
            // 计算斜率
            double slope = (p1.y - p2.y) / (p1.x - p2.x);
            radian = Math.atan(slope);

            // atan only covers -π/2 to π/2, so edges running right to left get π added; the text
            // then turns upside down and the offset flips to the other side of the edge.
            if (p1.x > p2.x) radian += Math.PI;
        }

        // For a left-to-right horizontal edge the angle is 0, so offsetX is 0 and offsetY is
        // textSize/2, lifting the text above the midpoint; at π the same offset drops it below.
        double offsetX = Math.sin(radian) * textSize / 2;
        double offsetY = Math.cos(radian) * textSize / 2;

        // 绘制文字
        String label = String.format("%.02f%s", edgeLength, unit);
        // An angle of exactly 0 needs no rotation, so the text is drawn straight with its centred
        // baseline.
        if (radian != 0) {
            Bitmap bitmap = createRotatedText(label, radian, textPaint);
            // The rotated bitmap is centred on the offset midpoint by removing half its width and
            // height.
            float left = midpoint.x + (float) offsetX - bitmap.getWidth() / 2;
            float top = midpoint.y - (float) offsetY - bitmap.getHeight() / 2;
            canvas.drawBitmap(bitmap, left, top, null);
        } else
            canvas.drawText(label, midpoint.x + (float) offsetX, midpoint.y - (float) offsetY, textPaint);
    }

    /**
     * 绘制放大镜
     *
     * @param canvas 用于绘制的画布
     */
    public final void drawMagnifier(Canvas canvas) {
        // 检查条件
        if (points.size() == 0) return;
        if (closed) return;
        if (!previewing) return;

        // The magnifier is a fixed square window, placed at the view's top-left unless the area it
        // shows would sit under it.
        int windowSize = ResourceExtKt.getContextDimensionPixelSize(context, R.dimen.dp_80);

        Rect window = new Rect();
        window.left = 0;
        window.right = window.left + windowSize;
        window.top = 0;
        window.bottom = window.top + windowSize;

        // 放大镜的范围
        Rect magnifierRect = new Rect();

        // 手指在位图上的坐标
        PointF xy = toBitmapPoint(touchPoint);

        // The crop area is a window-sized square around the finger on the cache, cut back at the
        // cache edges; e.g. with an 80 px window and the finger at bitmap x=10, left becomes 0 and
        // right 50.
        magnifierRect.left = (int) (xy.x - windowSize * 1.0f / 2);
        if (magnifierRect.left < 0) magnifierRect.left = 0;

        magnifierRect.right = (int) (xy.x + windowSize * 1.0f / 2);
        if (magnifierRect.right > cacheBitmap.getWidth()) {
            magnifierRect.right = cacheBitmap.getWidth();
        }

        magnifierRect.top = (int) (xy.y - windowSize * 1.0f / 2);
        if (magnifierRect.top < 0) magnifierRect.top = 0;

        magnifierRect.bottom = (int) (xy.y + windowSize * 1.0f / 2);
        if (magnifierRect.bottom > cacheBitmap.getHeight())
            magnifierRect.bottom = cacheBitmap.getHeight();

        // 如果放大区域的某个角落在放大镜区域中, 将放大镜移到右上方
        Rect viewRect = new Rect(magnifierRect);
        // Shifted into view coordinates so it can be tested against the window, which lives in
        // view space.
        viewRect.offset((int) imageOffset.x, (int) imageOffset.y);
        if (window.contains(viewRect.left, viewRect.top) ||
                window.contains(viewRect.right, viewRect.top) ||
                window.contains(viewRect.right, viewRect.bottom) ||
                window.contains(viewRect.left, viewRect.bottom)) {
            // Moves the window to the top-right corner, keeping the same top and bottom.
            window.left = viewWidth - windowSize;
            window.right = window.left + windowSize;
        }

        // 裁剪放大区域
        Bitmap image = Bitmap.createBitmap(cacheBitmap, magnifierRect.left, magnifierRect.top, magnifierRect.width(), magnifierRect.height());

        // 放大图在放大镜中的绘制位置
        Rect sRect = new Rect();
        sRect.left = 0;
        sRect.right = windowSize;
        sRect.top = 0;
        sRect.bottom = windowSize;

        // 矫正矩形
        if (magnifierRect.left == 0 && magnifierRect.width() < windowSize) {
            sRect.left = windowSize - magnifierRect.width();
        }

        if (magnifierRect.top == 0 && magnifierRect.height() < windowSize) {
            sRect.top = windowSize - magnifierRect.height();
        }

        // 矫正后的放大图
        if (magnifierRect.width() < windowSize || magnifierRect.height() < windowSize) {
            Bitmap correctImage = Bitmap.createBitmap(windowSize, windowSize, Bitmap.Config.RGB_565);
            Canvas fixCanvas = new Canvas(correctImage);
            fixCanvas.drawBitmap(image, sRect.left, sRect.top, null);
            image = correctImage;
        }

        // 绘制放大镜
        canvas.drawBitmap(BitmapSaver.process(image), window.left, window.top, null);
    }

    /**
     * 适应图片大小
     */
    public final void fitBitmap() {
        // Needs both a photo and a measured height, since the ratio below divides by viewHeight.
        if (sourceBitmap == null || viewHeight == 0) return;

        float viewRatio = viewWidth * 1.0f / viewHeight;
        float imageRatio = sourceBitmap.getWidth() * 1.0f / sourceBitmap.getHeight();


        // A photo wider than the view fits the width and is centred vertically; e.g. a 4000x3000
        // photo in a 1080x1920 view becomes 1080x810 with imageOffset.y = 555.
        if (imageRatio > viewRatio) {
            // 将图片按照视图宽度比例缩放
            int scaleWidth = viewWidth;
            int scaleHeight = (int) (scaleWidth / imageRatio);
            // sourceBitmap is replaced by the scaled copy, so its pixels line up one to one with
            // view pixels from here on.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaleWidth, scaleHeight, true);

            // 更新图片偏移
            imageOffset.x = 0;
            imageOffset.y = (viewHeight - scaleHeight) * 1.0f / 2;


        } else {
            // 将图片按照视图高度比例缩放
            int scaleHeight = viewHeight;
            int scaleWidth = (int) (scaleHeight * imageRatio);
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaleWidth, scaleHeight, true);

            imageOffset.x = (viewWidth - scaleWidth) * 1.0f / 2;
            imageOffset.y = 0;
        }


    }

    public final void createCacheBitmap() {
        // The cache matches the scaled bitmap pixel for pixel, so a view point minus imageOffset
        // addresses it directly. Does nothing until sourceBitmap is set.
        if (sourceBitmap == null) return;
        cacheBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.RGB_565);
        cacheCanvas = new Canvas(cacheBitmap);
    }

    /**
     * Order matters: the photo goes first because it also resets the cache, the fill goes below
     * the points and lines, and the magnifier comes last so it crops everything drawn into the
     * cache this frame and sits on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawImage(canvas);
        drawPolygon(canvas);
        drawPoints(canvas);
        drawLines(canvas);
        drawPreviewLine(canvas);
        drawLabels(canvas);
        drawMagnifier(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The screen width and height are passed to MeasureUtils.measure as the fallback size.
        int width = MeasureUtils.measure(widthMeasureSpec, ScreenUtils.getScreenWidth());
        int height = MeasureUtils.measure(heightMeasureSpec, ScreenUtils.getScreenHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;

        // A new size refits the photo and rebuilds the cache to the new scaled size.
        fitBitmap();
        createCacheBitmap();
    }

    /**
     * 添加点
     *
     * @param point 点
     */
    public final void addPoint(PointF point) {
        // Once closed, taps no longer add points; previewing is cleared so the preview line and
        // magnifier stay hidden until the next move.
        if (closed) return;
        previewing = false;
        // With at least three points, a tap within 10 dp of the first point closes the polygon
        // instead of adding itself; it is the only path that notifies onPolygonClosed.
        if (points.size() >= 3) {
            double distance = GeometryUtils.distance(point, points.get(0));
            // 闭合多边形的最小距离
            float MIN_REMOVE_DISTANCE = ResourceExtKt.getContextDimension(context, R.dimen.dp_10);

            if (distance <= MIN_REMOVE_DISTANCE) {
                closed = true;
                if (listener != null) listener.onPolygonClosed();
                invalidate();
                return;
            }
        }

        // 清空可重做的点
        removedPoints.clear();

        // 添加点
        points.add(point);
        // The listener gets the point count after the add.
        if (listener != null) listener.onPointAdded(points.size());
        invalidate();
    }


    /**
     * 选择触摸点附近的边
     *
     * @param point 点
     */
    public final void selectNearestPoint(PointF point) {
        // Works only on a closed polygon outside calculation mode; the first edge within 5 dp of
        // the tap wins, and a tap near no edge changes nothing.
        if (!closed) return;
        if (calculationMode) return;
        for (int i = 0; i < points.size(); i++) {
            PointF p1 = points.get(i);

            PointF p2;
            if (i + 1 >= points.size()) {
                p2 = points.get(0);
            } else {
                p2 = points.get(i + 1);
            }

            int distance = ResourceExtKt.getContextDimensionPixelSize(context, R.dimen.dp_5);
            if (GeometryUtils.isPointNearSegment(p1, p2, point, distance)) {
                if (listener != null) listener.onPointSelected(i);
                selectedIndex = i;
                selectedLineHighlighted = true;
                invalidate();
                break;
            }
        }
    }

    /**
     * @return 返回一个布尔值，表示是否可以撤销操作。
     */
    public boolean hasUndoablePoints() {
        // Same condition as canUndo.
        return points.size() > 0 && !closed;
    }

    /**
     * 撤销操作
     */
    public void undo() {
        // Moves the last point onto the redo stack; no listener is told, and nothing changes once
        // the polygon is closed.
        if (points.size() == 0) return;
        if (closed) return;

        PointF removePoint = points.remove(points.size() - 1);
        removedPoints.add(removePoint);
        invalidate();
    }

    /**
     * @return 检查是否可以重做操作。
     */
    public boolean canRedo() {
        return removedPoints.size() > 0 && !closed;
    }

    /**
     * 重做操作
     */
    public void redo() {
        // Puts back the most recently undone point, reversing undo one step at a time.
        if (removedPoints.size() == 0) return;
        if (closed) return;

        PointF point = removedPoints.remove(removedPoints.size() - 1);
        points.add(point);
        invalidate();
    }

    /**
     * @return 检查当前对象是否可以撤销。
     */
    public boolean canUndo() {
        return points.size() > 0 && !closed;
    }

    /**
     * 清空视图
     */
    public void clear() {
        // The point lists, closed, the highlight and showEdge are reset; unitScale keeps its
        // value.
        points.clear();
        removedPoints.clear();
        closed = false;
        showEdge = false;
        selectedLineHighlighted = false;
        invalidate();
    }

    /**
     * @return 检查是否可以闭合多边形。
     */
    public boolean canClosePolygon() {
        // At least three points are needed to close; closePolygon itself does not check this and
        // does not notify the listener.
        return points.size() > 2 && !closed;
    }

    /**
     * 关闭多边形
     */
    public void closePolygon() {
        closed = true;
        invalidate();
    }

    /**
     * 选择边
     *
     * @param length 边长
     * @param unit   单位
     */
    public void selectEdge(double length, String unit) {
        // 显示单位
        this.selectedLineHighlighted = false;
        this.showEdge = true;
        this.unit = unit;

        PointF p1, p2;
        p1 = points.get(selectedIndex);
        if (selectedIndex + 1 >= points.size()) p2 = points.get(0);
        else p2 = points.get(selectedIndex + 1);

        // Dividing the real length by the edge's pixel length gives the scale every other label
        // and the area use.
        unitScale = length / GeometryUtils.distance(p1, p2);
        edgeLength = length;

        invalidate();
    }

    /**
     * @return 是否显示选中边的边长
     */
    public boolean isEdgeShown() {
        return showEdge;
    }

    /**
     * @return 获取多边形的面积
     */
    public double getArea() {
        return area;
    }

    /**
     * @return 获取单位
     */
    public String getUnit() {
        return this.unit;
    }

    /**
     * @return 获取当前封闭性状态。
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * 设置位图
     *
     * @param bitmap 位图
     */
    public void setBitmap(Bitmap bitmap) {
        // fitBitmap may skip scaling if the view has not been measured yet; onSizeChanged fits it
        // again later.
        this.sourceBitmap = bitmap;

        fitBitmap();
        createCacheBitmap();
        invalidate();
    }

    /**
     * 选择点
     *
     * @param pointId 点编号
     */
    public void selectPoint(int pointId) {
        // Unlike a tap, this picks the edge without highlighting it and without calling the
        // listener.
        selectedIndex = pointId;
        selectedLineHighlighted = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 如果触摸位置不在图片上，则不处理
        if (!isTouchInBitmap(event.getX(), event.getY())) return true;
        switch (action) {
            // One tap does one of two things: selectNearestPoint acts only when closed and
            // addPoint only when open, and running selection first means the tap that closes the
            // shape cannot also select an edge.
            case MotionEvent.ACTION_UP:
                PointF point = new PointF();
                point.x = event.getX();
                point.y = event.getY();

                selectNearestPoint(point);
                addPoint(point);
                break;
            // Down events are not handled, so a tap without movement adds a point with no preview.
            case MotionEvent.ACTION_MOVE:
                updateTouchPoint(event);
                break;
        }

        return true;
    }

    /**
     * 更新触摸点
     *
     * @param event 触摸事件
     */
    public final void updateTouchPoint(MotionEvent event) {
        // Starts the preview, which drawPreviewLine, drawPoints and drawMagnifier read on the next
        // frame.
        if (closed) return;

        previewing = true;
        touchPoint.x = event.getX();
        touchPoint.y = event.getY();

        invalidate();
    }

    /**
     * @return 判断触摸位置是否在图片上
     */
    public final boolean isTouchInBitmap(float x, float y) {
        if (sourceBitmap == null) return false;
        RectF bitmapRect = new RectF();
        bitmapRect.left = imageOffset.x;
        bitmapRect.top = imageOffset.y;
        // sourceBitmap is the fitted copy here, so its size matches what is shown.
        bitmapRect.right = bitmapRect.left + sourceBitmap.getWidth();
        bitmapRect.bottom = bitmapRect.top + sourceBitmap.getHeight();
        return bitmapRect.contains(x, y);
    }

    /**
     * @return 将点转换为位图上的点
     */
    public final PointF toBitmapPoint(PointF viewPoint) {
        PointF bitmapPoint = new PointF();
        bitmapPoint.x = viewPoint.x - imageOffset.x;
        bitmapPoint.y = viewPoint.y - imageOffset.y;
        return bitmapPoint;
    }

    /**
     * 创建旋转后的文本
     *
     * @param text             文本
     * @param rotationRadian   旋转弧度
     * @param textPaint        文本画笔
     * @return 旋转后的文本
     */
    public Bitmap createRotatedText(String text, double rotationRadian, TextPaint textPaint) {
        // 计算文本的宽度和高度
        float textWidth = textPaint.measureText(text);
        // The bitmap is made 4 px taller than the text height so glyph edges are not clipped.
        float textHeight = FontUtils.getTextHeight(textPaint) + 4; // 添加一些边距

        // 创建一个空白的位图
        Bitmap bitmap = Bitmap.createBitmap((int) textWidth, (int) textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制文本
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent from the vertical centre centres the glyphs
        // on the bitmap's middle line.
        canvas.drawText(text, textWidth / 2, textHeight / 2 - (fm.ascent + fm.descent) / 2, textPaint);

        // 创建矩阵来旋转位图
        Matrix matrix = new Matrix();
        // Turns around the bitmap centre; the angle is converted from radians to degrees, and the
        // rotated result grows to fit, which is why drawEdgeLabel centres it by its new size.
        matrix.setRotate(((float) (rotationRadian * 180 / Math.PI)), textWidth / 2, textHeight / 2);

        // 创建旋转后的位图
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Callbacks: onPointSelected gets the index of the tapped edge, onPointAdded the count after
     * adding, and onPolygonClosed fires when a tap near the first point closes the shape.
     */
    public interface OnTouchAreaPhotoViewListener {
        void onPointSelected(int pointId);

        void onPointAdded(int pointCount);

        void onPolygonClosed();
    }

    public void setOnTouchAreaPhotoViewListener(OnTouchAreaPhotoViewListener listener) {
        this.listener = listener;
    }
}
