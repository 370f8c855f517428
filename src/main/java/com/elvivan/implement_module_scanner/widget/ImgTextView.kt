/*
 * A ConstraintLayout that creates a text view and a rounded image view in code and configures both
 * once, from XML attributes read in init. All attributes are read first and the array is recycled;
 * only then are the constraints built. hl_imageGravity places the image above, below, left or
 * right of the text, with hl_imageMargin as the gap. The text is pinned to the parent side
 * opposite the image, and the image is centred on the text along the other axis. After
 * construction only the text can be changed.
 */
package com.elvivan.implement_module_scanner.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.implement_module_scanner.R

class ImgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: AppCompatTextView = AppCompatTextView(context)
    private val imageView: ImageFilterView = ImageFilterView(context)
    init {
        // The image constraints below point at this id, so it is set before they are built.
        this.textView.id = R.id.img_textView
        this.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView)

        // 文本属性
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_text)) {
            textView.text = typeArray.getString(R.styleable.ImgTextView_hl_text)
        }
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_textColor)) {
            textView.setTextColor(typeArray.getColor(R.styleable.ImgTextView_hl_textColor,Color.parseColor("#333333")))
        }
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_textSize)) {
            // The 14sp default is converted to pixels, e.g. 42px at scaled density 3. The size is
            // applied as PX so it is not scaled a second time.
            val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()
            val textSize = typeArray.getDimensionPixelSize(R.styleable.ImgTextView_hl_textSize,defaultTextSize)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        }
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_textStyle)) {
            // Values 0 to 3 pick the sans-serif face as normal, bold, italic or bold italic. Value
            // 4 only turns on fake bold on the paint and keeps the current typeface. Other values
            // change nothing.
            when(typeArray.getInt(R.styleable.ImgTextView_hl_textStyle,0)) {
                0 -> {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
                1 -> {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                }
                2 -> {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
                }
                3 -> {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                }
                4 -> {
                    textView.paint.setFakeBoldText(true)
                }
            }
        }

        if (typeArray.hasValue(R.styleable.ImgTextView_hl_src)) {
            imageView.setImageDrawable(typeArray.getDrawable(R.styleable.ImgTextView_hl_src))
        }

        // 图片属性
        val imageParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Width and height stay WRAP_CONTENT unless given. getDimension returns pixels and toInt
        // drops the fraction, so 40.7px becomes 40.
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_imageWidth)) {
            val width = typeArray.getDimension(R.styleable.ImgTextView_hl_imageWidth,0F).toInt()
            imageParams.width = width
        }
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_imageHeight)) {
            val height = typeArray.getDimension(R.styleable.ImgTextView_hl_imageHeight,0F).toInt()
            imageParams.height = height
        }
        if (typeArray.hasValue(R.styleable.ImgTextView_hl_cornerRadius)) {
            val radius = typeArray.getDimension(R.styleable.ImgTextView_hl_cornerRadius,0F)
            // The pixel radius is passed to ImageFilterView, which rounds the image corners.
            imageView.setRound(radius)
        }
        val textLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Without this attribute the image goes above the text (0), and the margin defaults to no
        // gap.
        val imageGravity = typeArray.getInt(R.styleable.ImgTextView_hl_imageGravity,0)
        val margin = typeArray.getDimension(R.styleable.ImgTextView_hl_imageMargin,0F)
        typeArray.recycle()


        // Each case links the image only to the text and the text only to the parent. A value
        // outside 0 to 3 adds no constraints, so both views stay at the top-left.
        when(imageGravity) {
            // 图片在文字上方
            0 -> {
                // The text sits at the parent's bottom, centred horizontally. Matching the image's
                // left and right to the text centres the image over it, and bottomToTop stacks it
                // above with bottomMargin as the gap.
                imageParams.leftToLeft = textView.id
                imageParams.rightToRight = textView.id
                imageParams.bottomToTop = textView.id
                imageParams.bottomMargin = margin.toInt()

                textLayoutParams.leftToLeft = LayoutParams.PARENT_ID
                textLayoutParams.rightToRight = LayoutParams.PARENT_ID
                textLayoutParams.bottomToBottom = LayoutParams.PARENT_ID

            }
            // 图片在文字下方
            1 -> {
                // Mirror of case 0: the text is at the parent's top, and the image sits under it
                // with topMargin as the gap.
                imageParams.leftToLeft = textView.id
                imageParams.rightToRight = textView.id
                imageParams.topToBottom = textView.id
                imageParams.topMargin = margin.toInt()

                textLayoutParams.leftToLeft = LayoutParams.PARENT_ID
                textLayoutParams.rightToRight = LayoutParams.PARENT_ID
                textLayoutParams.topToTop = LayoutParams.PARENT_ID
            }
            // 图片在文字左侧
            2 -> {
                // The text is pinned to the parent's right and centred vertically. The image is
                // centred on the text's height and ends at its left edge, rightMargin apart.
                imageParams.topToTop = textView.id
                imageParams.bottomToBottom = textView.id
                imageParams.rightToLeft = textView.id
                imageParams.rightMargin = margin.toInt()

                textLayoutParams.topToTop = LayoutParams.PARENT_ID
                textLayoutParams.bottomToBottom = LayoutParams.PARENT_ID
                textLayoutParams.rightToRight = LayoutParams.PARENT_ID
            }
            // 图片在文字右侧
            3 -> {
                // Mirror of case 2: the text is at the parent's left, and the image starts at its
                // right edge, leftMargin apart.
                imageParams.topToTop = textView.id
                imageParams.bottomToBottom = textView.id
                imageParams.leftToRight = textView.id
                imageParams.leftMargin = margin.toInt()

                textLayoutParams.topToTop = LayoutParams.PARENT_ID
                textLayoutParams.bottomToBottom = LayoutParams.PARENT_ID
                textLayoutParams.leftToLeft = LayoutParams.PARENT_ID
            }
        }
        addView(textView,textLayoutParams)
        addView(imageView,imageParams)

    }

    /**
     * Replaces any text set from hl_text; style, size and image stay as set in init.
     */
    fun setText(txt: String) {
        textView.text = txt
    }

}
