/*
 * Shows one scanned page's OCR result in a rich editor and keeps the editor's edits in the page
 * bean. setEntity stores the page, onFirstVisible wires the editor callbacks, and each onVisible
 * either redraws a cached result or starts recognition through the presenter. showResult stores a
 * result and renders it through refreshEditor. The editor then reports edited regions and text
 * length back asynchronously, and the length goes out as bus event "7". Bus events "12", "13" and
 * "14" switch the layout mode, copy the full text, or export it to Word.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son

import aop.ClickHandler
import adapter.MultipleFragmentImpl
import contract.OcrScanContract.FragmentView
import ads.event.AdEvent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import app.scan.tools.StoragePaths
import app.brivetec.CenterServicesUtils
import toast.ToastUtils2
import app.export.WordExportTask
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.bean.OcrResultBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.bean.Region
import com.elvivan.implement_module_scanner.bean.RegionX
import com.elvivan.implement_module_scanner.bean.RichBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrRealEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.widget.RichEditor
import com.elvivan.lib_pdf.model.TextToWordOptions
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions
import com.luck.picture.lib.utils.DateUtils
import app.export.ExportCallbacks
import dagger.hilt.android.AndroidEntryPoint
import ocrscan.OcrPresenter
import org.apache.commons.text.StringEscapeUtils
import app.scan.tools.ImagePreviewHelper

@AndroidEntryPoint
class OcrRealEditFragment :
    Hilt_OcrRealEditFragment<FragmentOcrRealEditBinding, FragmentView, OcrPresenter>(),
    FragmentView, MultipleFragmentImpl<PageNewBean> {
    private var activity: OcrNewResultActivity? = null
    private var pageBean: PageNewBean? = null
    /**
     * Set in onFirstVisible after the listeners are wired; until then messageEventBusMain ignores
     * every event.
     */
    private var ready: Boolean = false

    override fun isEventBusEnabled() = true

    override fun onFirstVisible() {
        activity = getActivity() as OcrNewResultActivity?
        ready = true
        initListener()
    }

    /**
     * Re-renders the cached result and scrolls to the top, so the page opens from its start the
     * next time it is shown.
     */
    override fun onInvisible() {
        if (pageBean?.ocrBean != null) {
            showResult(pageBean?.ocrBean)
        }
        mBinding.richEditor.scrollTo(0, 0)
    }

    /**
     * saveDocument does not save anything: it shows the cached result or, if there is none, starts
     * recognition.
     */
    override fun onVisible() {
        saveDocument()
    }

    fun onOrderClick() {
        CenterServicesUtils.requestWithTopActivity(
            bundleOf("orderFrom" to "OCR")
        )
    }

    override fun setEntity(bean: PageNewBean) {
        pageBean = bean
    }

    override fun showResult(bean: OcrResultBean?) {
        // A null result is passed to updateTextCount as a failure string. That string is posted
        // but not stored, so textCount keeps its old value.
        activity?.loadingPop?.dismiss()
        if (bean == null) {
            updateTextCount("识别结果：识别失败")
            return
        }

        mBinding.shadowLayout.visibility = View.VISIBLE
        pageBean?.ocrBean = bean
        refreshEditor()
    }

    /**
     * Reads only the first region and expects it to exist; callers check this first. Lines are
     * joined by "\r\n", so regions with lines [a, b] and [c] give "a\r\nb\r\nc".
     */
    private fun getRegionTextWithBreaks(): String {
        val region: Region = pageBean?.ocrBean?.region!![0]
        val stringBuffer = StringBuffer()

        region.regions?.let { regions ->
            regions.forEachIndexed { index, regionX ->
                regionX.lines?.forEachIndexed { lineIndex, line ->
                    stringBuffer.append(line.words)

                    // Every line is followed by "\r\n" except the last line of the last region.
                    if (index != region.regions!!.size - 1 || lineIndex != regionX.lines!!.size - 1) {
                        stringBuffer.append("\r\n")
                    }
                }
            }
        }

        return stringBuffer.toString()
    }

    /**
     * Lines inside a region are concatenated without a separator, and regions are joined by
     * "\r\n\n". Regions [a, b] and [c] give "ab\r\n\nc".
     */
    private fun getPlainText(): String {
        val region: Region = pageBean?.ocrBean?.region!![0]
        val stringBuffer = StringBuffer()

        region.regions?.let { regions ->
            regions.forEachIndexed { index, regionX ->
                regionX.lines?.forEach { line ->
                    stringBuffer.append(line.words)
                }

                if (index != region.regions!!.size - 1) {
                    stringBuffer.append("\r\n\n")
                }
            }
        }

        return stringBuffer.toString()
    }

    /**
     * 将识别结果加载到编辑器
     */
    private fun refreshEditor() {
        // Mode 1 only when paghOff is explicitly false. A null pageBean compares unequal to false,
        // so it gets mode 2.
        val mode = if (pageBean?.paghOff == false) 1 else 2
        val regions = pageBean?.ocrBean?.region?.firstOrNull()?.regions
        val richBean = RichBean(mode, regions)
        // Escaping as an ECMAScript string keeps quotes and line breaks in the JSON from breaking
        // a script string it is placed into.
        val datas: String = StringEscapeUtils.escapeEcmaScript(GsonUtils.toJson(richBean))
        mBinding.richEditor.setDatas(datas)
        // A textCount of -1 means the length is still unknown. The measured length comes back
        // later through the length listener, and meanwhile the current value is posted.
        if (pageBean?.textCount == -1) {
            mBinding.richEditor.getHtmlLength()
        }
        updateTextCount(pageBean?.textCount)
    }

    private fun initListener() {
        // Each edit asks the editor for its JSON and its length. Both answers arrive through the
        // two callbacks registered below.
        mBinding.richEditor.setOnTextChangeListener {
            mBinding.richEditor.getJson()
            mBinding.richEditor.getHtmlLength()
        }

        mBinding.richEditor.setCallbackJsonListener {
            // Replaces the first region's regions with the edited ones, so copy and export use the
            // edited text rather than the original recognition.
            val changeFaceSuccessBean = GsonUtils.fromJson<List<RegionX>>(it, object : TypeToken<List<RegionX>?>() {}.type)
            pageBean?.ocrBean?.region!![0].regions = changeFaceSuccessBean
            LogUtils.d("数据没有被更新吗", changeFaceSuccessBean.size, it)
        }

        mBinding.richEditor.setCallbackLengthListener {
            updateTextCount(it.toInt())
        }

        mBinding.richEditor.setImageClickListener(object : RichEditor.OnImageClickListener {
            override fun onEditorClick() {
                mBinding.richEditor.refreshImages()
            }

            override fun onImageClick(url: String?) {
            }
        })
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        // Only the page that has been made visible and is resumed reacts, so other instances of
        // this fragment ignore shared events.
        if (!isResumed || !ready) return

        when(messageEvent.eventCode) {
            "12" -> {
                // The cast throws if the event data is not a Boolean.
                val checked = messageEvent.data as Boolean
                pageBean?.paghOff = checked
                mBinding.richEditor.setMode(if (pageBean?.paghOff == false) 1 else 2)
            }

            "13" -> {
                // This guard keeps the [0] lookups in the text builders from failing on an empty
                // result.
                if (pageBean?.ocrBean?.region.isNullOrEmpty() ||
                    pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty()) return
                ClipboardUtils.copyText(if (pageBean?.paghOff == true) getRegionTextWithBreaks() else getPlainText())
                ToastUtils2.show("全文复制成功")
            }

            "14" -> {
                if (!isResumed || pageBean?.ocrBean?.region.isNullOrEmpty() ||
                    pageBean?.ocrBean?.region!![0].regions.isNullOrEmpty()) return
                exportToWord()
            }
        }
    }

    private fun saveDocument() {
        if (pageBean?.ocrBean != null) {
            showResult(pageBean?.ocrBean)
        } else {
            updateTextCount(pageBean?.textCount)
            activity?.showLoadingPop()

            // The crop output is preferred over the raw image. The write flag then chooses between
            // recognizeImage and recognizeFile.
            val filePath = if (pageBean?.cropBean != null) {
                pageBean?.cropBean!!.getCropFilePath(requireContext())
            } else {
                pageBean?.imagePath!!
            }

            if (pageBean?.write == true) {
                mPresenter.recognizeImage(filePath)
            } else {
                mPresenter.recognizeFile(filePath)
            }
        }
    }

    /**
     * Only Int values are stored as textCount. Any other value, such as the failure message, is
     * only forwarded in event "7".
     */
    private fun updateTextCount(result: Any?) {
        if (result is Int) {
            pageBean?.textCount = result
        }

        postEventBus(AdEvent("7", result))
    }

    /**
     * 导出Word
     */
    @ClickHandler("order_from_ocr")
    private fun exportToWord() {
        val datas = if (pageBean?.paghOff == true) getRegionTextWithBreaks() else getPlainText()

        if (TextUtils.isEmpty(datas)) {
            ToastUtils2.show("导出内容不能为空~")
            return
        }

        // Splitting on "\n" leaves a trailing "\r" on lines joined with "\r\n". Plain text
        // "ab\r\n\nc" becomes ["ab\r", "", "c"], so an empty paragraph sits between regions.
        // dropLastWhile removes only trailing empty entries.
        val paragraphsArr = datas.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val paragraphsList = ArrayList<TextToWordParagraphOptions>()

        for (paragraph in paragraphsArr) {
            val textToWordOptions = ArrayList<TextToWordOptions>()

            val an = TextToWordOptions()
            an.text = paragraph
            textToWordOptions.add(an)

            paragraphsList.add(
                TextToWordParagraphOptions().also {
                    it.list = textToWordOptions
                }
            )
        }

        // Writes the paragraphs to a date-named file in the temp document directory. onStart shows
        // a blocking loader, and onComplete hides it, then previews the file or shows a failure
        // toast.
        WordExportTask(
            paragraphsList,
            StoragePaths.getDocumentTempDir(),
            "扫描猫-${DateUtils.getYearDataFormat(System.currentTimeMillis())}",
            object :
                ExportCallbacks.WordExportCallback {
                override fun onStart() {
                    showBlockingLoading("制作中")
                }

                override fun onComplete(result: Boolean, txtPath: String) {
                    hideLoadingDialog()

                    if (result) {
                        context?.let { ImagePreviewHelper.preview(it, txtPath) }
                    } else {
                        ToastUtils2.show("制作失败")
                    }
                }
            }).execute()
    }
}
