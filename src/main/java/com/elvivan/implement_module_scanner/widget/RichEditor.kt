package com.elvivan.implement_module_scanner.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.implement_module_scanner.bean.Line
import com.elvivan.implement_module_scanner.bean.RegionX
import com.elvivan.implement_module_scanner.bean.RichBean
import org.apache.commons.text.StringEscapeUtils

/**
 * Editor of OCR text. setDatas takes a RichBean as an ECMAScript-escaped JSON string; mode 1 shows
 * each region as one paragraph (regions apart by a blank line), mode 2 each line on its own. The
 * edited text goes back as regions through the JSON callback (getJson), its length through the
 * length callback (getHtmlLength); a cursor on a line reports that line's boundingBox. Loading data
 * (setDatas) is reported as a text change, as an editor does when it loads text.
 */
class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OnImageClickListener {
        fun onImageClick(url: String?)
        fun onEditorClick()
    }

    private var mode = 1
    private var regions: List<RegionX> = emptyList()
    private val selected = HashSet<String>()
    private var filling = false
    private var rendered = ""
    private var jsonListener: ((String) -> Unit)? = null
    private var lengthListener: ((String) -> Unit)? = null
    private var idListener: ((String) -> Unit)? = null
    private var imageClickListener: OnImageClickListener? = null
    private var textChangeListener: (() -> Unit)? = null

    init {
        setOnClickListener { imageClickListener?.onEditorClick() }
    }

    fun setDatas(datas: String) {
        val bean = GsonUtils.fromJson(StringEscapeUtils.unescapeEcmaScript(datas), RichBean::class.java)
        mode = bean.mode
        regions = bean.regions ?: emptyList()
        render()
        textChangeListener?.invoke()
    }

    fun setMode(mode: Int) {
        regions = editedRegions()
        this.mode = mode
        render()
    }

    fun getJson() {
        jsonListener?.invoke(GsonUtils.toJson(editedRegions()))
    }

    fun getHtmlLength() {
        lengthListener?.invoke(text.toString().replace("\n", "").length.toString())
    }

    fun setCallbackJsonListener(listener: (String) -> Unit) { jsonListener = listener }

    fun setCallbackLengthListener(listener: (String) -> Unit) { lengthListener = listener }

    fun setCallbackIdListener(listener: (String) -> Unit) { idListener = listener }

    fun setImageClickListener(listener: OnImageClickListener) { imageClickListener = listener }

    fun setOnTextChangeListener(listener: () -> Unit) {
        textChangeListener = listener
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { if (!filling) listener() }
        })
    }

    /** select 0 marks the line with this boundingBox, 1 unmarks it. */
    fun updateLineSelect(boundingBox: String?, select: Int) {
        if (boundingBox == null) return
        if (select == 0) selected.add(boundingBox) else selected.remove(boundingBox)
        regions = editedRegions()
        render()
    }

    /** The editor shows no images, so there is nothing to reload. */
    fun refreshImages() {}

    fun hideKeyboard() = KeyboardUtils.hideSoftInput(this)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (filling || idListener == null) return
        lineAt(selStart)?.boundingBox?.let { idListener?.invoke(it) }
    }

    private fun lineAt(offset: Int): Line? {
        var pos = 0
        regions.forEachIndexed { r, region ->
            region.lines.orEmpty().forEach { line ->
                pos += (line.words ?: "").length
                if (offset <= pos) return line
                if (mode == 2) pos++
            }
            if (mode == 1 && r < regions.size - 1) pos += 2
        }
        return null
    }

    private fun render() {
        filling = true
        val sb = StringBuilder()
        val marks = ArrayList<IntRange>()
        regions.forEachIndexed { r, region ->
            val lines = region.lines.orEmpty()
            lines.forEachIndexed { i, line ->
                val start = sb.length
                sb.append(line.words ?: "")
                if (line.boundingBox in selected) marks.add(start until sb.length)
                if (mode == 2 && (i < lines.size - 1 || r < regions.size - 1)) sb.append("\n")
            }
            if (mode == 1 && r < regions.size - 1) sb.append("\n\n")
        }
        rendered = sb.toString()
        setText(sb)
        marks.forEach { (text as Spannable).setSpan(BackgroundColorSpan(Color.YELLOW), it.first, it.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        filling = false
    }

    /** The shown text put back into the regions: piece i replaces the words of line i (mode 2) or region i (mode 1). */
    private fun editedRegions(): List<RegionX> {
        val shown = text.toString()
        if (shown == rendered) return regions
        return if (mode == 2) {
            val pieces = shown.split("\n").iterator()
            regions.map { region -> RegionX(region.lines?.map { it.copy(words = if (pieces.hasNext()) pieces.next() else "") }) }
        } else {
            val pieces = shown.split("\n\n")
            regions.mapIndexed { r, region ->
                val piece = pieces.getOrElse(r) { "" }
                if (piece == region.lines.orEmpty().joinToString("") { it.words ?: "" }) return@mapIndexed region
                val first = region.lines?.firstOrNull() ?: Line(null, null, null, 0)
                RegionX(listOf(first.copy(words = piece)))
            }
        }
    }
}
