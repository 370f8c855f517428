package contract

import com.elvivan.implement_module_scanner.bean.ParseLinkBean
import mvpbase.BasePresenter
import mvpbase.BaseView2

/**
 * Watermark removal: a pasted share link is parsed into its video or pictures.
 */
class ParseLinkContract {
    interface ParseLinkView : BaseView2 {
        fun showParseLink(bean: ParseLinkBean)
    }

    interface Presenter : BasePresenter<ParseLinkView> {
        fun getParsedLink(link: String)
    }
}
