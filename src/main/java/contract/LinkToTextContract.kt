package contract

import com.elvivan.implement_module_scanner.bean.PromptBookBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Picture, video-link or audio to text.
 */
class LinkToTextContract {
    interface View : IBaseView {
        fun showResult(bean: PromptBookBean)

        /** The task ended without text ("canceled" or "makeFailed"). */
        fun showExtractFailed(errorMessage: String)
    }

    interface Presenter : BasePresenter<View> {
        fun removeWatermark(videoLink: String?)

        fun extractAudioText(url: String)

        fun extractImageText(filePath: String)

        fun uploadAudioFile(filePath: String)
    }
}
