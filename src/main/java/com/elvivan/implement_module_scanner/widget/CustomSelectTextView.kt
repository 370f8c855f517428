/*
 * Lays out a list of OCR word beans as rounded chips that flow left to right, draws them, and lets
 * the user toggle one by tapping or select a range by dragging. onMeasure drives calculateHeight,
 * which computes every chip rectangle once and stores it on the bean and in three maps: rectangle
 * by position, line top by line number, and words by line. onDraw and the hit tests then read only
 * those results. Touch input comes through onTouchDispatch with a vertical offset from the
 * dispatching list. setDatas clears the maps and the computed flag so the next measure lays the
 * data out again.
 */
package com.elvivan.implement_module_scanner.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.OCRSelectModeWordBean
import app.core.ext.getViewColor
import app.core.ext.getViewDimension

/**
 * The width comes from the measure spec, and the height is always the bottom of the laid-out
 * content. Selection state lives in each bean's isSelected flag, so the caller's list sees every
 * change.
 */
class CustomSelectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), CustomRecyclerView.TouchDispatchListener {

    /**
     * These defaults apply until init replaces them with any values given in the layout
     * attributes.
     */
    private var textSelectedColor = getViewColor(me.charity.core.R.color.c_333333)
    private var textSize = 16f.toFloat()
    private var textUnSelectedColor = getViewColor(me.charity.core.R.color.c_333333)
    private var rectSelectedColor =
        getViewColor(com.elvivan.module.res.R.color.c_3799FF_res)
    private var rectUnSelectedColor =
        getViewColor(R.color.c_f7f7f7)
    private var rectHeight = getViewDimension(me.charity.core.R.dimen.dp_32)
    private var horizontalPadding = getViewDimension(me.charity.core.R.dimen.dp_8).toFloat()
    private var spaceDecoration = getViewDimension(me.charity.core.R.dimen.dp_6).toFloat()
    private var textDecoration = getViewDimension(me.charity.core.R.dimen.dp_2).toFloat()
    private var paragraphDecoration = getViewDimension(me.charity.core.R.dimen.dp_12).toFloat()

    /**
     * The paints are lazy, so they are first built during measure or draw, after init has applied
     * the attribute colours and size.
     */
    private val mRectSelectedPaint: Paint by lazy {
        Paint().apply {
            color = rectSelectedColor
            isAntiAlias = true
        }
    }

    private val mRectUnSelectedPaint: Paint by lazy {
        Paint().apply {
            color = rectUnSelectedColor
            isAntiAlias = true
        }
    }

