/*
 * Turns a video link, an uploaded audio file or an uploaded image into extracted text and passes
 * it to the contract view. A link is first posted to the watermark endpoint, and the parsed audio
 * address then goes into extractAudioText. An audio file is uploaded through OssUploader, and its
 * returned URL takes that same path. An image is uploaded and its URL is posted to the picture
 * endpoint, whose recognized lines are packed into a PromptBookBean, so showResult receives one
 * type for all three sources. Request errors go to BriveTecHelpUtil.queryTaskStatusForView first,
 * and its onFailure opens CenterServicesUtils.navigateWithBundle, whose IntegralView retry reruns
 * the same entry point with the same input.
 */
package ocr.linktotext

import android.text.TextUtils
import androidx.core.os.bundleOf
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import app.channel.ErrorMessageMapper
import app.imageloader.OssUploader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.ImageToTextBean
import com.elvivan.implement_module_scanner.bean.ParseLinkBean
import com.elvivan.implement_module_scanner.bean.PromptBookBean
import com.elvivan.module.bean.BaseTaksBean
import contract.LinkToTextContract
import rxhttp.wrapper.param.RxHttp
import integral.IntegralView
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.RxHelper
import rxutil.bindLifecycle

/**
 * 从视频链接、音频文件或图片中提取文案
 */
