/*
 * Takes a link typed or pasted into the edit text, has the presenter parse it, and shows the
 * result either as a playable video or as a list of images with an optional cover and title. The
 * presenter reports back through showParseLink, which stores the bean in parseLink. The
 * copy-title, cover preview, save and lifecycle paths all read that shared field, so they only
 * have data after a successful parse. Saving branches on whether pics is empty: images go through
 * GalleryImageSaver, while a video is first downloaded with RxHttp to a file and then added to the
 * gallery.
 */
package com.elvivan.implement_module_scanner.ui.function.tool

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.implement_module_scanner.bean.ParseLinkBean
import com.elvivan.implement_module_scanner.databinding.ActivityClearLogoBinding
import com.elvivan.implement_module_scanner.ui.function.tool.adapter.PicsAdapter
import com.elvivan.implement_module_scanner.utils.GSYVideoHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.blankj.utilcode.util.ClipboardUtils
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import contract.ParseLinkContract.ParseLinkView
import rxhttp.wrapper.entity.Progress
import events.EventReporter
import rxhttp.wrapper.param.RxHttp
import com.lxj.xpopup.util.SmartGlideImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ocr.linktotext.ParseLinkPresenter
import app.servicecenter.ServiceCenterApi
import app.imageloader.StoragePaths
import app.animation.GalleryImageSaver
import app.animation.MediaStoreUtil
import util.TouchUtils
import app.core.ext.getViewColor
import app.core.ext.setGoneIf

/**
 * Hilt injects this activity and ARouter reaches it by this path; it also implements ParseLinkView
 * so the presenter can call showParseLink on it.
 */