    private val mTextSelectedPaint: TextPaint by lazy {
        TextPaint().apply {
            color = textSelectedColor
            textSize = this@CustomSelectTextView.textSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    private val mTextUnSelectedPaint: TextPaint by lazy {
        TextPaint().apply {
            color = textUnSelectedColor
            textSize = this@CustomSelectTextView.textSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    /**
     * Position of the last ACTION_DOWN; ACTION_UP treats the gesture as a tap only when the up
     * position equals it exactly.
     */
    var down_y = 0f
    var down_x = 0f

    /**
     * Positions in this list are used as keys in mPosRectFs, and drag selection uses each bean's
     * index as a position here.
     */
    private var wordBeans = ArrayList<OCRSelectModeWordBean>()
    private val mPosRectFs by lazy { HashMap<Int, RectF>() }

    /**
     * Top of each laid-out line, keyed by line number from 0; findWordAt uses it to map a y
     * coordinate to a line.
     */
    private val mLineTopMap by lazy { HashMap<Int, Float>() }

    // 按行存储OCRSelectModeWordBean
    private val mLineData by lazy { HashMap<Int, List<OCRSelectModeWordBean>>() }

    /**
     * Once true, calculateHeight skips layout and returns the cached bottom; setDatas resets it.
     */
    var mIsCalculate = false

    /**
     * False until the first ACTION_MOVE that has an anchor word; that move fires onSelectStart and
     * fixes the drag mode.
     */
    var isBegin = false
    var down_time = 0L

    /**
     * The word under the finger when the gesture started; it is the fixed end of a drag range.
     */
    var mFirstBean: OCRSelectModeWordBean? = null

    /**
     * Drag mode: true selects the swept range, false deselects it. It is the opposite of the
     * anchor word's state when the drag began.
     */
    var mIsSelected = false

    var listener: SelectListener? = null

    /**
     * Range selected by the previous move in select mode, cleared before the new range is applied;
     * -1 means none.
     */
    var preFirstIndex = -1
    var preLastIndex = -1


    interface SelectListener {
        fun onSelectStart()
        fun onSelectionChanged()
        //单个被点击选中
        fun onWordToggled()
    }


    /**
     * Wraps one word that is too wide for a line, character by character, into sub-line beans
     * stored in bean.preLineWords. It returns the total height those lines use. Each sub-line's
     * top is curPosY + spaceDecoration + line * (spaceDecoration + text height).
     */
    private fun layoutLongWord(
        bean: OCRSelectModeWordBean,
        curPosX: Float,
        curPosY: Float,
        tlRight: Int
    ): Float {
        var it = StringBuilder()
        var line = 0
        var posYSum = 0f
        var posX = curPosX
        var posY = curPosY
        // Usable text width: the view width less paddings and the chip's inner padding on both
        // sides.
        val warpWidth =
            tlRight - paddingStart - paddingEnd - horizontalPadding * 2
        bean.isLongText = true
        // Sub-line height is the text's ascent-to-descent span, not rectHeight.
        val height = mTextSelectedPaint.descent() - mTextSelectedPaint.ascent()
        var cur_line_sum_width = 0f // 当前line的总宽度
        bean.word?.forEachIndexed { index, cur_char ->
            val cur_char_width = mTextSelectedPaint.measureText(cur_char.toString())
            cur_line_sum_width += cur_char_width
            if (cur_line_sum_width <= warpWidth) {
                it.append(cur_char)
            }
            // 该line结束
            if (index == bean.word!!.length - 1 || cur_line_sum_width > warpWidth) {
                val curBean = OCRSelectModeWordBean()
                curBean.word = it.toString()
                posX = curPosX
                posY = posYSum + curPosY
                curBean.rectF.left = posX + horizontalPadding
                curBean.rectF.top = posY + spaceDecoration + line * (spaceDecoration + height)
                curBean.rectF.right = posX + horizontalPadding + cur_line_sum_width
                curBean.rectF.bottom = curBean.rectF.top + height
                bean.preLineWords.add(curBean)
                it.clear()

                // 此时开启下一行，重置当前行的宽度
                line++
                if (cur_line_sum_width > warpWidth) {
                    it.append(cur_char)
                    cur_line_sum_width = cur_char_width
                } else {
                    cur_line_sum_width = 0f
                }
            }
        }
        // This is reached only when the final character itself overflowed. It then sits alone in
        // the builder and needs its own sub-line. Example: warpWidth 70 and 40-wide "abc" gives
        // "a", "b", "c", so line ends at 3.
        if (it.isNotEmpty()) {
            val curBean = OCRSelectModeWordBean()
            curBean.word = it.toString()
            curBean.rectF.left = curPosX + horizontalPadding
            curBean.rectF.top = posYSum + curPosY + spaceDecoration + line * (spaceDecoration + height)
            curBean.rectF.right = curPosX + horizontalPadding + cur_line_sum_width
            curBean.rectF.bottom = curBean.rectF.top + height
            bean.preLineWords.add(curBean)
            line++
        }
        // The returned height is (height + spaceDecoration) per sub-line. With a height of 20, a
        // space of 6 and 3 lines it is 78. The caller uses it as the chip's height.
        posYSum += (height + spaceDecoration) * line

        return posYSum
    }

    /**
     * Places every word and returns content height for the given width. A new paragraph (a change
     * in cid) always starts a new line, paragraphDecoration lower. A word in the same paragraph
     * goes right after the previous chip and wraps to a new line when it would pass the right
     * padding. A word wider than a line is split by layoutLongWord and its chip spans the full
     * content width.
     */
    private fun calculateHeight(specSize: Int): Int {
        // 在宽度确定下，得到文本的高度即可
        var curPosX: Float
        var curPosY = 0f
        var screenWidth = specSize.toFloat()

        var curBean: OCRSelectModeWordBean? = null

        var curLineIndex = 0

        var preLineUniqueIndex = 0

        val tmpLineDatas = ArrayList<OCRSelectModeWordBean>()

        for (i in 0 until wordBeans.size) {
            val curWord = wordBeans[i]
            // After the first layout the loop stops at once, so the result is the bottom of the
            // rectangles computed earlier.
            if (mIsCalculate) {
                break
            } else {
                curBean = curWord
            }

            var width = 0F
            // Both branches give the default chip height rectHeight. An empty-type word only
            // reserves horizontalPadding of width, while a text word gets its measured text plus
            // padding on both sides.
            var bottom = when (curWord.type) {
                OCRSelectModeWordBean.TYPE_EMPTY -> {
                    width = horizontalPadding
                    curPosX = paddingStart.toFloat()
                    curPosY = paddingTop.toFloat()
                    rectHeight
                }

                else -> {
                    width = mTextSelectedPaint.measureText(curBean?.word) + horizontalPadding * 2
                    curPosX = paddingStart.toFloat()
                    curPosY = paddingTop.toFloat()
                    rectHeight
                }
            }
            // Every word after the first is placed relative to the previous word's rectangle,
            // which must already be in mPosRectFs.
            if (i > 0) {
                val pre = wordBeans[i - 1]
                val preRect = mPosRectFs[i - 1]!!
                if (curWord.cid != pre.cid) {
                    // 不同段落,换行
                    curPosX = paddingStart.toFloat()
                    curPosY = preRect.bottom + paragraphDecoration
                    curLineIndex++
                    if (width > screenWidth - paddingStart - paddingEnd - horizontalPadding * 2
                    ) {
                        val dd = layoutLongWord(
                            curWord,
                            curPosX,
                            curPosY,
                            screenWidth.toInt()
                        )
                        // A split word's chip spans the whole content width, and its height
                        // becomes the sub-line total from layoutLongWord.
                        width = screenWidth - paddingStart - paddingEnd
                        bottom = dd

                    }
                } else {
                    // 相同段落
                    curPosX = preRect.right + textDecoration
                    curPosY = preRect!!.top
                    // Wrap when the chip would cross the right padding; the new line starts
                    // spaceDecoration below the previous chip's bottom.
                    if (curPosX + width > screenWidth - paddingEnd) {
                        curPosX = paddingStart.toFloat()
                        curPosY = preRect.bottom + spaceDecoration


                        curLineIndex++
                        if (width > screenWidth - paddingStart - paddingEnd - horizontalPadding * 2
                        ) {
                            val dd = layoutLongWord(
                                curWord,
                                curPosX,
                                curPosY,
                                screenWidth.toInt()
                            )
                            width = screenWidth - paddingStart - paddingEnd
                            bottom = dd
                        }
                    }
                }
            } else {
                // 在第0行
                curPosX = paddingStart.toFloat()
                curPosY = paddingTop.toFloat()
                if (width > screenWidth - paddingStart - paddingEnd - horizontalPadding * 2
                ) {
                    val dd = layoutLongWord(
                        curWord,
                        curPosX,
                        curPosY,
                        screenWidth.toInt()
                    )
                    width = screenWidth - paddingStart - paddingEnd
                    bottom = dd
                }
            }



            // bottom holds a height here, so the rectangle's bottom is curPosY plus that height.
            val rectF = RectF(curPosX, curPosY, width + curPosX, bottom + curPosY)

            mPosRectFs[i] = rectF

            // Each word on a line writes the same top, taken from the previous chip on that line,
            // so the last write equals the first.
            mLineTopMap[curLineIndex] = curPosY

            // When the line number changes, a copy of the finished line's words is stored. The
            // list then restarts with the current word. The last word also stores its own line,
            // because no later change would save it.
            if (curLineIndex != preLineUniqueIndex) {
                val tmp = ArrayList<OCRSelectModeWordBean>()
                tmp.addAll(tmpLineDatas)
                mLineData[preLineUniqueIndex] = tmp
                tmpLineDatas.clear()
                tmpLineDatas.add(curWord)
                preLineUniqueIndex = curLineIndex
                if (i == wordBeans.size - 1) {
                    mLineData[curLineIndex] = tmpLineDatas
                }
            } else {
                tmpLineDatas.add(curWord)
                if (i == wordBeans.size - 1) {
                    mLineData[curLineIndex] = tmpLineDatas
                }
            }
            curWord.rectF = rectF

        }
        mIsCalculate = true
        // An empty list measures 0 tall; otherwise the height is the last word's bottom plus
        // bottom padding.
        return if (wordBeans.size == 0) 0 else {
            (wordBeans.last().rectF.bottom + paddingBottom).toInt()
        }

    }


    /**
     * Empty-type beans take up space in the layout but draw nothing. Other beans get a rounded
     * background in the selected or unselected colour, then their text.
     */
    private fun drawBean(canvas: Canvas?, bean: OCRSelectModeWordBean) {

        when (bean.type) {
            OCRSelectModeWordBean.TYPE_EMPTY -> {
                return
            }
            else -> {

            }
        }

        canvas?.apply {
            // 画矩形
            drawRoundRect(
                bean.rectF,
                getViewDimension(me.charity.core.R.dimen.dp_2),
                getViewDimension(me.charity.core.R.dimen.dp_2),
                if (bean.isSelected) mRectSelectedPaint else mRectUnSelectedPaint,
            )
            // 画文字
            if (bean.isLongText) {
                // 大于指定长度的话，需要换行

                for (item in bean.preLineWords) {
                    val x = item.word!!
                    val y = item.rectF.left
                    // Sub-lines are drawn left-aligned, and the baseline sits one ascent below
                    // each sub-rectangle's top.
                    val z = item.rectF.top - mTextSelectedPaint.ascent()
                    drawText(
                        x,
                        y,
                        z,
                        if (bean.isSelected) mTextSelectedPaint.apply {
                            // Both text paints are shared between short and split words, so the
                            // alignment is set again before every draw.
                            textAlign =
                                Paint.Align.LEFT
                        } else mTextUnSelectedPaint.apply {
                            textAlign =
                                Paint.Align.LEFT
                        }
                    )
                }
            } else {
                val x = bean.word!!
                val y = bean.rectF.centerX()
                // Moving from the centre by half of (descent + ascent) centres the glyphs
                // vertically in the chip.
                val z =
                    bean.rectF.centerY() - (mTextSelectedPaint.descent() + mTextSelectedPaint.ascent()) / 2
                drawText(
                    x,
                    y,
                    z,
                    if (bean.isSelected) mTextSelectedPaint.apply {
                        textAlign =
                            Paint.Align.CENTER
                    } else mTextUnSelectedPaint.apply {
                        textAlign =
                            Paint.Align.CENTER
                    }
                )
            }
        }
    }

    private fun findWordAt(x: Float, y: Float): OCRSelectModeWordBean? {
        // 首先找到对应的是哪一行
        val iterator = mLineTopMap.keys.iterator()
        var curY = -1f
        var cur_line = -1
        while (iterator.hasNext()) {
            val curLine = iterator.next()
            curY = mLineTopMap.getValue(curLine)
            val nextY = if (mLineTopMap.containsKey(curLine + 1)) {
                mLineTopMap.getValue(curLine + 1)
            } else {
                -1F
            }
            // -1 表示最后一行
            if ((nextY == -1F) || ((y >= curY && y < nextY)) || (y < curY && curLine == 0)
            ) {
                // y 处于范围内
                cur_line = curLine
                break
            }
        }

        // 然后根据x找到对应的OCRSelectModeWordBean
        val cur_list = mLineData.let {
            if (it.containsKey(cur_line)){
                it[cur_line]
            } else {
                null
            }
        }
        cur_list ?: return null

        // The last word on a line catches any x past its left edge, and an x left of the first
        // word maps to the first word. Within a line, the gaps between chips belong to the chip on
        // their left.
        cur_list.forEachIndexed { index, ocrSelectModeWordBean ->
            val next =
                if ((index + 1) < cur_list.size) cur_list[index + 1] else null
            if (next == null || ((ocrSelectModeWordBean.rectF.left <= x && x < next.rectF.left) || (x < ocrSelectModeWordBean.rectF.left && index == 0))) {
                return ocrSelectModeWordBean
            }
        }

        return null
    }

    /**
     * Toggles the word whose hit area contains the point and notifies onWordToggled. A tap that
     * hits no word deselects every word.
     */
    private fun toggleWordAt(x: Float, y: Float) {
        var find = false
        for (i in mPosRectFs.keys) {
            val rect = mPosRectFs.getValue(i)
            // The hit area extends right by textDecoration and down by spaceDecoration, so taps in
            // the gaps after a chip still count for it.
            val hotRect = RectF().apply {
                right =
                    rect.right + textDecoration
                bottom =
                    rect.bottom + spaceDecoration
                left = rect.left
                top = rect.top
            }
            if (hotRect.contains(x, y)) {
                wordBeans[i].isSelected = !wordBeans[i].isSelected
                invalidate()
                listener?.onWordToggled()
                find = true
                break
            }
        }
        if (!find) {
            wordBeans.forEach { it.isSelected = false }
            invalidate()
        }
    }

    /**
     * EXACTLY and AT_MOST both take the full spec size; UNSPECIFIED falls back to the suggested
     * minimum width.
     */
    private fun measureSize(spec: Int): Int {
        val specMode = MeasureSpec.getMode(spec)
        val size = MeasureSpec.getSize(spec)
        val minSize = suggestedMinimumWidth
        return when (specMode) {
            MeasureSpec.EXACTLY -> {
                size
            }
            MeasureSpec.AT_MOST -> {
                size
            }
            else -> {
                minSize
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        wordBeans.forEach { bd ->
            drawBean(canvas, bd)
        }
    }


    /**
     * The height spec is ignored; the height always comes from laying out the words at the
     * measured width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width =
            measureSize(widthMeasureSpec)
        setMeasuredDimension(
            width,
            calculateHeight(width)
        )
    }

    /**
     * Keeps the given list itself rather than a copy and discards all cached layout. A relayout is
     * requested only once the view already has a width; before that, the first measure lays the
     * data out anyway.
     */
    fun setDatas(datas: ArrayList<OCRSelectModeWordBean>) {
        wordBeans = datas
        mIsCalculate = false
        mPosRectFs.clear()
        mLineTopMap.clear()
        mLineData.clear()
        if (width > 0) {
            requestLayout()
        }
        invalidate()
    }

    /**
     * Attribute values replace the defaults set in the property initialisers; any attribute not
     * given keeps its default.
     */
    init {
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.CustomSelectTextView)
        textSelectedColor = array.getColor(
            R.styleable.CustomSelectTextView_text_selected_color,
            textSelectedColor
        )

        textUnSelectedColor = array.getColor(
            R.styleable.CustomSelectTextView_text_unSelected_color,
            textUnSelectedColor
        )

        textSize = array.getDimension(
            R.styleable.CustomSelectTextView_text_size,
            textSize
        )

        rectSelectedColor = array.getColor(
            R.styleable.CustomSelectTextView_rect_selected_color,
            rectSelectedColor
        )

        rectUnSelectedColor = array.getColor(
            R.styleable.CustomSelectTextView_rect_unSelected_color,
            rectUnSelectedColor
        )
        rectHeight = array.getDimension(R.styleable.CustomSelectTextView_rect_height, rectHeight)

        spaceDecoration = array.getDimension(
            R.styleable.CustomSelectTextView_space_decoration,
            spaceDecoration
        )
        textDecoration = array.getDimension(
            R.styleable.CustomSelectTextView_text_decoration,
            textDecoration
        )

        paragraphDecoration = array.getDimension(
            R.styleable.CustomSelectTextView_paragraph_decoration,
            paragraphDecoration
        )


        preFirstIndex = -1
        preLastIndex = -1

    }

    /**
     * Gesture handling uses coordinates from the dispatcher. dy is added to y before any hit test
     * to map the point into this view's layout space.
     */
    override fun onTouchDispatch(event: MotionEvent?, dy: Int) {


        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position is kept for the tap check on ACTION_UP, and the word under it
                // becomes the drag anchor.
                down_x = event.x
                down_y = event.y
                down_time = System.currentTimeMillis()
                //首次按钮点击的点
                mFirstBean = findWordAt(event.x, event.y + (dy))
                isBegin = false
            }
            // Ending the gesture resets the drag mode and the previous range, so the next drag
            // starts fresh.
            MotionEvent.ACTION_UP -> {
                isBegin = false
                preFirstIndex = -1
                preLastIndex = -1

                // Only an up at exactly the down coordinates counts as a tap; any movement at all
                // skips the toggle.
                if (down_x == event.x && down_y == event.y
                ) {
                    // 单击事件
                    toggleWordAt(event.x, event.y + (dy))
                    listener?.onSelectionChanged()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // If the gesture began off any word, the first move that lands on one becomes the
                // anchor, and that move selects nothing.
                if (mFirstBean == null) {
                    // 首次发现按键
                    mFirstBean = findWordAt(event.x, event.y + (dy))
                    return
                }

                if (isBegin == false) {
                    listener?.onSelectStart()
                    isBegin = true
                    // The drag mode is decided once per gesture: dragging from an unselected word
                    // selects, and dragging from a selected one deselects.
                    mIsSelected = !mFirstBean!!.isSelected
                }
                val currentBean =
                    findWordAt(event.x, event.y + (dy)) ?: return

                // The range runs from the smaller to the larger of the anchor's and the current
                // word's index, so dragging backwards works as well.
                var firstIndex = if (mFirstBean!!.index <= currentBean.index) {
                    mFirstBean!!.index
                } else {
                    currentBean.index
                }

                var lastIndex =
                    if (mFirstBean!!.index > currentBean.index) {
                        mFirstBean!!.index
                    } else {
                        currentBean.index
                    }

                LogUtils.d("firstindex:$firstIndex lastindex:$lastIndex")
                // In deselect mode the swept range is cleared, and words that later leave the
                // range stay unselected.
                if (mIsSelected == false) {
                    if (firstIndex <= lastIndex) {
                        for (i in firstIndex..lastIndex) {
                            wordBeans[i].isSelected = false
                        }
                    }
                } else {
                    // In select mode the previous range is cleared first, so words the finger
                    // moves back over lose their selection. Then the current range is selected and
                    // remembered.
                    if (preFirstIndex != -1 && preLastIndex != -1) {
                        if (preFirstIndex <= preLastIndex) {
                            for (i in preFirstIndex..preLastIndex) {
                                wordBeans[i].isSelected = false
                            }
                        }
                    }

                    preFirstIndex = firstIndex
                    preLastIndex = lastIndex
                    if (firstIndex <= lastIndex) {
                        for (i in firstIndex..lastIndex) {
                            wordBeans[i].isSelected = true
                        }
                    }
                }
                // Listeners are told of every move that reaches a word, not only of moves that
                // change a flag.
                listener?.onSelectionChanged()
                invalidate()

            }
        }

    }
}
