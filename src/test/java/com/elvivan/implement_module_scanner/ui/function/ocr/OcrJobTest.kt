package com.elvivan.implement_module_scanner.ui.function.ocr

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrDetailEditorActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrEditFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrTextCopyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob

/**
 * From the main screen's camera button to the hub's OCR tab; a picture of two printed lines and a second
 * page go through the OCR edit page; unpaid, the function check shows the VIP page; paid, the result page shows
 * the first page's two lines apart and counts their characters; 详情 shows them line by line and saves an edit,
 * and copying all puts the edited lines on the clipboard; 保存 stores the record, and 识别文字 on it reopens its text
 * and count.
 */
class OcrJobTest : AppJob() {
    @Test
    fun twoPrintedLinesAreRecognisedAndShownApart() {
        val picture = printedPage("text.png", "HELLO WORLD", "SECOND LINE")
        System.setProperty("camera.stub.image", picture.path)
        val main = startToMain()
        main.findViewById<View>(com.elvivan.implement_module_scanner.R.id.btn_camera).performClick()
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.OCR_FUNCTION })
        idle(1)
        png(hub, "ocr-1-hub")
        // the OCR mode takes several pages: two are taken, then 下一步
        hub.mBinding.takePhoto.performClick()
        waitFor("the capture") { hub.selectedImagePaths.isNotEmpty() }
        System.setProperty("camera.stub.image", printedPage("text2.png", "PAGE TWO").path)
        hub.mBinding.takePhoto.performClick()
        waitFor("the second capture") { hub.selectedImagePaths.size == 2 }
        hub.mBinding.layerNext.performClick()

        val edit = open(nextStarted(OcrEditNewActivity::class.java.name)) as OcrEditNewActivity
        waitFor("the edit page") { edit.mBinding.viewPager2.adapter?.itemCount == 2 }
        png(edit, "ocr-2-edit")
        // unpaid: the function check shows the VIP page
        edit.mBinding.btnStart.performClick()
        open(nextStarted(VipCenterActivity::class.java.name))

        pay()
        edit.mBinding.btnStart.performClick()
        val result = open(nextStarted(OcrNewResultActivity::class.java.name)) as OcrNewResultActivity
        val editPage = { result.supportFragmentManager.fragments.filterIsInstance<OcrEditFragment>().first() }
        val shown = { screen: OcrNewResultActivity -> screen.supportFragmentManager.fragments.filterIsInstance<OcrEditFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<OcrRealEditFragment>().firstOrNull()
                ?.mBinding?.richEditor?.text?.toString() ?: ""
        }
        waitFor("the recognised text") { shown(result).contains("SECOND") }
        png(result, "ocr-3-result")
        assertTrue(shown(result), Regex("HELLO WORLD\\s*\\n\\s*SECOND LINE").containsMatchIn(shown(result)))
        // a fresh result counts page 1's characters as the editor does, line breaks left out
        assertEquals("识别结果：共${shown(result).replace("\n", "").length}字", result.mBinding.txtResultCount.text.toString())

        result.mBinding.btnDetailLook.performClick()
        val detail = open(nextStarted(OcrDetailEditorActivity::class.java.name)) as OcrDetailEditorActivity
        val lines = detail.mBinding.richEditor.text.toString()
        assertTrue(lines, Regex("HELLO WORLD\\s*\\n\\s*SECOND LINE").containsMatchIn(lines))
        png(detail, "ocr-4-detail")
        detail.mBinding.richEditor.setText(lines.replace("SECOND LINE", "SECOND EDIT"))
        detail.getBaseTitleBar()!!.rightView.performClick()
        waitFor("the saved edit") { detail.isFinishing }

        editPage().mBinding.btnCopyAll.performClick()
        idle(1)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, Regex("HELLO WORLD\\s*\\n\\s*SECOND EDIT").containsMatchIn(copied))
        // 复制: page 1's words, all selected and copied, keep their single space
        result.mBinding.btnBarCopy.performClick()
        val copyPage = { result.supportFragmentManager.fragments.filterIsInstance<OcrTextCopyFragment>().first() }
        waitFor("the copy page") { copyPage().childFragmentManager.fragments.filterIsInstance<OcrRealTextCopyFragment>().firstOrNull()?.isResumed == true }
        idle(1)
        copyPage().mBinding.btnSelectAll.performClick()
        idle(1)
        copyPage().mBinding.btnCopySelect.performClick()
        idle(1)
        assertEquals("HELLO WORLD", clipboard.primaryClip!!.getItemAt(0).text.toString().lines()[0])
        result.mBinding.btnBarEdit.performClick()
        idle(1)

        // 保存: the main screen opens the record's detail, whose 识别文字 (paid: the user info's member flag, which the
        // detail's gate reads) reopens the record's text and count
        editPage().mBinding.btnSave.performClick()
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, nextStarted(MainActivity::class.java.name))
        val record = open(nextStarted(DocumentDetailActivity::class.java.name)) as DocumentDetailActivity
        UserInfoManager.isMember = true
        record.mBinding.tvText.performClick()
        val reopened = open(nextStarted(OcrNewResultActivity::class.java.name)) as OcrNewResultActivity
        waitFor("the stored text") { shown(reopened).contains("SECOND") }
        png(reopened, "ocr-5-reopened")
        assertTrue(shown(reopened), Regex("HELLO WORLD\\s*\\n\\s*SECOND EDIT").containsMatchIn(shown(reopened)))
        assertEquals("识别结果：共22字", reopened.mBinding.txtResultCount.text.toString())
    }
}
