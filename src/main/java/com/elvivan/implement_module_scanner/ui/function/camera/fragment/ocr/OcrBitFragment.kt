/*
 * Shows a PicEditCropBean's source bitmap in a crop view, using the bean's crop points, rotation
 * and scale. setEntity must run before initViews, which reads the bean. While the fragment is
 * resumed, bus event "18" syncs crop points with the bean's all-part flag, and event "19" animates
 * a rotation. keptCropPoints holds the user's points across all-part toggles. The bean's degree
 * and scale are updated only when the animation ends.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr

import adapter.MultipleFragmentImpl
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Point
import android.view.ViewPropertyAnimator
import app.export.BitmapLoader
import app.brivetec.LogHelper
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrBitBinding
import ads.event.AdEvent
import me.charity.core.base.fragment.BaseBindingFragment

class OcrBitFragment : BaseBindingFragment<FragmentOcrBitBinding>(), MultipleFragmentImpl<PicEditCropBean> {
    /**
     * Set while a rotation animation runs, so further rotate requests are ignored until
     * onAnimationEnd clears it.
     */
    private var rotating: Boolean = false
    private var cropBean: PicEditCropBean? = null
    private var keptCropPoints: Array<Point>? = null
    override fun setEntity(cropBean: PicEditCropBean) {
        this.cropBean = cropBean
    }

    fun setCropPoints(cropPoints: Array<Point>?) {
        this.keptCropPoints = cropPoints
    }

    fun getCropPoints(): Array<Point>? {
        return keptCropPoints
    }
    override fun initViews() {
        super.initViews()

        // A missing bean, degree or scale fails at the !! calls. Any such exception logs a message
        // and finishes the activity, unless it is already finishing or destroyed.
        try {
            mBinding.cropImage.setImageBitmap(cropBean?.sourceBitmap)
            mBinding.cropImage.setCropPoints(cropBean?.cropPoints)
            mBinding.cropImage.setRotation(cropBean!!.degree!!.toFloat())
            mBinding.cropImage.setScaleY(cropBean!!.scale!!)
            mBinding.cropImage.setScaleX(cropBean!!.scale!!)
        } catch (e: Exception) {
            if (!requireActivity().isDestroyed && !requireActivity().isFinishing){
                LogHelper.logMessage(getString(R.string.data_error))
                requireActivity().finish()
            }

         }


    }


    fun syncCropPoints() {
        // In the all-part case, the user's points are kept in keptCropPoints before the reset, and
        // the bean takes the full rectangle. Otherwise the kept points are restored.
        if (cropBean != null && cropBean!!.isAllPart) {
            keptCropPoints = mBinding.cropImage.getCropPoints()
            mBinding.cropImage.resetCropRect()
            cropBean?.cropPoints = mBinding.cropImage.getCropPoints()
        } else {
            mBinding.cropImage.setCropPoints(keptCropPoints)
            cropBean?.cropPoints = keptCropPoints
        }
    }

    override fun messageEventBusMain(messageEvent: AdEvent) {
        if (messageEvent.eventCode == "18") {
            LogUtils.d("看看当前的是否全部", "messageEventBusMain", cropBean?.isAllPart)
            // Events that arrive while the fragment is not resumed are dropped, not queued, so
            // only the visible fragment reacts.
            if (isResumed){
                syncCropPoints()
            }
        } else if (messageEvent.eventCode == "19") {
            if (isResumed){
                // The event data must be an Int, or this cast throws.
                rotateImage(messageEvent.data as Int)
            }

        }
    }


    /**
     * Example: a 1080x1440 view gives scale 0.75. A landscape source gives 1/0.75 ≈ 1.33. If that
     * already equals the bean's scale, it becomes 1, so repeated rotations switch between fitted
     * and original size.
     */
    fun rotateImage(degree: Int) {
        if (rotating) return

        rotating = true
        val width = mBinding.cropImage.measuredWidth
        val height: Int = mBinding.cropImage.getMeasuredHeight()
        var scale = width * 1.0f / height
        // The full source bitmap is decoded only to compare its width and height, and it is
        // recycled right away.
        val bitmap = BitmapLoader.loadBitmap(requireContext(), cropBean?.sourcePath)
        // Landscape source: the fitting scale is the inverse ratio
        if (bitmap.width > bitmap.height) {
            scale = 1 / scale
        }
        bitmap.recycle()

        // Already scaled: go back to the original size
        if (scale == cropBean?.scale){
            scale=1f
        }

        val animate: ViewPropertyAnimator = mBinding.cropImage.animate()
            .scaleX(scale).scaleY(scale)

        // This is null if the bean or its degree is null, and the !! below then throws.
        val rotation = cropBean?.degree?.plus(degree)

        animate.rotation(rotation!!.toFloat()).setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Writing degree and scale here means that, during the 500 ms animation, the
                    // bean still holds the values from before the rotation.
                    cropBean?.degree = rotation
                    cropBean?.scale = scale
                    rotating = false
                }
            }).start()
    }


    override fun isEventBusEnabled() = true

    override fun onFirstVisible() {
        super.onFirstVisible()
        LogUtils.d("看看当前的是否全部", "lazyInit", cropBean?.isAllPart)

    }
}
