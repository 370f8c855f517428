/*
 * Runs a camera screen that captures or picks one image and passes its file path on to a result
 * screen. A CameraBridge, built on first use, drives the preview. Its client callbacks fade in the
 * controls and send captured file paths to deliverResult. deliverResult navigates only when the
 * route argument from equals identPhoto. Gallery picks take the same path after an image-type
 * check, lifecycle events are forwarded to the bridge, and flash or lens changes go straight to
 * the preview view.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.animation.ValueAnimator
import android.os.Bundle
import org.aspectj.lang.JoinPoint
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import app.web.WebClient
import app.camera.bridge.CameraBridge
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.ActivityCameraBinding
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import app.imageloader.GlideImageEngine
import app.animation.BitmapUtils
import app.animation.ViewAnimations
import toast.ToastUtils2
import app.core.ext.navigateActivityAndFinish
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import files.FileUtils

@AndroidEntryPoint
@Route(path = "/scanner/NormalCameraActivity")
class NormalCameraActivity : Hilt_NormalCameraActivity<ActivityCameraBinding>() {
    @Autowired(name = "bean")
    @JvmField
    var mBean: IdentBean? = null

    @Autowired(name = "from")
    @JvmField
    var from = ""

    /**
     * Starts at 2 (auto), so the first flash tap computes (2 + 1) % 3 = 0 and turns the light off.
     */
    var flashMode = 2

    private val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(0)

    val selectedPaths: List<String> = ArrayList()

    /**
     * Built on first access, which is the reload call in onCreate, so mBinding must already be
     * bound by then. A non-empty title is treated as a captured file path. When the flash button
     * is gone, as after a lens switch or in identPhoto mode, the file goes through
     * BitmapUtils.rotateFlipFile before delivery.
     */
    val mCamera by lazy {
        CameraBridge(this, mBinding.previewView).apply {
            setClient(object : WebClient {
                override fun onPageStarted() = initView()
                override fun onReceivedTitle(title: String?) {
                    if (!title.isNullOrEmpty()) {
                        if (mBinding.flashLight.isGone) {
                            deliverResult(BitmapUtils.rotateFlipFile(title))
                        } else {
                            deliverResult(title)
                        }
                    }
                }

                override fun onPageFinished() = initView()
            })
        }
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Clicks from all five of these views arrive in onClick below.
        addOnClickListener(mBinding.close, mBinding.takePhoto, mBinding.inputImage, mBinding.flashLight, mBinding.cameraSwitch)
        mCamera.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCamera.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mCamera.onPause()
    }

    override fun onResume() {
        super.onResume()
        mCamera.onResume()
    }

    fun getMaxSelectCount(): Int = 1

    @NeedsPermission(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Opens an image-only gallery with no camera tile. Only the first selected item is used. A
     * path that FileUtils does not accept as an image shows a toast instead of being delivered,
     * and cancelling does nothing.
     */
    fun selectImage(selectNum: Int, selecMin: Int = 1) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(selectNum)
            .setMinSelectNum(selecMin)
            .setImageEngine(GlideImageEngine())
            .isDisplayCamera(false)
            .setImageSpanCount(5)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (!FileUtils.isImageFile(result[0].realPath)) {
                        ToastUtils2.show("路径异常，请稍后再试~")
                        return
                    }
                    deliverResult(result[0].realPath)
                }

                override fun onCancel() {}
            })
    }

    @ClickTrace
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.close -> finish()
            // Capture is requested through stopLoading, and its file path comes back through
            // onReceivedTitle of the client set in mCamera.
            R.id.take_photo -> if (animator.isRunning.not() && selectedPaths.size < 10) mCamera.stopLoading()
            // With an empty selectedPaths, the picker opens for getMaxSelectCount() - 0 = 1 image.
            R.id.input_image -> if (!animator.isRunning && selectedPaths.size < getMaxSelectCount()) selectImage(getMaxSelectCount() - selectedPaths.size)
            R.id.flash_light -> {
                // cycles through 0 = off, 1 = on, 2 = auto
                flashMode = (flashMode + 1) % 3
                // Defaults to the auto icon, so only modes 0 and 1 need to replace it.
                var lightId = com.elvivan.module.res.R.mipmap.camera_flash_auto
                when (flashMode) {
                    0 -> {
                        mBinding.previewView.turnLightOff()
                        lightId = com.elvivan.module.res.R.mipmap.camera_flash_close
                    }
                    1 -> {
                        mBinding.previewView.turnLightOn()
                        lightId = com.elvivan.module.res.R.mipmap.camera_flash_light
                    }
                    2 -> mBinding.previewView.turnLightAuto()
                }
                mBinding.flashLight.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(lightId), null, null)
            }
            R.id.camera_switch -> {
                // Toggles the flash button between visible and gone, and that visibility also
                // decides whether captured files are rotated and flipped.
                mBinding.flashLight.isGone = mBinding.flashLight.isVisible
                mBinding.previewView.switchCamera()
            }
        }
    }

    /**
     * For any other from value the path is dropped and the screen stays open.
     */
    private fun deliverResult(path: String) {
        if (from == "identPhoto") {
            navigateActivityAndFinish(
                "/scanner/IdentResultActivity",
                bundleOf("bean" to mBean, "result" to path),
                true
            )
        }
    }

    /**
     * Called from the bridge client on both page start and page finish. In identPhoto mode it
     * shows the person overlay, hides the flash button and sets the preview size to 720 by 1280.
     */
    fun initView() {
        ViewAnimations.fadeIn(mBinding.takePhoto)
        ViewAnimations.fadeIn(mBinding.inputImage)
        ViewAnimations.fadeIn(mBinding.flashLight)
        ViewAnimations.fadeIn(mBinding.cameraSwitch)
        if (from == "identPhoto") {
            mBinding.imgIdentpicPerson.isVisible = true
            mBinding.flashLight.isGone = true
            mCamera.previewWidth = 720
            mCamera.previewHeight = 1280
        }
    }

    companion object {
        // Statics the woven click/permission closures (app/camera/aspect) run
        @JvmStatic
        fun handleClick(activity: NormalCameraActivity, v: View, joinPoint: JoinPoint) = activity.onClick(v)

        @JvmStatic
        fun configurePicker(activity: NormalCameraActivity, selectNum: Int, selecMin: Int, joinPoint: JoinPoint) =
            activity.selectImage(selectNum, selecMin)
    }
}
