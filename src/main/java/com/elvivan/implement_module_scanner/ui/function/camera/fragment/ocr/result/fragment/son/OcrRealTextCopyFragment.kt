/*
 * Shows the OCR output for one page as separate selectable words, and lets the user copy a
 * selection or export it to a Word document. The page arrives through setEntity. On each visible
 * transition, loadContent either reuses the stored OCR result or asks the presenter to recognize
 * the image, and showResult stores the result, rebuilds the word list and posts the character
 * count. arrayList is the shared state: rebuildWordList fills it, the select view toggles its
 * isSelected flags, and getSelectedText joins the selected entries for copying or export.
 * Event-bus codes drive copy, export and select-all, and selection changes are sent back as
 * events.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import ads.event.AdEvent
import android.text.TextUtils
import android.view.View
import app.brivetec.LogHelper
import app.export.WordExportTask
import app.export.ExportCallbacks
import app.scan.tools.StoragePaths
import app.scan.tools.ImagePreviewHelper
import aop.ClickHandler
import com.blankj.utilcode.util.ClipboardUtils
import android.os.SystemClock
import com.elvivan.implement_module_scanner.bean.OCRSelectModeWordBean
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrRealTextBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.widget.CustomSelectTextView
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils
import contract.OcrScanContract
import dagger.hilt.android.AndroidEntryPoint
import adapter.MultipleFragmentImpl
import ocrscan.OcrPresenter
import utils.isChinese
import utils.isDigits
import utils.isLetters
import java.util.regex.Pattern

@AndroidEntryPoint
class OcrRealTextCopyFragment : Hilt_OcrRealTextCopyFragment<FragmentOcrRealTextBinding, OcrScanContract.FragmentView, OcrPresenter>(), OcrScanContract.FragmentView, MultipleFragmentImpl<PageNewBean> {

    /**
     * Set in onFirstVisible by casting the activity; before that it is null, so the loading-popup
     * calls made through it do nothing.
     */
    private var hostActivity: OcrNewResultActivity? = null
    private var initialized = false
    private var pageBean: PageNewBean? = null
    /**
     * Holds one entry per Chinese character, per run of letters, per run of digits or per other
     * single character; index is the entry's position in the list, id its start offset within its
     * line, and cid the index of its region.
     */
    val arrayList: ArrayList<OCRSelectModeWordBean> = ArrayList()

    override fun setEntity(bean: PageNewBean) { this.pageBean = bean }

    override fun onFirstVisible() {
        hostActivity = activity as OcrNewResultActivity?
        initialized = true
        setupListeners()
    }

    override fun onVisible() {
        loadContent()
    }

    override fun onInvisible() {
        // Reapplies a stored result when the fragment is hidden, which dismisses the host's
        // loading popup and posts the status count again.
        if (pageBean?.ocrBean != null) showResult(pageBean?.ocrBean)
    }

    fun onReset() {}

    // ── EventBus ─────────────────────────────────────────────────────────────

    override fun isEventBusEnabled(): Boolean = true

    override fun messageEventBusMain(messageEvent: AdEvent) {
        // Events are ignored until onFirstVisible has set initialized and the listeners, and also
        // while the fragment is not resumed.
        if (!isResumed || !initialized) return
        when (messageEvent.eventCode) {
            "14" -> {
                if (!isResumed) return
                // Export here and copy under code "15" run only when the first region entry has a
                // non-empty regions list, the same data rebuildWordList reads.
                if (pageBean?.ocrBean != null
                    && pageBean?.ocrBean?.region != null && pageBean?.ocrBean?.region!!.isNotEmpty()
                    && pageBean?.ocrBean!!.region!![0].regions != null && pageBean?.ocrBean!!.region!![0].regions!!.isNotEmpty()
                ) {
                    exportToWord()
                }
            }
            "15" -> {
                if (pageBean?.ocrBean != null
                    && pageBean?.ocrBean?.region != null && pageBean?.ocrBean?.region!!.isNotEmpty()
                    && pageBean?.ocrBean!!.region!![0].regions != null && pageBean?.ocrBean!!.region!![0].regions!!.isNotEmpty()
                ) {
                    val text = getSelectedText()
                    // An empty selection copies nothing.
                    if (!TextUtils.isEmpty(text)) {
                        ClipboardUtils.copyText(text)
                        LogHelper.logMessage("复制成功")
                    }
                }
            }
            "16" -> {
                // The event data must be a Boolean or the cast fails; every entry gets the same
                // flag, the view is invalidated to redraw, and code "8" reports whether anything
                // is selected.
                val selected = messageEvent.data as Boolean
                for (item in arrayList) item.isSelected = selected
                mBinding.recyclerView.invalidate()
                postEventBus(AdEvent("8", selected))
            }
        }
    }

    override fun showResult(bean: OcrResultBean?) {
        hostActivity?.loadingPop?.dismiss()
        // A null result posts a failure status and leaves the previous word list in arrayList.
        if (bean == null) {
            postStatus("识别结果：识别失败")
            return
        }
        mBinding.shadowLayout.visibility = View.VISIBLE
        pageBean?.ocrBean = bean
        rebuildWordList()
        // The count is computed once: a textCount of -1 marks it as not yet counted, and later
        // calls reuse the stored value.
        if (pageBean?.textCount == -1) updateTextCount()
        postStatus(pageBean?.textCount)
    }

    private fun loadContent() {
        if (pageBean?.ocrBean != null) {
            showResult(pageBean?.ocrBean)
        } else {
            hostActivity?.showLoadingPop()
            postStatus(pageBean?.textCount)
            // The cropped file is preferred; without a crop, imagePath must be set or the !!
            // throws.
            val filePath = if (pageBean?.cropBean != null) pageBean?.cropBean!!.getCropFilePath(requireContext()) else pageBean?.imagePath!!
            // The write flag chooses recognizeImage over recognizeFile.
            if (pageBean?.write == true) mPresenter.recognizeImage(filePath)
            else mPresenter.recognizeFile(filePath)
        }
    }

    /**
     * Clears and refills arrayList; c counts added entries and equals the list size, so
     * arrayList[c - 1] is always the last entry added.
     */
    private fun rebuildWordList() {
        arrayList.clear()
        var c = 0
        // Only the first element of region is read.
        val regions = pageBean?.ocrBean?.region?.firstOrNull()?.regions
        if (regions != null) {
            for (l in regions.indices) {
                val re = regions[l]
                val lines = re.lines ?: continue
                for (no in lines.indices) {
                    val line = lines[no]
                    val pattern = Pattern.compile("[\\u4E00-\\u9FA5]|[a-zA-Z]")
                    val matcher = pattern.matcher(line.words)
                    // Lines with no character in the CJK range or no ASCII letter are skipped
                    // entirely, so a line reading "123" adds no entries.
                    if (!matcher.find()) continue
                    val sb = StringBuilder(line.words)
                    var index = 0
                    while (index < sb.length) {
                        val cutWord = sb.substring(index, index + 1)
                        when {
                            isChinese(cutWord) -> {
                                val bean = OCRSelectModeWordBean()
                                bean.index = c; bean.word = cutWord; bean.id = index; bean.cid = l
                                bean.type = OCRSelectModeWordBean.TYPE_CHINESE
                                arrayList.add(bean)
                            }
                            isLetters(cutWord) -> {
                                // The index > 0 check stops runs from joining across lines; "ab12"
                                // becomes "ab" (id 0, TYPE_EN) and "12" (id 2, TYPE_NUMBER).
                                if (c > 0 && index > 0 && isLetters(arrayList[c - 1].word!!)) {
                                    // Consecutive letters extend the previous word; the word counter stays
                                    arrayList[c - 1].word += cutWord
                                    index++
                                    continue
                                }
                                val bean = OCRSelectModeWordBean()
                                bean.index = c; bean.word = cutWord; bean.id = index; bean.cid = l
                                bean.type = OCRSelectModeWordBean.TYPE_EN
                                arrayList.add(bean)
                            }
                            isDigits(cutWord) -> {
                                if (c > 0 && index > 0 && isDigits(arrayList[c - 1].word!!)) {
                                    // Consecutive digits extend the previous number; the word counter stays
                                    arrayList[c - 1].word += cutWord
                                    index++
                                    continue
                                }
                                val bean = OCRSelectModeWordBean()
                                bean.index = c; bean.word = cutWord; bean.id = index; bean.cid = l
                                bean.type = OCRSelectModeWordBean.TYPE_NUMBER
                                arrayList.add(bean)
                            }
                            else -> {
                                val bean = OCRSelectModeWordBean()
                                bean.index = c; bean.word = cutWord; bean.id = index; bean.cid = l
                                // A single space gets TYPE_EMPTY; any other character that is not
                                // Chinese, a letter or a digit gets TYPE_OTHER.
                                bean.type = if (cutWord == " ") OCRSelectModeWordBean.TYPE_EMPTY
                                            else OCRSelectModeWordBean.TYPE_OTHER
                                arrayList.add(bean)
                            }
                        }
                        c++; index++
                    }
                }
            }
        }
        mBinding.recyclerView.setDatas(arrayList)
    }

    /**
     * Counts every character of every line in the first region entry, including spaces and lines
     * that rebuildWordList skips; for the lines "ab 1" and "23" the count is 6.
     */
    private fun updateTextCount() {
        var count = 0
        val sb = StringBuffer()
        val regions = pageBean?.ocrBean?.region?.firstOrNull()?.regions
        if (regions != null) {
            for (re in regions) {
                val lines = re.lines ?: continue
                for (line in lines) sb.append(line.words)
            }
        }
        count += sb.toString().length
        pageBean?.textCount = count
    }

    /**
     * Joins selected entries in list order; a change of cid starts a new line, and a gap between
     * one entry's end offset and the next entry's id inserts a space. In "ab 12" with only "ab"
     * (id 0, length 2) and "12" (id 3) selected, 0 + 2 != 3, so the result is "ab 12". Lines
     * within one region share a cid and are never split by a newline.
     */
    private fun getSelectedText(): String {
        val sb = StringBuilder()
        var last: OCRSelectModeWordBean? = null
        var hasSelected = false
        for (item in arrayList) {
            if (!item.isSelected) continue
            when {
                !hasSelected -> { hasSelected = true; sb.append(item.word) }
                // last is non-null here because hasSelected becomes true only after an item has
                // been appended and stored in last.
                last!!.cid != item.cid -> sb.append("\n").append(item.word)
                last.id + (last.word?.length ?: 1) != item.id -> sb.append(" ").append(item.word)
                else -> sb.append(item.word)
            }
            last = item
        }
        return sb.toString()
    }

    /**
     * Code "8" carries whether any entry is selected and code "9" whether all entries are; an
     * empty list posts false and true.
     */
    private fun updateSelectionCounts() {
        var isSelect = false
        var selectCount = 0
        for (item in arrayList) {
            if (item.isSelected) { isSelect = true; selectCount++ }
        }
        postEventBus(AdEvent("8", isSelect))
        postEventBus(AdEvent("9", selectCount == arrayList.size))
    }

    private fun setupListeners() {
        mBinding.recyclerView.listener = object : CustomSelectTextView.SelectListener {
            // These two callbacks only pause the calling thread for 50 ms; selection state is
            // reported from onSelectionChanged.
            override fun onWordToggled() { SystemClock.sleep(50) }
            override fun onSelectStart() { SystemClock.sleep(50) }
            override fun onSelectionChanged() { updateSelectionCounts() }
        }
        // The scroll container receives the word view as its listener.
        mBinding.scrollRecyclerView.setListener(mBinding.recyclerView)
    }

    /**
     * Status updates go out as event code "7", carrying either a count or a message string.
     */
    private fun postStatus(data: Any?) {
        postEventBus(AdEvent("7", data))
    }

    @ClickHandler("order_from_ocr")
    private fun exportToWord() {
        val text = getSelectedText()
        if (TextUtils.isEmpty(text)) {
            LogHelper.logMessage("请选择要导出的内容")
            return
        }
        // Each newline-separated line of the selection becomes one paragraph with a single run,
        // and trailing empty pieces are dropped, so "ab\ncd" yields two paragraphs.
        val ary = text.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val toTextList: ArrayList<TextToWordParagraphOptions> = ArrayList()
        for (item in ary) {
            val runs: ArrayList<TextToWordOptions> = ArrayList()
            val to = TextToWordOptions(); to.text = item; runs.add(to)
            val paragraph = TextToWordParagraphOptions(); paragraph.setList(runs)
            toTextList.add(paragraph)
        }
        // Writes to the document temp directory, using a file name made of a fixed prefix and the
        // formatted current time.
        WordExportTask(
            toTextList,
            StoragePaths.getDocumentTempDir(),
            "扫描猫-${DateUtils.getYearDataFormat(System.currentTimeMillis())}",
            object : ExportCallbacks.WordExportCallback {
                override fun onStart() { showBlockingLoading("制作中") }
                // On success, value is passed to the preview helper; on failure, only a log
                // message is written.
                override fun onComplete(success: Boolean, value: String) {
                    hideLoadingDialog()
                    if (success) context?.let { ImagePreviewHelper.preview(it, value) }
                    else LogHelper.logMessage("制作失败")
                }
            }
        ).execute()
    }
}
