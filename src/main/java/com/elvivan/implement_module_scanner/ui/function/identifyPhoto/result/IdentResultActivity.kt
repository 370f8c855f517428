/*
 * Receives a photo path and an IdentBean from the intent, sizes the preview from the bean's route
 * query, and hands the photo (compressed when large) to the presenter for processing. The
 * presenter calls back through the View methods: detectHandler shows a loading pop, showBitmap
 * stores and displays the result and opens the color pop, and showMessage closes the page. The
 * color pop and the clothes pop hand off to each other through previewBuffer, and the save-confirm
 * pop closes the clothes pop. Bus codes 701 and 702 change the clothing through the presenter.
 * onResume refreshes the image once membership turns on.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.BgColor
import com.elvivan.implement_module_scanner.bean.ClothesBean
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.ActivityIdentResultBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.ArtTipsBannerAdapter
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.ClothesXpop
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.ColorXpop
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.HaveSaveXpop
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.PopLoadingXpop
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.ColorXpop.ColorXpopListener
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.HaveSaveXpop.HaveSaveXpopListener

import toast.ToastUtils2
import app.brivetec.LogHelper.logMessage
import ads.event.AdEvent
import app.scan.tools.StoragePaths
import androidx.core.net.toUri
import androidx.core.content.FileProvider
import fileutil.ShareUtil
import android.graphics.BitmapFactory.decodeFile
import app.animation.GalleryImageSaver
import app.brivetec.CenterServicesUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.util.SmartGlideImageLoader
import events.EventReporter
import app.core.ext.getContextDimensionPixelSize
import app.servicecenter.ServiceCenterApi
import app.imageloader.ImageCompressor
import app.animation.BitmapUtils
import app.animation.QueryParser
import java.io.File

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/scanner/IdentResultActivity")
class IdentResultActivity :
    Hilt_IdentResultActivity<ActivityIdentResultBinding, IdentifyPhotoResultContract.View, IdentifyPhotoResultPresenter>(),
    IdentifyPhotoResultContract.View {
    /**
     * Filled from the "result" intent extra by the generated injector; initView loads, decodes and
     * uploads the file at this path.
     */
    @Autowired(name = "result")
    @JvmField
    var mPath: String = ""

    /**
     * Filled from the "bean" extra. Its routeParamId query supplies the "wide" and "high" pairs,
     * and the color pop requires it to be non-null.
     */
    @Autowired(name = "bean")
    @JvmField
    var mBean: IdentBean? = null

    /**
     * Shown by showShareDialog and dismissed by showBitmap or showMessage.
     */
    private val loadingPop by lazy { PopLoadingXpop(this) }
    /**
     * Becomes true once showBitmap has run, so onResume only asks the presenter to refresh an
     * image that exists.
     */
    private var MODE_DEFAULT = false

    /**
     * Must run after the presenter holds the bean. The "wide" pair sets the preview aspect and is
     * passed to the presenter; if it is missing, malformed or zero, the page closes with a toast
     * before any upload.
     */
    fun initView() {
        setBaseTitleName("照片预览")
        mBinding.txtTitle.text = mBean?.name
        val parseSizes = QueryParser.parseQuery(mBean?.routeParamId)["wide"]?.split(",")
        // Only an exact two-item list is used; otherwise both values stay 0 and the check below
        // ends the page.
        if (parseSizes != null && parseSizes.size == 2) {
            detectResult = parseSizes[0].toInt()
            defaultEnabled = parseSizes[1].toInt()
        }
        if (detectResult == 0 || defaultEnabled == 0) {
            ToastUtils2.showToast("数据异常，请稍后再试~")
            finish()
            return
        }
        val layoutParams = mBinding.img.layoutParams
        // Height is fixed at dp_322 and width follows the ratio, multiplying before dividing to
        // keep integer precision: if dp_322 is 966 px, wide=295,413 gives 966*295/413 = 690 px.
        layoutParams.width = getContextDimensionPixelSize(me.charity.core.R.dimen.dp_322) * detectResult / defaultEnabled
        layoutParams.height = getContextDimensionPixelSize(me.charity.core.R.dimen.dp_322)
        mBinding.img.layoutParams = layoutParams
        LogUtils.d(
            "当前已经完成合成", "动态修改空间大小",
            getContextDimensionPixelSize(me.charity.core.R.dimen.dp_322) * detectResult / defaultEnabled
            , getContextDimensionPixelSize(me.charity.core.R.dimen.dp_322)
        )
        Glide.with(mBinding.img)
            .load(mPath)
            .into(mBinding.img)

        // The "high" pair is shown as millimetre labels; anything other than two items leaves the
        // labels unchanged.
        QueryParser.parseQuery(mBean?.routeParamId)["high"]?.split(",")?.apply {
            if (size == 2) {
                mBinding.txtWidth.text = "${get(0)}mm"
                mBinding.txtHeight.text = "${get(1)}mm"
            }
        }
        val bitmaD = BitmapFactory.decodeFile(mPath)
        LogUtils.d("文件分辨率", "width=" + bitmaD.width, "height=" + bitmaD.height)

        // Files over 3 MB or larger than 1920x1280 are compressed before upload
        if (File(mPath).length() > 3 * 1024 * 1024 || bitmaD.width > 1920 || bitmaD.height > 1280) {
            LogUtils.d("当前文件走哪的呢", "1111", File(mPath).length())
            // A 4000x3000 photo exceeds both size limits, so the PNG written by ImageCompressor is
            // uploaded instead; a 1200x900 file of 1 MB goes up unchanged.
            val super1280Path = ImageCompressor.compressToFile(this, mPath, Bitmap.CompressFormat.PNG)
            LogUtils.d("文件分辨率信", "width=" + bitmaD.width, "height=" + bitmaD.height)
            mPresenter.onPhotoSelected(
                File(super1280Path),
                1,
                detectResult,
                defaultEnabled
            )
        } else {
            LogUtils.d("当前文件走哪的呢", "2222", File(mPath).length())
            mPresenter.onPhotoSelected(
                File(mPath),
                1,
                detectResult,
                defaultEnabled
            )
        }
    }

    /**
     * Bus events: 701 carries a ClothesBean to apply, 702 clears the clothing, and any other code
     * is ignored. The cast fails if a 701 event carries another type.
     */
    override fun messageEventBusMain(messageEvent: AdEvent) {
        when (messageEvent.eventCode) {
            "701" -> {
                mPresenter.updateClothing(messageEvent.data as ClothesBean)
            }

            "702" -> {
                mPresenter.updateClothing(null)
            }
        }
    }

    override fun showSavedToast(msg: String?, code: Int) {
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Closes this page and posts event 704 on the bus; the reset button reaches this through
     * onClick.
     */
    private fun resetCamera() {
        finish()
        postEventBus(AdEvent("704"))
    }

    /**
     * Any presenter message ends the page; only error messages are toasted first.
     */
    override fun showMessage(message: String, isError: Boolean) {
        loadingPop.dismiss()
        if (isError) {
            ToastUtils2.showToast(message)
        }
        finish()
    }

    /**
     * On back, a save-confirm pop opens only when the presenter holds a cut bitmap; without one
     * the pop closes directly. Its onDismiss reopens the color pop, so the two pops swap back and
     * forth.
     */
    private val clothesPop by lazy {
        ClothesXpop(this).apply {
            setListener(object : ClothesXpop.FileSaveListener {
                override fun onBack() {
                    // With a cut bitmap pending, the user must choose in the save-confirm pop,
                    // whose buttons close this pop too.
                    if (mPresenter.cutBitmap != null) {
                        showSaveConfirm()
                    }else{
                        this@apply.dismiss()
                    }
                }

                override fun onSave() {
                    mPresenter.saveContent()
                    this@apply.dismiss()
                }

                override fun onDismiss() {
                    showColorDialog()
                }
            })
        }
    }
    /**
     * Aspect pair parsed from "wide": defaultEnabled is the divisor and detectResult the
     * numerator. Both stay 0 until initView parses them.
     */
    private var defaultEnabled: Int = 0
    /**
     * Membership as last seen. onResume compares against it so the refresh happens only on a
     * change from non-member to member.
     */
    private var handler = false
    private var detectResult: Int = 0
    /**
     * Color pop, built on first use. It dereferences mBean with !!, so it must not be touched
     * while the bean is null.
     */
    private val MODE_NONE by lazy {
        ColorXpop(this, mBean!!).apply {
            setListener(object : ColorXpopListener {
                override fun onColorSelected(color: BgColor) {
                    mPresenter.setBackground(color.materialUrl)
                }

                override fun onClothesClick() {
                    // Marks this dismissal as a switch to clothes, so onDismiss opens the clothes
                    // pop instead of finishing.
                    previewBuffer = false
                    this@apply.dismiss()
                }

                override fun onWxShare() {
                    // The share runs only when the callback reports true; otherwise
                    // CenterServicesUtils is asked to handle it, with orderFrom set to Idphoto.
                    ServiceCenterApi.initAndRegisterPush(this@IdentResultActivity) {
                        if (it) {
                            val picPath =
                                "${StoragePaths.documentTempDir}${File.separator}frames/"
                            StoragePaths.ensureDir(picPath, false)
                            // Always writes frames/temp.png, overwriting the previous share file.
                            // It is shared through the FileProvider authority, with read
                            // permission granted to the receiver.
                            val realPath = BitmapUtils.saveBitmap(
                                mPresenter.previewBitmap!!,
                                "$picPath${"temp"}.png"
                            )
                            val intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@IdentResultActivity, ShareUtil.authority(this@IdentResultActivity), File(realPath)))
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                type = "image/*"
                            }
                            startActivity(Intent.createChooser(intent, "分享"))
                        } else {
                            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Idphoto"))
                        }
                    }
                }

                override fun onSave() {
                    ServiceCenterApi.initAndRegisterPush(this@IdentResultActivity) { isLogin ->
                        if (isLogin) {
                            val picPath =
                                StoragePaths.documentTempDir + File.separator + "frames/"
                            StoragePaths.ensureDir(picPath, false)
                            // A millisecond timestamp names the file, so repeated saves do not
                            // overwrite each other.
                            val picName = "${System.currentTimeMillis()}${".png"}"

                            // The preview bitmap is first written to the temp frames dir, and that
                            // single path is passed to the gallery saver; the toast appears only
                            // in onAllSaved.
                            GalleryImageSaver.saveImagesToGallery(
                                this@apply.context,
                                SmartGlideImageLoader(true, com.elvivan.module.res.R.mipmap.ic_launcher_build),
                                listOf(
                                    BitmapUtils.saveBitmap(
                                        mPresenter.previewBitmap!!,
                                        "$picPath$picName"
                                    )
                                )
                            , object : GalleryImageSaver.SaveCallback {
                                override fun onItemSaved(index: Int) {}
                                override fun onAllSaved() {
                                    ToastUtils2.showToast("保存成功")
                                }
                            })
                        } else {
                            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Idphoto"))
                        }
                    }
                }

                override fun onDismiss() {
                    // Closed without cancel: leave the page; after cancel: go back to the clothes pop
                    if (previewBuffer)
                        finish()
                    else {
                        LogUtils.d("走了这里是吗", "=====")
                        // Reset so that the next plain dismissal of the color pop finishes the
                        // page.
                        previewBuffer = true
                        showClothesDialog()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Membership snapshot taken before onResume's first comparison.
        handler = ServiceCenterApi.isMember()
        // The bean must reach the presenter before initView, which calls
        // mPresenter.onPhotoSelected.
        mPresenter.identBean = mBean
        // Routes reset-button clicks to onClick.
        addOnClickListener(mBinding.btnReset)
        initView()
        // The tip banner shows while the presenter works; showBitmap hides it.
        initBanner()
        EventReporter.reportEvent(this, "source", mapOf("source" to "Documents"))
    }

    override fun onResume() {
        super.onResume()
        // Both the membership check and the reload sit in the callback, so they wait for
        // initAndRegisterPush to respond.
        ServiceCenterApi.initAndRegisterPush(this) {
            if (ServiceCenterApi.isMember() && !handler) {
                handler = ServiceCenterApi.isMember()
                // Refresh only after a result has been shown.
                if (MODE_DEFAULT) {
                    mPresenter.refreshImage()
                }
            }
            // Reloads the last saved result from disk, so a path set through setSavedPath also
            // reaches the preview.
            if (!MODE_ALT_ONE.isNullOrEmpty()) {
                mBinding.img.setImageBitmap(decodeFile(MODE_ALT_ONE))
            }
        }
    }

    /**
     * Save-confirm pop for leaving the clothes pop with a pending cut. Yes saves; No posts 703 and
     * asks the presenter to restore cut mode. Both buttons close this pop and the clothes pop.
     */
    private val haveSavePop by lazy {
        HaveSaveXpop(this).apply {
            setListener(object : HaveSaveXpopListener {
                override fun onYes() {
                    mPresenter.saveContent()
                    this@apply.dismiss()
                    clothesPop.dismiss()
                }

                override fun onNo() {
                    postEventBus(AdEvent("703"))
                    mPresenter.restoreCutMode()
                    this@apply.dismiss()
                    clothesPop.dismiss()
                }
            })
        }
    }

    /**
     * Path of the last result written by showBitmap or set via setSavedPath; null until then.
     */
    private var MODE_ALT_ONE: String? = null
    /**
     * When true, dismissing the color pop leaves the page. onClothesClick sets it false for a
     * single switch to clothes.
     */
    private var previewBuffer = true

    /**
     * Presenter result callback. Each call writes a new timestamped file, records its path for
     * onResume and shows the reset button.
     */
    override fun showBitmap(bitmap: Bitmap) {
        MODE_DEFAULT = true
        loadingPop.dismiss()
        val savePath = StoragePaths.getPictureDir() + "picture-" + System.currentTimeMillis() + ".jpg"
        MODE_ALT_ONE = savePath
        BitmapUtils.saveBitmap(bitmap, savePath)
        mBinding.img.setImageBitmap(bitmap)
        mBinding.btnReset.visibility = View.VISIBLE
        // Opens the color pop only when neither pop is already showing, so a refreshed result does
        // not stack another pop.
        if (clothesPop.isShow.not() && MODE_NONE.isShow.not()) {
            showColorDialog()
        }
        // Stops the tip banner once a result replaces it.
        if (mBinding.banner.isVisible) {
            mBinding.banner.setVisibility(View.GONE)
            mBinding.banner.stop()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Neither outside touch nor back closes it, so one of its two buttons must be pressed.
     */
    fun showSaveConfirm() {
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .hasStatusBarShadow(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(haveSavePop)
            .show()
    }

    /**
     * Starts the animation before showing. The pop stays until showBitmap or showMessage dismisses
     * it.
     */
    fun showShareDialog() {
        loadingPop.playLoadingAnimation()
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .hasStatusBarShadow(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(true)
            .isCenterHorizontal(true)
            .asCustom(loadingPop)
            .show()
    }

    /**
     * Outside touch and back are disabled, so the pop closes only through its own listener
     * actions.
     */
    fun showClothesDialog() {
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .hasStatusBarShadow(false)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(true)
            .isCenterHorizontal(true)
            .asCustom(clothesPop)
            .show()
    }

    /**
     * Unlike the other pops, outside touch is not disabled here; back is.
     */
    fun showColorDialog() {
        com.lxj.xpopup.XPopup.Builder(this)
            .navigationBarColor(Color.parseColor("#000000"))
            .hasStatusBarShadow(false)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .enableDrag(true)
            .isCenterHorizontal(true)
            .asCustom(MODE_NONE)
            .show()
    }

    /**
     * Presenter signal that processing has started; it shows the loading pop.
     */
    override fun detectHandler() {
        showShareDialog()
    }

    /**
     * Fixed shooting tips. The banner is tied to the activity lifecycle and stays visible until
     * showBitmap hides it.
     */
    private fun initBanner() {
        val mDatas = listOf(
            "拍摄时推荐您露出双耳，平视摄像头",
            "拍摄时请尽量露出双肩，剪裁效果更佳",
            "条件允许的情况下，后置摄像头效果更佳",
            "如果抠像效果不佳，请尝试背靠纯色背景",
            "尽量不要穿着与背景同色的服装",
            "标准一寸照可以满足90%以上场合的证件照需求"
        )

        val bannerAdapter = ArtTipsBannerAdapter(mDatas)
        mBinding.banner.setAdapter(bannerAdapter)
        mBinding.banner.addBannerLifecycleObserver(this) //添加生命周期观察者
        mBinding.banner.visibility = View.VISIBLE
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_reset -> {
                resetCamera()
            }
        }
    }

    /**
     * Exposes the saved result path; setSavedPath replaces it, and onResume decodes whatever path
     * is set.
     */
    fun getSavedPath(): String? {
        return MODE_ALT_ONE
    }

    fun setSavedPath(savedPath: String?) {
        MODE_ALT_ONE = savedPath
    }
}
