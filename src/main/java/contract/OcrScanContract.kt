package contract

import com.elvivan.implement_module_scanner.bean.OcrResultBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Text recognition of a photo or a file.
 */
class OcrScanContract {
    interface FragmentView : IBaseView {
        /** null when recognition failed. */
        fun showResult(bean: OcrResultBean?)
    }

    interface OcrContract : BasePresenter<FragmentView> {
        fun recognizeImage(path: String)

        fun recognizeFile(filePath: String)
    }
}
