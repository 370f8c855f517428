/*
 * Tests the OCR result editor under Robolectric with a plain Application. The regions are
 * serialised with Gson, escaped for script, and given to setDatas, in mode 1 (paragraphs) or mode
 * 2 (one line per line). getJson and getHtmlLength deliver their results through listeners, which
 * the test reads straight after the call.
 */
package com.elvivan.implement_module_scanner.widget

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_scanner.bean.Line
import com.elvivan.implement_module_scanner.bean.RegionX
import com.elvivan.implement_module_scanner.bean.RichBean
import com.google.gson.reflect.TypeToken
import org.apache.commons.text.StringEscapeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The OCR result editor: how the recognised regions are shown, and how an edit goes back into them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RichEditorTest {
    /**
     * Two regions holding three lines; the distinct boundingBox strings show which line an edit
     * lands in.
     */
    private val regions = listOf(
        RegionX(listOf(Line("1,1", "第一行", null, 0), Line("1,2", "second", null, 0))),
        RegionX(listOf(Line("2,1", "第三", null, 0)))
    )

    private fun editor(mode: Int) = RichEditor(RuntimeEnvironment.getApplication()).apply {
        // Initialised before setDatas, the first step here that uses GsonUtils.
        Utils.init(RuntimeEnvironment.getApplication())
        setDatas(StringEscapeUtils.escapeEcmaScript(GsonUtils.toJson(RichBean(mode, regions))))
    }

    private fun json(editor: RichEditor): List<RegionX> {
        // Starts empty and is filled only by the listener, so this relies on the callback firing
        // before getJson returns.
        var out = ""
        editor.setCallbackJsonListener { out = it }
        editor.getJson()
        return GsonUtils.fromJson(out, object : TypeToken<List<RegionX>>() {}.type)
    }

    @Test
    fun paragraphModeJoinsLinesAndLineModeBreaksThem() {
        // In mode 1, lines of one region join with no separator and regions are separated by a
        // blank line.
        assertEquals("第一行second\n\n第三", editor(1).text.toString())
        val lines = editor(2)
        assertEquals("第一行\nsecond\n第三", lines.text.toString())
        var length = ""
        lines.setCallbackLengthListener { length = it }
        lines.getHtmlLength()
        // 3 + 6 + 2 characters gives 11; the two line breaks are not counted.
        assertEquals("11", length)
    }

    @Test
    fun anEditedLineReplacesThatLineOnlyAndUneditedTextKeepsItsLines() {
        // An unedited paragraph-mode editor gives back the regions exactly.
        assertEquals(regions, json(editor(1)))
        val lines = editor(2)
        lines.setText("第一行\nSECOND\n第三")
        val edited = json(lines)
        assertEquals("SECOND", edited[0].lines!![1].words)
        // The edited line keeps its own box "1,2", so only its words change.
        assertEquals("1,2", edited[0].lines!![1].boundingBox)
        assertEquals("第三", edited[1].lines!![0].words)
    }
}
