/*
 * Shows one crop page per bean and lets the host save or revert crop points and rotate a page with
 * an animated scale. convert decodes and caches each bean's bitmap, then restores points, rotation
 * and scale from the bean. The other methods reach the bound view through getViewByPosition, so
 * that position's view must exist. Every edit sets isNeedClear to 1 on the bean.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.BitmapFactory
import app.export.BitmapLoader
import app.brivetec.LogHelper
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.databinding.ItemCropBinding
import com.elvivan.implement_module_scanner.widget.crop.CropImageView
import kotlin.jvm.internal.Ref

class PicEditViewPagerAdapter : BaseQuickAdapter<PicEditCropBean, BaseViewHolder>(R.layout.item_crop) {

    /**
     * A second rotation is ignored while this is true; the animation's end callback clears it.
     */
    var isAnimating = false

    override fun convert(holder: BaseViewHolder, mBean: PicEditCropBean) {

        val mBinding = ItemCropBinding.bind(holder.itemView)
        try {

            // The bitmap is cached on the bean, so binding the same item again does not decode the
            // file again.
            if (mBean.sourceBitmap == null) {
                mBean.sourceBitmap = BitmapFactory.decodeFile(mBean.sourcePath)
            }
            mBinding.cropimage.setImageBitmap(mBean.sourceBitmap)
            mBinding.cropimage.cropPoints = mBean.cropPoints
            mBinding.cropimage.rotation = mBean.degree.toFloat()
            mBinding.cropimage.setScaleY(mBean.scale)
            mBinding.cropimage.setScaleX(mBean.scale)
            mBinding.cropimage.setListener {
                mBean.isNeedClear = 1
            }

        } catch (e: Exception) {
            // Any binding failure logs a message and finishes the top activity, unless it is
            // already finishing or destroyed.
            val activity = ActivityUtils.getTopActivity()
            if (!activity.isDestroyed && !activity.isFinishing) {
                LogHelper.logMessage(context.getString(R.string.data_error))
                activity.finish()
            }

        }
    }

    fun applyCropState(save: Boolean, position: Int) {
        val bean = data[position]
        val mCropImageView = getViewByPosition(position, R.id.cropimage) as CropImageView
        bean.isNeedClear = 1
        // Saving stores the current points in mTempCropPoints before resetting the view, so a
        // later call with save false restores them to both view and bean.
        if (save) {
            bean.mTempCropPoints = mCropImageView.cropPoints
            mCropImageView.resetCropPoints()
            bean.cropPoints = mCropImageView.cropPoints
        } else {
            mCropImageView.cropPoints = bean.mTempCropPoints
            bean.cropPoints = bean.mTempCropPoints
        }
    }

    fun rotateRight(position: Int) {
        rotateItem(90, position)
    }

    fun rotateLeft(position: Int) {
        rotateItem(-90, position)
    }

    fun rotateItem(i: Int, position: Int) {
        if (isAnimating) return
        isAnimating = true

        val mBean = data[position]
        val mCropImageView = getViewByPosition(position, R.id.cropimage) as CropImageView
        mBean.isNeedClear = 1
        val width = mCropImageView.measuredWidth
        val height = mCropImageView.measuredHeight

        val radio = Ref.FloatRef()
        // Example: a 1080 by 1440 view gives 0.75, and a landscape bitmap inverts this to about
        // 1.33, the scale target.
        radio.element = 1f * width / height

        val mBitmap = BitmapLoader.loadBitmap(context, mBean.sourcePath)
        if (mBitmap.width > mBitmap.height) {
            radio.element = 1f / radio.element
        }
        // The bitmap is loaded only to compare its sides, then recycled.
        mBitmap.recycle()

        // Already at the fitted scale: go back to the original size
        if (radio.element == mBean.scale) {
            radio.element = 1f
        }

        // Degrees accumulate without wrapping, so four right turns give 360.
        val rotationTarget = mBean.degree + i

        mCropImageView.animate()
            .scaleX(radio.element)
            .scaleY(radio.element)
            .rotation(rotationTarget.toFloat())
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Bean state changes only when the animation ends, so a rebind during the 500
                    // ms animation still sees the old values.
                    mBean?.degree = rotationTarget
                    mBean?.scale = radio.element
                    isAnimating = false
                }
            })
            .start()
    }

}
