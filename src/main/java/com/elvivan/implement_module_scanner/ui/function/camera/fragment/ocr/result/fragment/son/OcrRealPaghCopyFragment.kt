/*
 * Shows the OCR result of one page as a list of selectable paragraphs, which the user can copy to
 * the clipboard or export as a Word file. The page arrives through setEntity, and recognize either
 * reuses its cached OCR result or asks the presenter to run recognition. The result comes back
 * through showResult, which caches it on the page, rebuilds the paragraph list and posts the text
 * count. Selection changes are reported over the event bus, and bus events "14", "15" and "16"
 * drive export, copy and select-all. These events are handled only while the fragment is resumed
 * and after onFirstVisible has run.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import aop.ClickHandler
import adapter.MultipleFragmentImpl
import app.export.ExportCallbacks
import contract.OcrScanContract
import ads.event.AdEvent
import android.text.TextUtils
import android.view.View
import app.brivetec.LogHelper
import app.export.WordExportTask
import app.scan.tools.ImagePreviewHelper
import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.ClipboardUtils
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.bean.ParghBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrRealPaghBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.adapter.OcrParghAdapter
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import ocrscan.OcrPresenter

@AndroidEntryPoint
class OcrRealPaghCopyFragment :
    Hilt_OcrRealPaghCopyFragment<FragmentOcrRealPaghBinding, OcrScanContract.FragmentView, OcrPresenter>(),
    OcrScanContract.FragmentView, MultipleFragmentImpl<PageNewBean> {

    /**
     * Set in onFirstVisible by casting the host activity; it is used to show and dismiss the
     * loading popup.
     */
    private var ocrActivity: OcrNewResultActivity? = null
    /**
     * Gates messageEventBusMain, so bus events are ignored until onFirstVisible has run.
     */
    private var hasFirstVisible = false
    /**
     * Supplied by setEntity; it also caches the OCR result and textCount, so later calls reuse
     * them.
     */
    private var pageBean: PageNewBean? = null

    /**
     * Shared by the adapter, the selection counters, copy and export; each ParghBean's isSelect
     * flag is the selection state.
     */
    private val parghList by lazy { mutableListOf<ParghBean>() }
    private val adapter by lazy {
        OcrParghAdapter().apply {
            // A tap toggles the item's flag in place and then recomputes the "8"/"9" events for
            // the whole list.
            setOnItemClickListener { _, _, position ->
                SystemClock.sleep(50)
                getItem(position).isSelect = !getItem(position).isSelect
                notifyItemChanged(position)
                updateSelectCount()
            }
        }
    }

    @ClickHandler("order_from_ocr")
    fun exportWord() {
        val content = selectedText()
        if (TextUtils.isEmpty(content)) {
            LogHelper.logMessage("请选择要导出的段落")
        } else {
            // Selected paragraphs were joined with "\n", so each one becomes a Word paragraph
            // holding a single run; only trailing empty pieces are dropped.
            val split = content.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val paragraphs = ArrayList<TextToWordParagraphOptions>()
            for (paragraph in split) {
                val arrayList = ArrayList<TextToWordOptions>()
                arrayList.add(TextToWordOptions().apply {
                    text = paragraph
                })
                paragraphs.add(TextToWordParagraphOptions().apply {
                    list = arrayList
                })
            }
            // The file goes to the temp directory, named with a fixed prefix plus the current
            // date; on success the file is handed to ImagePreviewHelper.saveFile, which needs an
            // attached context.
            WordExportTask(
                paragraphs,
                StoragePaths.getTempFileDir(),
                "扫描猫-${DateUtils.getYearDataFormat(System.currentTimeMillis())}",
                object : ExportCallbacks.WordExportCallback {
                    override fun onStart() {
                        showBlockingLoading("制作中")
                    }

                    override fun onComplete(success: Boolean, path: String) {
                        hideLoadingDialog()
                        if (success) {
                            context?.let { ImagePreviewHelper.saveFile(it, path) }
                        } else {
                            LogHelper.logMessage("制作失败")
                        }
                    }
                    
                }
            ).execute()
        }
    }


    // "8": at least one paragraph selected, "9": every paragraph selected
    private fun updateSelectCount() {
        var selectCount = 0
        var isAllSelect = false
        for (textLineBean in parghList) {
            if (textLineBean.isSelect) {
                selectCount++
                isAllSelect = true
            }
        }
        postEventBus(AdEvent("8", isAllSelect))
        // With an empty list, 0 == 0, so "9" is posted as true.
        postEventBus(AdEvent("9", selectCount == parghList.size))
    }

    // "7": recognized text count, or a failure message
    private fun postTextCount(data: Any?) {
        postEventBus(AdEvent("7", data))
    }

    private fun updateTextCount() {
        // Only the first entry of getRegion() is counted. Line words are joined with no
        // separator, so lines "ab" and "cd" give a textCount of 4.
        val region = pageBean?.ocrBean?.region?.firstOrNull()
        val sb = StringBuffer()
        region?.regions?.forEach {
            it.lines?.forEach { lineX ->
                sb.append(lineX.words)
            }
        }
        // The count overwrites pageBean.textCount; showResult calls this only when the count is
        // -1.
        pageBean?.textCount = sb.toString().length
    }

    private fun loadParagraphs() {
        parghList.clear()
        // Each sub-region of the first region becomes one paragraph candidate, made by
        // concatenating its lines' words.
        pageBean?.ocrBean?.region?.firstOrNull()?.regions?.forEach {
            val sb = StringBuffer()
            it.lines?.forEach { pLine ->
                sb.append(pLine.words)
            }
            if (sb.isNotEmpty()) {
                // keep only paragraphs containing a Chinese character or a Latin letter
                val regex = "[\u4E00-\u9FA5]|[a-zA-Z]"
                val matcher = Pattern.compile(regex).matcher(sb.toString())
                // For example, lines "Hello" and "42" give "Hello42", which is kept, while a
                // region of only "123" is dropped.
                if (matcher.find()) {
                    val textLineBean = ParghBean(sb.toString(), false)
                    parghList.add(textLineBean)
                }
            }
        }
        // Rebuilding creates new ParghBean objects with isSelect false, so any previous selection
        // is lost whenever this runs.
        mBinding.recyclerView.adapter = adapter
        adapter.setList(parghList)
        LogUtils.d(
            "当前选段复制",
            parghList.size
        )
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun onRetry() {
        // If the page already holds an OCR result, this only redisplays it and does not recognize
        // again.
        recognize()
    }

    override fun onFirstVisible() {
        ocrActivity = activity as OcrNewResultActivity?
        hasFirstVisible = true
    }

    override fun onVisible() {

    }

    override fun onInvisible() {
        if (pageBean?.ocrBean != null) {
            // Redisplaying reloads the paragraphs, which clears the current selection.
            showResult(pageBean?.ocrBean)
        }
    }

    override fun setEntity(bean: PageNewBean) {
        pageBean = bean
    }

    private fun selectedText(): String {
        val sb = StringBuffer()
        parghList.forEachIndexed { index, textLineBean ->
            if (textLineBean.isSelect) {
                // The separator is added only between selected items, so the result has no leading
                // or trailing newline; the order follows parghList.
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(
                    textLineBean.content
                )
            }
        }
        return sb.toString()
    }

    private fun recognize() {
        if (pageBean?.ocrBean != null) {
            showResult(pageBean?.ocrBean)
            return
        }
        ocrActivity?.showLoadingPop()
        postTextCount(pageBean?.textCount)
        // A crop, when present, takes priority over the original image path.
        val imagePath = if (pageBean?.cropBean != null) {
            pageBean?.cropBean!!.getCropFilePath(requireContext())
        } else {
            pageBean?.imagePath
        }
        // The page's write flag decides which presenter method runs; either way the result comes
        // back through showResult.
        if (pageBean?.write == true) {
            mPresenter.recognizeImage(
                imagePath!!
            )
        } else {
            mPresenter.recognizeFile(imagePath!!)
        }
    }

    private fun copySelectedText() {
        val sb = StringBuffer()
        // Builds the same newline-joined text as selectedText before copying it to the clipboard.
        parghList.forEachIndexed { index, parghBean ->
            if (parghBean.isSelect) {
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(parghBean.content)
            }
        }
        ClipboardUtils.copyText(sb.toString())
        LogHelper.logMessage("复制成功")
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
       if (isResumed&&hasFirstVisible){
           when (messageEvent.eventCode) {
               // export the selected paragraphs
               "14" -> {
                   // Export runs only when the cached result has a non-empty first region that
                   // itself has sub-regions.
                   if (isResumed&&pageBean?.ocrBean!=null&&pageBean?.ocrBean!!.region!=null&&pageBean?.ocrBean!!.region!!.isNotEmpty()
                       &&pageBean?.ocrBean!!.region!![0].regions!=null&&pageBean?.ocrBean!!.region!![0].regions!!.isNotEmpty()
                   ) exportWord()
               }
               // copy the selected paragraphs
               "15" -> {
                   if (isResumed&&pageBean?.ocrBean!=null&&pageBean?.ocrBean!!.region!=null&&pageBean?.ocrBean!!.region!!.isNotEmpty()
                       &&pageBean?.ocrBean!!.region!![0].regions!=null&&pageBean?.ocrBean!!.region!![0].regions!!.isNotEmpty()
                   ) copySelectedText()
               }
               // select or deselect all paragraphs
               "16" -> {
                   // The event data must be a Boolean; every paragraph takes that value and the
                   // whole list is redrawn.
                   val isSelect = messageEvent.data as Boolean
                   for (textLineBean in parghList) {
                       textLineBean.isSelect = isSelect
                   }
                   adapter.notifyDataSetChanged()
                   // Only "8" is posted here; "9" is left as it was.
                   postEventBus(AdEvent("8", isSelect))
               }
               else -> {
               }
           }
       }
    }

    override fun showResult(bean: OcrResultBean?) {
        // The loading popup is dismissed whether or not recognition succeeded.
        ocrActivity?.loadingPop?.dismiss()
        if (bean == null) {
            postTextCount("识别结果：识别失败")
        } else {
            mBinding.shadowLayout.visibility = View.VISIBLE
            pageBean?.ocrBean = bean
            loadParagraphs()
            // A textCount of -1 triggers counting from the OCR regions; any other value is kept
            // and posted as is.
            if (pageBean?.textCount == -1) {
                updateTextCount()
            }
            postTextCount(pageBean?.textCount)
        }
    }
}
