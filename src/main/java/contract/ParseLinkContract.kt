package contract

import com.elvivan.implement_module_scanner.bean.ParseLinkBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Watermark removal: a pasted share link is parsed into its video or pictures.
 */
class ParseLinkContract {
    interface ParseLinkView : IBaseView {
        fun showParseLink(bean: ParseLinkBean)
    }

    interface Presenter : BasePresenter<ParseLinkView> {
        fun getParsedLink(link: String)
    }
}
