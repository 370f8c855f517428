/*
 * Draws numbered ovals over a picture: areas passed to setList get a blue outline, and areas the
 * user adds by tapping get a red one. CountResult keeps coordinates in source units, and scale
 * converts them to view pixels on load and back on tap. Manual marks live in two parallel lists,
 * newList for data and newRectList for drawing, and they must stay index-aligned. undo and redo
 * move the last entry of each pair to or from the recover lists. setScale must run before setList
 * or loadNewList, because it triggers no recomputation itself.
 */
package com.elvivan.implement_module_scanner.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.core.ext.getViewColor
import app.core.ext.getViewDimension
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.CountResult
import com.elvivan.module.bean.LocationiInfo
import kotlin.jvm.JvmOverloads
import me.charity.core.R
import com.elvivan.module.res.R as module_res


class CountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Last list given to setList; rectList is built from it but then re-sorted by top edge.
     */
    var mList: List<CountResult>? = null
    private var countListener: OnCountListener? = null


    public fun isCanEdit(): Boolean {
        return canEdit
    }

    fun setCanEdit(canEdit: Boolean) {
        this.canEdit = canEdit
    }

    /**
     * When false, taps are still consumed but add no mark.
     */
    private var canEdit: Boolean = false
    /**
     * Black at alpha 128 fills each oval with a half-transparent shade under the outline.
     */
    private val shadowPaint =
        Paint().apply {
            color = getViewColor(R.color.black)
            alpha = 128
        }
    private val strokePaint =
        Paint().apply {
            strokeWidth = getViewDimension(R.dimen.dp_2)
            style = Paint.Style.STROKE
            color =
                ColorUtils.getColor(module_res.color.c_3799FF_res)
        }
    private val textPaint =
        Paint().apply {
            textAlign = Paint.Align.CENTER
            color = ColorUtils.getColor(R.color.white)
        }
    /**
     * View pixels per source unit; 1f until setScale is called.
     */
    private var scale = 1f
    private val redStrokePaint =
        Paint().apply {
            strokeWidth = getViewDimension(R.dimen.dp_2)
            style = Paint.Style.STROKE
            color = ColorUtils.getColor(module_res.color.c_F24641)
        }

    /**
     * Precondition: newList and newRectList are non-empty; on an empty list lastIndex is -1 and
     * the access throws. Unlike a tap, this does not call countListener.
     */
    fun undo(){
        // 撤回
        recoverRectList.add(newRectList[newRectList.lastIndex])
        newRectList.removeAt(newRectList.lastIndex)
        recoverList.add(newList[newList.lastIndex])
        newList.removeAt(newList.lastIndex)
        postInvalidate()
    }

    /**
     * Precondition: the recover lists are non-empty. A new tap does not clear them, so redo can
     * still restore entries after fresh marks.
     */
    fun redo(){
        //恢复
        newRectList.add(recoverRectList[recoverRectList.lastIndex])
        recoverRectList.removeAt(recoverRectList.lastIndex)
        newList.add(recoverList[recoverList.lastIndex])
        recoverList.removeAt(recoverList.lastIndex)
        postInvalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制自动检测到的圆形区域
        rectList.forEachIndexed { index, rectF ->
            canvas?.drawOval(rectF, shadowPaint)
            canvas?.drawOval(rectF,strokePaint)
            // The label size fits the shorter side of elongated ovals and half the longer side
            // otherwise. For 100×40 the ratio is 2.5, so the size is 40; for 80×60 the ratio is
            // about 1.33, so the size is 80/2 = 40.
            var tempTextSize = if (rectF.width() > rectF.height()) {
                val ratio = (rectF.width()/rectF.height())
                if (ratio > 2){
                    rectF.height().toInt()
                }else{
                    rectF.width().toInt()/2
                }
            } else {
                val ratio = (rectF.height()/rectF.width())
                if (ratio>2){
                    rectF.width().toInt()
                }else{
                    rectF.height().toInt()/2
                }
            }
            textPaint.textSize = tempTextSize.toFloat()
            val fontMetrics: Paint.FontMetrics = textPaint.getFontMetrics()
            // Shifts the baseline so the glyph box from top to bottom is centred vertically on the
            // oval.
            val baseline: Float = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            canvas?.drawText((index+1).toString(),rectF.centerX(),baseline,textPaint)
        }

        //绘制手动设置的圆形区域
        newRectList.forEachIndexed { index, rectF ->
            canvas?.drawOval(rectF, shadowPaint)
            canvas?.drawOval(rectF,redStrokePaint)
            var tempTextSize = if (rectF.width() > rectF.height()) {
                val ratio = (rectF.width()/rectF.height())
                if (ratio > 2){
                    rectF.height().toInt()
                }else{
                    rectF.width().toInt()/2
                }
            } else {
                val ratio = (rectF.height()/rectF.width())
                if (ratio>2){
                    rectF.width().toInt()
                }else{
                    rectF.height().toInt()/2
                }
            }
            textPaint.textSize = tempTextSize.toFloat()
            val fontMetrics: Paint.FontMetrics = textPaint.getFontMetrics()
            val baseline: Float = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            // Manual labels continue after the detected ones; with 3 detected areas, the first
            // manual mark shows 4.
            canvas?.drawText((rectList.size+index+1).toString(),rectF.centerX(),baseline,textPaint)
        }
    }



    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        // Only a finger lift adds a mark. Returning true for every event keeps the whole gesture
        // coming to this view.
        if (event!=null && action == MotionEvent.ACTION_UP){
            if (!canEdit){
                return true
            }
            // The tap mark is a fixed 60×60 pixel square around the touch point, whatever the
            // scale.
            val width = 60f
            val height = 60f
            val rectF = RectF(event.x - width / 2f,
                event.y - height / 2f,
                event.x + width / 2f,
                event.y + height / 2f)
            newRectList.add(rectF)
            //添加数据
            val locationiInfo = LocationiInfo((rectF.left / scale).toInt(),
                (rectF.top / scale).toInt(),
                (width / scale).toInt(),
                (height / scale).toInt())
            // The stored location divides by scale back into source units. At scale 2, a tap at
            // (100,100) gives a left edge of 70 and a stored left of 35 with width 30; loadNewList
            // multiplies back to 70.
            val countResult = CountResult(
                locationiInfo,
                "",
                1.0
            )
            newList.add(countResult)
            postInvalidate()
            // Fired after the redraw is queued; the listener can read newList, which already holds
            // the new entry.
            countListener?.onCountChanged()
        }
        return true
    }

    /**
     * Resets manual marks and undo history but leaves the detected areas in rectList.
     */
    fun clearLists() {
        newRectList.clear()
        recoverRectList.clear()
        newList.clear()
        recoverList.clear()
        postInvalidate()
    }

    /**
     * Replaces the detected areas, converting each source rectangle to view pixels with the
     * current scale.
     */
    fun setList(list: List<CountResult>) {
        mList = list
        rectList.clear()
        LogUtils.d("看看这个东西", "3333", scale)
        mList?.forEachIndexed { index, countResult ->
            val l = countResult.locationiInfo.left * scale
            val t = countResult.locationiInfo.top * scale
            // Right and bottom are the scaled origin plus the scaled width and height.
            val r = l + countResult.locationiInfo.width * scale
            val b = t + countResult.locationiInfo.height * scale
            if (index == 45) {
                LogUtils.d(
                    "看看这个东西",
                    "4444",
                    countResult.locationiInfo.left,
                    countResult.locationiInfo.top
                )
                LogUtils.d("看看这个东西", "5555", l, t)
            }
            val rectF = RectF(l, t, r, b)
            rectList.add(rectF)
            // keep the detected areas ordered from top to bottom
            rectList.sortBy { it.top }
        }
        postInvalidate()
    }

    /**
     * Public and mutable, so outside code that edits newList or newRectList must keep both
     * aligned.
     */
    var newList: MutableList<CountResult> = mutableListOf()
    var newRectList : MutableList<RectF> = mutableListOf()
    var recoverList :MutableList<CountResult> = mutableListOf()
    var recoverRectList: MutableList<RectF> = mutableListOf()


    /**
     * View-pixel ovals for the detected areas, ordered by their top edge.
     */
    var rectList : MutableList<RectF> = mutableListOf()

    fun setOnCountListener(listener: OnCountListener) {
        countListener = listener
    }

    interface OnCountListener {
        fun onCountChanged()
    }

    /**
     * Keeps the caller's list object as newList, so later taps and undo change that list. The
     * recover lists are left unchanged.
     */
    fun loadNewList(list: MutableList<CountResult>) {
        newList = list
        newRectList.clear()
        newList.forEachIndexed { index, countResult ->
            val l = countResult.locationiInfo.left * scale
            val t = countResult.locationiInfo.top * scale
            val r = l + countResult.locationiInfo.width * scale
            val b = t + countResult.locationiInfo.height * scale
            val rectF = RectF(l, t, r, b)
            newRectList.add(rectF)
        }
        postInvalidate()
    }

    /**
     * Only stores the factor; lists already built keep their old pixel positions until reloaded.
     */
    fun setScale(scale1: Float) {
        scale = scale1
    }

}
