/*
 * Sends a link to the server for parsing and passes the returned ParseLinkBean to the view. Each
 * getParsedLink call builds one request, shows loading on subscribe, hides it in doFinally, and
 * sends failures to ErrorLogger rather than to the view.
 */
package ocr.linktotext

import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import com.elvivan.implement_module_scanner.bean.ParseLinkBean
import contract.ParseLinkContract
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.bindLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ParseLinkPresenter @Inject constructor() :
    BasePresenterImpl<ParseLinkContract.ParseLinkView>(),
    ParseLinkContract.Presenter {

    override fun getParsedLink(link: String) {
        RxHttp.postJson("/open/aitici/task/water/mark/remove")
            .add("functionId", 9021)
            .add("content", link)
            .toObservableResponse(ParseLinkBean::class.java)
            .doOnSubscribe(Consumer {
                getView().showLoading("请稍后")
            })
            // the loading view is shown on the main thread, whatever thread the lifecycle binding subscribes on
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                getView().hideLoading()
            }
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(Consumer {
                getView().showParseLink(it)
            }, ErrorLogger)
    }

    /**
     * Failures only reach the log as a mapped message, so the view is never told of them.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LogHelper.logMessage(ErrorMessageMapper.getErrorMessage(throwable))
        }
    }
}
