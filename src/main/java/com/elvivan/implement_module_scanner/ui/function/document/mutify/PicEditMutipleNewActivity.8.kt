package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.animation.ImageProcessor
import app.brivetec.RetainInfoRepository
import app.core.ext.launchActivityForResult
import app.coupon.BitmapCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ActivityMutipleEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditMutipleNewAdapter
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil
import dagger.hilt.android.AndroidEntryPoint
import ads.event.AdEvent
import imageloader.ImageLoader
import ui.extensions.gone
import ui.extensions.visible

@Route(path = "/scanner/fragment/PicEditMutipleNewActivity")
@AndroidEntryPoint
class PicEditMutipleNewActivity : Hilt_PicEditMutipleNewActivity<ActivityMutipleEditBinding>() {

    var animator: ValueAnimator? = null

    private var adapter: PicEditMutipleNewAdapter? = null

    var isEdited: Boolean = false

    @Autowired(name = "imagePaths")
    @JvmField
    var mImagePaths: ArrayList<String>? = null

    @Autowired(name = "index")
    @JvmField
    var mIndex: Int = -1

    @Autowired(name = "mFunctionId")
    @JvmField
    var functionId: Int = CameraExActivity.SCAN_DOCUMENT_FUNCTION

    val tag: String

    private val cropBeans: ArrayList<PicEditCropBean>

    val editRequestId: Int

    val cameraRequestId: Int

    var positionList: ArrayList<Int>

    var indexList: ArrayList<Int>

    val requestId: Int


    /**
     * The editor receives a copy of the adapter's list, so removing the trailing non-picture entry
     * leaves the pager's own data untouched. The index sent is still the pager position, which
     * lines up with the copy because only the last entry is dropped.
     */
    fun openPicEditor() {
        val cropBeans = ArrayList<PicEditCropBean>()
        cropBeans.addAll(adapter!!.data)
        // The last page is not a picture, so it is not handed to the editor
        cropBeans.remove(adapter!!.data.last())

        launchActivityForResult(
            Router=
            "/scanner/fragment/PicEditActivity",
            launcher=mStartActivityLauncher,
            callback = { resultCode, intent ->
                handleEditResult(this, resultCode, intent)
            },
            extras = bundleOf(
                "isSingle" to false,
                "from" to 2,
                "data" to cropBeans,
                "index" to mBinding.viewPager.currentItem
            )
        )
    }


    /**
     * Replaces the image on the current page: the new crop bean is built off the main thread, and
     * the pager list is rebuilt on the main thread in onSuccess.
     */
    fun replaceImagePath(changePath: String) {
        showLoadingView("正在处理图像", false)
        ThreadUtils.GWnw4JGh47R8gS48wguq(
            object : ThreadUtils.JXMduKLKcgqcX8IKXdFI_2<PicEditCropBean>() {
                override fun doInBackground(): PicEditCropBean {
                    return createCropBean(
                        changePath
                    )
                }

                override fun onSuccess(result: PicEditCropBean) {
                    // The page index is read when the result arrives, not when the call is made,
                    // so the replacement lands on whichever page is showing at that moment.
                    val index = mBinding.viewPager.currentItem
                    val defBean = adapter!!.data[index]
                    // The new bean takes over the id and filter type of the bean it replaces, and
                    // its filtered bitmap is rebuilt from that filter.
                    result.id = defBean.id
                    result.picEditFilterBean.type = defBean.filterType
                    result.filterBitmap = null
                    result.filterPath = ""
                    result.filterBitmap = ImageProcessor.process(
                        result,
                        this@PicEditMutipleNewActivity,
                        mScannerSDK!!,
                        filterType
                    )
                    // mImagePaths and the adapter list must stay index-aligned, so both are
                    // changed at the same position.
                    mImagePaths!!.removeAt(index)
                    mImagePaths!!.add(index, changePath)
                    val cropBeans: List<PicEditCropBean> = adapter!!.data
                    this@PicEditMutipleNewActivity.cropBeans.clear()
                    this@PicEditMutipleNewActivity.cropBeans.addAll(cropBeans)
                    this@PicEditMutipleNewActivity.cropBeans.removeAt(index)
                    this@PicEditMutipleNewActivity.cropBeans.add(index, result)
                    clearPendingState()
                    // setList swaps in the whole list, and the pager is then moved back to the
                    // same page without a scroll animation.
                    adapter!!.setList(this@PicEditMutipleNewActivity.cropBeans)
                    mBinding.viewPager.setCurrentItem(index, false)
                    hideLoadingView()
                }

                override fun onCancel() {
                    hideLoadingView()
                }

                override fun onFail(t: Throwable) {
                    hideLoadingView()
                }
            })
    }


    fun bindListeners() {
        val binding = mBinding

        binding.imgEdit.setOnClickListener { view ->
            onImgEditClick(
                binding,
                view
            )
        }


        binding.viewCompare.setOnTouchListener(
            ImageTouchListener(
                binding,
                this
            )
        )


    }

    fun startHandwritingRemoval() {
        // The last page is not a picture, so it is rejected. With an empty list, itemCount - 1 is
        // -1 and position 0 also returns here.
        if (mBinding.viewPager.currentItem >= mBinding.viewPager.adapter!!.itemCount - 1) {
            RetainInfoRepository.logMessage("请滑动到图片位置")
            return
        }
        val itemBean = adapter!!.getItemOrNull(mBinding.viewPager.currentItem)
            ?: return
        // Stops with a message when the item has no crop file path.
        if (TextUtils.isEmpty(itemBean.getCropFilePath(this))) {
            RetainInfoRepository.logMessage("数据异常，请稍后重试")
            return
        }
        mBinding.autoCropLayout.visible()
        ImageLoader.with(this)
            .load(com.elvivan.module.res.R.mipmap.picedit_ic_bending)
            .into(mBinding.autoCropImage)
        mBinding.autoCropText.setText("正在手写擦除")
        DocumentHelpUtil.removeHandwriting(
            this, itemBean, object : BitmapCallback {
                override fun onBitmapReady(resultBitmap: Bitmap) {
                    mBinding.photoView.setImageBitmap(resultBitmap)
                    adapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
                    // The progress overlay is hidden whether the removal finishes or is cancelled.
                    mBinding.autoCropLayout.gone()
                }

                override fun onCancel() {
                    mBinding.autoCropLayout.gone()
                }
            }, false, functionId
        )
    }

    fun openCamera() {
        launchActivityForResult(
            Router=
            "/scanner/activity/SimpleCameraExActivity",
            launcher=mStartActivityLauncher,
            callback = { resultCode, intent ->
                handleCameraResult(this, resultCode, intent)
            },
            extras = bundleOf(
                "mFunctionId" to functionId,
                "from" to 2
            )
        )
    }

    fun refreshCurrentItem() {
        hideGaoQingFilter()
        adapter!!.notifyItemChanged(mBinding.viewPager.currentItem)
    }

    fun finishWithResult() {
        // Does nothing unless exactly one crop bean remains.
        if (cropBeans.size == 1) {
            // -1 means no index was passed in, so the event is posted only when the caller
            // supplied one.
            if (mIndex != -1) {
                postEventBus(AdEvent("22", null), false)
            }
            val intent = Intent()
            intent.putStringArrayListExtra("imagePaths", mImagePaths)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
