package me.charity.core.frame

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The app's horizontal download progress bar (progress 0..max, max 100 unless set). */
open class NumberProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