@AndroidEntryPoint
@Route(path = "/scanner/ToolsRemoveLogoActivity")
class ToolsRemoveLogoActivity : Hilt_ToolsRemoveLogoActivity<ActivityClearLogoBinding, ParseLinkView, ParseLinkPresenter>(), ParseLinkView {
    /**
     * Stays null until the first accepted parse and is replaced by each later accepted result; a
     * video result with an empty url is never stored here.
     */
    private var parseLink: ParseLinkBean? = null
    /**
     * Lazy so the binding exists before use; the first ON_RESUME creates it even before any video
     * is shown, because parseLink is still null then and the lifecycle filter passes.
     */
    private val videoHelper: GSYVideoHelper by lazy { GSYVideoHelper(this, mBinding.gsyVideoPlayer) }
    /**
     * The adapter is attached to the recycler view on first access, which happens in the image
     * branch of showParseLink or in save.
     */
    private val picsAdapter: PicsAdapter by lazy { PicsAdapter().apply { mBinding.recyclerView.setAdapter(this) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventReporter.reportEvent(this, "vipcenter.open.show", EventReporter.buildEventMap("source", "pattern"))
        setBaseTitleName("视频图文去水印")
        // Each of these views is routed to onClick, which dispatches on view id.
        addOnClickListener(mBinding.txtCopyClear, mBinding.txtStart, mBinding.txtCopyTitle, mBinding.btnSave, mBinding.btnCover)
        initListener()
        observeLifecycle()
    }

    @ClickTrace
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            mBinding.txtCopyClear.id -> {
                // The button works as paste or clear depending on its label, and setText fires
                // afterTextChanged, which flips the label to match the new text.
                mBinding.eTxt.setText(if (mBinding.txtCopyClear.text == "粘贴链接") ClipboardUtils.getText() else "")
            }
            mBinding.txtStart.id -> {
                // Alpha stands in for an enabled flag: it drops to 0.5 for empty text or after a
                // result is shown, so repeat taps do nothing until the text is edited again.
                if (mBinding.txtStart.alpha == 1f) {
                    // Parsing runs only when the callback reports true; otherwise a request is
                    // made with an orderFrom bundle instead.
                    ServiceCenterApi.initAndRegisterPush(this) { isEnabled ->
                        if (isEnabled) {
                            mPresenter.getParsedLink(mBinding.eTxt.text.toString().trim())
                        } else {
                            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Pattern"))
                        }
                    }
                }
            }
            mBinding.txtCopyTitle.id -> {
                ClipboardUtils.copyText(parseLink?.title)
                LogHelper.logMessage("复制成功")
            }
            mBinding.btnSave.id -> save()
            mBinding.btnCover.id -> {
                // Image loader built around the launcher mipmap resource, used by the cover viewer
                // below.
                val bean = SmartGlideImageLoader(com.elvivan.module.res.R.mipmap.ic_launcher_build)
                XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asImageViewer(mBinding.btnCover, parseLink?.cover, false, Color.parseColor("#f1f1f1"), -1, 0, true, Color.BLACK, bean) { popupView, position -> onPopupItemClick(popupView, position) }
                    .show()
            }
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun save() {
        // A null or empty pics list selects the video path, matching the branch showParseLink used
        // to build the screen.
        if (parseLink?.pics.isNullOrEmpty()) {
            saveVideo()
        } else {
            showLoading("正在下载...")
            // Saves the adapter's current list, which showParseLink filled; the loading dialog is
            // hidden only once onAllSaved fires.
            GalleryImageSaver.saveImagesToGallery(
                this,
                SmartGlideImageLoader(true, com.elvivan.module.res.R.mipmap.ic_launcher_build),
                picsAdapter.data, object : GalleryImageSaver.SaveCallback {
                    override fun onAllSaved() {
                        hideLoading()
                        LogHelper.logMessage("保存成功")
                    }

                    override fun onItemSaved(current: Int) {
                    }
                }
            )
        }
    }

    override fun showParseLink(bean: ParseLinkBean) {
        // Images take precedence: url is checked only when pics is null or empty, so a bean with
        // three pics and a url is shown as images.
        if (bean.pics.isNullOrEmpty()) {
            if (bean.url.isNullOrEmpty()) {
                LogHelper.logMessage("去水印失败，请更换视频链接试试")
                // Returning early leaves the previous parseLink and screen unchanged.
                return
            }
            parseLink = bean
            // Dims the start button so the same link is not parsed again until the text changes.
            mBinding.txtStart.alpha = 0.5f
            videoHelper.playVideo(bean.cover, bean.url, "")
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.shadowLayoutVideo.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.tvOk.text = "视频已去除水印"
            mBinding.btnSave.text = "保存视频"
            initTitleLayout()
        } else {
            // Pauses any video from an earlier result, since the player container is hidden in
            // this branch.
            videoHelper.onPause()
            parseLink = bean
            mBinding.txtStart.alpha = 0.5f
            mBinding.layerResult.visibility = View.VISIBLE
            mBinding.shadowLayoutVideo.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.tvOk.text = "图片已去除水印"
            mBinding.btnSave.text = "保存全部图片"
            picsAdapter.setList(parseLink?.pics)
            initTitleLayout()
            LogUtils.d("进行了图片初始化", parseLink?.pics?.size)
        }
    }

    /**
     * 初始化标题布局，设置背景色，显示封面，显示标题，显示内容
     */
    fun initTitleLayout() {
        //设置背景颜色
        mBinding.scrollView.setBackgroundColor(mBinding.scrollView.getViewColor(me.charity.core.R.color.white))
        //显示封面
        mBinding.btnCover.setGoneIf(this.parseLink?.cover.isNullOrEmpty())
        //显示标题
        mBinding.layerTitleLayout.setGoneIf(this.parseLink?.title.isNullOrEmpty())
        //显示内容
        mBinding.txtContent.text = this.parseLink?.title
    }

    fun observeLifecycle() {
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            // 仅在视频结果时同步播放器的暂停与恢复，销毁事件始终转发
            (parseLink?.pics.isNullOrEmpty() || event == Lifecycle.Event.ON_DESTROY).takeIf { it }?.run {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        videoHelper.onResume()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        videoHelper.onPause()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        videoHelper.onDestroy()
                    }
                    else -> {}
                }

            }
        })
    }

    /**
     * On each ACTION_DOWN outside the focused view, the keyboard is hidden and an edit text loses
     * focus; super is always called, so the touch is still delivered.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (TouchUtils.isTouchOutside(view, ev)) {
                KeyboardUtils.hideSoftInput(view!!)
                (view as? EditText)?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun initListener() {
        mBinding.eTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Both the label and the alpha come from whether the text is non-empty: typing one
                // character shows the clear label and sets alpha to 1.
                mBinding.txtCopyClear.text = if (s.toString().length > 0) "清空内容" else "粘贴链接"
                mBinding.txtStart.alpha = if (s.toString().length > 0) 1f else 0.5f
            }
        })
    }

    /**
     * The disposable returned by subscribe is not kept, which is the warning being suppressed.
     */
    @SuppressLint("CheckResult")
    fun saveVideo() {
        // The millisecond timestamp gives each download its own file name inside the video
        // download directory.
        val filename = System.currentTimeMillis().toString() + ".mp4"
        val filepath = StoragePaths.downloadVideoPath() + filename
        showLoading("正在下载...")
        // The file is streamed to filepath, and observeOn moves the callbacks to the main thread
        // so hideLoading and the gallery insert run on the UI thread.
        RxHttp.get(parseLink!!.url!!)
            .toDownloadObservable(filepath)
            .onProgress { this.logResult(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                hideLoading()
                // The downloaded file is added to the gallery, and the boolean returned by that
                // call picks the success or failure message.
                if (MediaStoreUtil.saveVideoToGallery(this, filepath))
                    LogHelper.logMessage("保存成功")
                else LogHelper.logMessage("保存失败")
            }, { error ->
                hideLoading()
                LogHelper.logMessage("保存失败")
            })
    }

    // 拼出进度文本，但不使用
    private fun logResult(progress: Progress) {
        var sb = "saveVideo: "
        sb += progress.progress.toString()
    }

    private fun onPopupItemClick(popupView: BasePopupView, position: Int) {
        // 不做处理
    }
}
