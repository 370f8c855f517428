/*
 * Shows the details of one IdentBean received through the "bean" route extra and then lets the
 * user supply a photo for it. onCreate fills the title, the preview image, the description,
 * pixel-size, size and file-size texts parsed from the bean's routeParamId, and the
 * background-color list. The gallery button opens a single-image picker and sends the checked file
 * path to openIdentResult. The camera button, and an event with code "704", open the camera screen
 * instead. onPhotoResult turns a returned path list into the same result navigation, and each
 * onward navigation passes the bean along and finishes this activity.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.ActivityIdentDetailBinding

import aspect.annotation.ClickTrace
import aspect.annotation.NeedsPermission
import dagger.hilt.android.AndroidEntryPoint
import app.imageloader.GlideImageEngine
import ads.event.AdEvent
import com.blankj.utilcode.util.FileUtils.isFileExists
import app.core.ext.navigateActivityAndFinish
import toast.ToastUtils2
import app.animation.QueryParser.parseQuery as extractQueryParameter
import app.animation.BitmapUtils.rotateFlipFile
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import me.charity.core.base.activity.BaseBindingActivity
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

@AndroidEntryPoint
@Route(path = "/scanner/IdentDetailActivity")
class IdentDetailActivity :
    BaseBindingActivity<ActivityIdentDetailBinding>() {
    @JvmField
    @Autowired(name = "bean")
    var mBean: IdentBean? = null

    private val colorAdapter: IdentColorAdapter by lazy { IdentColorAdapter() }

    override fun isRegisterEventBus(): Boolean = true

    override fun messageEventBusMain(messageEvent: AdEvent) {
        when (messageEvent.eventCode) {
            "704" -> addPhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view below reads from the bean, so without one the screen is left unfilled; the
        // name still has to be non-null or the !! below throws.
        if (mBean == null) {
            return
        }

        addOnClickListener(mBinding.btnFromImage, mBinding.btnFromCamera)
        setBaseTitleName(mBean?.name!!)

        Glide.with(mBinding.img)
            .load(mBean?.materialUrl).into(mBinding.img)

        mBinding.txtDes.text =
            extractQueryParameter(mBean?.routeParamId)["description"]
        // Each comma becomes "*" and "px" is appended, so "295,413" shows as "295*413px"; the
        // height text below does the same with "x" and "mm".
        mBinding.txtPicSize.text =
            extractQueryParameter(mBean?.routeParamId)["wide"].toString()
                .replace(",", "*").plus("px")
        mBinding.txtSize.text =
            extractQueryParameter(mBean?.routeParamId)["high"].toString()
                .replace(",", "x").plus("mm")
        mBinding.txtFileSize.text = extractQueryParameter(mBean?.routeParamId)["file_max_size"]

        mBinding.recyclerViewColor.adapter = colorAdapter
        com.blankj.utilcode.util.LogUtils.d(
            "当前没有数据吗",
            mBean?.bg_color?.size,
            "====="
        )
        colorAdapter.setList(mBean?.bg_color)
    }

    @NeedsPermission(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun selectImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .isDisplayCamera(false)
            .setImageSpanCount(5)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first item is read, and the picker is set to a minimum and maximum
                    // of one selection; a missing file shows a toast and keeps the user on this
                    // screen.
                    if (!isFileExists(result[0].realPath)) {
                        ToastUtils2.showToast("路径异常，请稍后再试~")
                        return
                    }

                    openIdentResult(result[0].realPath)
                }

                // Cancelling leaves the screen as it is.
                override fun onCancel() {

                }
            })
    }

    fun onPhotoResult(activityResult: ActivityResult?) {
        // Cancelled results and results without an Intent are ignored.
        if (activityResult == null || activityResult.resultCode != RESULT_OK) {
            return
        }

        val data =
            activityResult.data ?: return
        val result = data.getStringArrayListExtra("data")
        val isFront = data.getBooleanExtra("isFront", false)

        if (result.isNullOrEmpty()) {
            return
        }

        // The first path in the "data" list is used; when "isFront" is true, the path returned by
        // rotateFlipFile is passed on instead of the original.
        openIdentResult(if (isFront) rotateFlipFile(result[0]) else result[0])
    }

    /**
     * Opens the result screen with the bean and the image path, and finishes this activity.
     */
    private fun openIdentResult(result: String) {
        navigateActivityAndFinish(
            "/scanner/IdentResultActivity",
            bundleOf(
                "bean" to mBean,
                "result" to result
            )
        )
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_from_image -> {
                selectImage()
            }

            R.id.btn_from_camera -> {
                addPhoto()
            }
        }
    }

    @NeedsPermission(android.Manifest.permission.CAMERA)
    private fun addPhoto() {
        navigateActivityAndFinish(
            "/scanner/NormalCameraActivity",
            bundleOf(
                "bean" to mBean,
                "from" to "identPhoto"
            )
        )
    }
}