class LinkToTextPresenter @Inject constructor() :
    BasePresenterImpl<LinkToTextContract.View>(), LinkToTextContract.Presenter {

    /**
     * A null or empty link ends here with a prompt and no request; hideLoading is called so that
     * this early return also clears the loading state.
     */
    override fun removeWatermark(videoLink: String?) {
        if (TextUtils.isEmpty(videoLink)) {
            getView().showFailed("请输入链接")
            getView().hideLoading()
            return
        }
        // 先解析出视频的音频地址，再从音频中提取文案
        val post = RxHttp.postJson("/open/aitici/task/water/mark/remove")
            .add("functionId", 9021)
            .add("content", videoLink)
            .readTimeout(25000)
            .toObservableResponse(ParseLinkBean::class.java)
            .bindLifecycle(getView().bindLifecycleOwner())
        // On success, the audio address in parsed.music goes straight into audio extraction. A
        // video link therefore ends up in the same text pipeline as an uploaded audio file.
        post.subscribe({ parsed ->
            extractAudioText(parsed.music)
        }, { e ->
            BriveTecHelpUtil.queryTaskStatusForView(
                view,
                e,
                object : BriveTecHelpUtil.TaskStatusListener {
                    // A successful status lookup is ignored here, so nothing on the view changes.
                    override fun onSuccess(bean: BaseTaksBean) {
                    }

                    override fun onFailure() {
                        // Hands the mapped error code, this flow's function id as a Long, a bundle
                        // naming the page and step, and the mapped message to the top activity's
                        // navigation; the IntegralView decides how the view recovers.
                        CenterServicesUtils.navigateWithBundle(
                            ActivityUtils.getTopActivity(),
                            ErrorMessageMapper.getErrorCode(e),
                            9021L,
                            bundleOf(
                                "functionPage" to "文案提取",
                                "function" to "获取无水印视频链接",
                                "orderFrom" to "Extract"
                            ),
                            ErrorMessageMapper.getErrorMessage(e),
                            object : IntegralView{
                                override fun onRetry() {
                                    // Retry starts from the link again, so a success reruns both
                                    // the watermark parse and the audio extraction.
                                    removeWatermark(videoLink)
                                }

                                // A message outcome only ends the loading state; the error text is
                                // not shown by this presenter.
                                override fun onMessage(content: String?) {
                                    getView().hideLoading()
                                }

                                override fun otherError() {
                                    getView().hideLoading()
                                }
                            }
                        )
                    }
                })
        })
    }

    /**
     * Has no check on filePath; an upload failure reaches onFailure below instead.
     */
    override fun uploadAudioFile(filePath: String) {
        OssUploader.getInstance().uploadFaceImage(
            filePath,
            object : OssUploader.UploadCallback {
                override fun onStart() {
                }

                override fun onSuccess(url: String) {
                    // The upload answers on its own thread; the request binds to the view's lifecycle on the main one.
                    ThreadUtils.runOnUiThread { extractAudioText(url) }
                }

                // Upload failure shows the uploader's own message and ends loading, with both
                // calls moved to the UI thread like onSuccess.
                override fun onFailure(msg: String) {
                    ThreadUtils.runOnUiThread {
                        getView().showFailed(msg)
                        getView().hideLoading()
                    }
                }

                // Upload progress is not forwarded to the view.
                override fun onProgress(progress: Long, total: Long) {
                }
            })
    }

    /**
     * Shared end step for both the link flow and the audio upload flow, so its status handling and
     * error routing apply to both. Unlike the watermark request, no read timeout is set here.
     */
    override fun extractAudioText(url: String) {
        val post = RxHttp.postJson("/open/aitici/task/audio/extract/text")
            .add("functionId", 9020)
            .add("audioUrl", url)
            .toObservableResponse(PromptBookBean::class.java)
        RxHelper.bindLifecycle(post, getView().bindLifecycleOwner())
            .subscribe({ task ->
                when (task.taskStatus) {
                    "canceled", "makeFailed" -> {
                        // Only "canceled", "makeFailed" and "makeSuccess" update the getView(). Any
                        // other status is ignored here.
                        getView().showExtractFailed("获取失败")
                    }
                    "makeSuccess" -> {
                        // The PromptBookBean from the response goes to the view unchanged.
                        getView().showResult(task)
                    }
                }
            }, { e ->
                BriveTecHelpUtil.queryTaskStatusForView(
                    view,
                    e,
                    object : BriveTecHelpUtil.TaskStatusListener {
                        override fun onSuccess(bean: BaseTaksBean) {
                        }

                        // Same routing as the watermark failure, but with this request's function
                        // id and a step name for audio to text.
                        override fun onFailure() {
                            CenterServicesUtils.navigateWithBundle(
                                ActivityUtils.getTopActivity(),
                                ErrorMessageMapper.getErrorCode(e),
                                9020L,
                                bundleOf(
                                    "functionPage" to "文案提取",
                                    "function" to "音频转文本",
                                    "orderFrom" to "Extract"
                                ),
                                ErrorMessageMapper.getErrorMessage(e),
                                object : IntegralView{
                                    override fun onRetry() {
                                        // Retry reuses the already uploaded URL, so the file is
                                        // not uploaded again.
                                        extractAudioText(url)
                                    }

                                    override fun onMessage(content: String?) {
                                        getView().hideLoading()
                                    }

                                    override fun otherError() {
                                        getView().hideLoading()
                                    }
                                }
                            )
                        }
                    })
            })
    }

    /**
     * Upload first, then one request with the uploaded URL; the result is rebuilt as a
     * PromptBookBean before it reaches the view.
     */
    override fun extractImageText(filePath: String) {
        OssUploader.getInstance().uploadFaceImage(
            filePath,
            object : OssUploader.UploadCallback {
                override fun onStart() {
                }

                // The expression body returns runOnUiThread's result, so the request is built and
                // bound to the view's lifecycle on the main thread.
                override fun onSuccess(url: String) = ThreadUtils.runOnUiThread {
                    val post = RxHttp.postJson("/open/aitici/task/pic/extract/text")
                        .add("functionId", 9020)
                        .add("picUrl", url)
                        .toObservableResponse(ImageToTextBean::class.java)
                    RxHelper.bindLifecycle(post, getView().bindLifecycleOwner())
                        .subscribe({ task ->
                            when (task.taskStatus) {
                                "canceled", "makeFailed" -> {
                                    // Same failure text as the audio flow, so the view cannot tell
                                    // which source failed from this call alone.
                                    getView().showExtractFailed("获取失败")
                                }
                                "makeSuccess" -> {
                                    // Joins each recognized line with a trailing newline: lines
                                    // "A" and "B" give "A\nB\n", and an empty wordsResult gives an
                                    // empty string.
                                    val sbInfo = StringBuilder()
                                    task.wordsResult.forEach {
                                        sbInfo.append(it.words)
                                        sbInfo.append("\n")
                                    }
                                    // A new PromptBookBean carries only content, so showResult
                                    // gets the same type as in the audio path.
                                    val book = PromptBookBean()
                                    book.content = sbInfo.toString()
                                    getView().showResult(book)
                                }
                            }
                        }, { e ->
                            BriveTecHelpUtil.queryTaskStatusForView(
                                view,
                                e,
                                object : BriveTecHelpUtil.TaskStatusListener {
                                    // As in the other flows, a successful status lookup leaves the
                                    // view untouched.
                                    override fun onSuccess(bean: BaseTaksBean) {
                                    }

                                    override fun onFailure() {
                                        // Bundle names the image to text step; the error code and
                                        // message come from the same mapper as the other flows.
                                        CenterServicesUtils.navigateWithBundle(
                                            ActivityUtils.getTopActivity(),
                                            ErrorMessageMapper.getErrorCode(e),
                                            9020L,
                                            bundleOf(
                                                "functionPage" to "文案提取",
                                                "function" to "图片转文本",
                                                "orderFrom" to "Extract"
                                            ),
                                            ErrorMessageMapper.getErrorMessage(e),
                                            object : IntegralView{
                                                override fun onRetry() {
                                                    // Retry goes back to the file path, so the image is
                                                    // uploaded again before the request is resent.
                                                    extractImageText(filePath)
                                                }

                                                // Ends loading only, as in the other two flows.
                                                override fun onMessage(content: String?) {
                                                    getView().hideLoading()
                                                }

                                                override fun otherError() {
                                                    getView().hideLoading()
                                                }
                                            }
                                        )
                                    }
                                })
                        })
                }

                // Upload failure is handled the same way as in uploadAudioFile: message and
                // hideLoading on the UI thread.
                override fun onFailure(msg: String) {
                    ThreadUtils.runOnUiThread {
                        getView().showFailed(msg)
                        getView().hideLoading()
                    }
                }

                // Progress is ignored here as well.
                override fun onProgress(progress: Long, total: Long) {
                }
            })
    }
}
