/*
 * Checks a captured photo against presenter.faceBean, which must be set before onBitmap runs. If
 * the head pose and framing pass, it rotates the image to undo head tilt and hands it to
 * asyncScaleFrame. poseList entries 0, 1 and 2 are used as pitch, yaw and rotation. Each failed
 * check shows an error message on the presenter's view and stops processing.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.blankj.utilcode.util.LogUtils
import callback.ScanCallback
import app.animation.ImageHelper

class IdentifyPhotoResultPresenterScanCallback(
    private val presenter: IdentifyPhotoResultPresenter,
    private val targetWidth: Int,
    private val targetHeight: Int
) : ScanCallback() {
    override fun onError(errorMsg: String) {
        presenter.getView().showMessage(errorMsg, true)
    }

    override fun onBitmap(bitmap: Bitmap) {
        val matrix = Matrix()
        val rotation = presenter.faceBean!!.poseList[2].toFloat()
        val point98 = ImageHelper.getFacePoint(98, presenter.faceBean!!.landmarks)
        val point56 = ImageHelper.getFacePoint(56, presenter.faceBean!!.landmarks)
        // This vertical gap between points 98 and 56 is the minimum space required below point 98.
        val noseDistance =  point98.y - point56.y


        // This is the space from point 98 down to the bottom edge of the image.
        val distance = bitmap.height - point98.y
        LogUtils.d(
            "算出当前当前的距离",
            presenter.faceBean!!.poseList[0],
            presenter.faceBean!!.poseList[1],
            presenter.faceBean!!.poseList[2]
        )
        // 判断角度过大使用
        val pitch = presenter.faceBean!!.poseList[0].toFloat()
        val yaw = presenter.faceBean!!.poseList[1].toFloat()
        // The limits are 5 for rotation and 10 for pitch and yaw. For example, a yaw of -12 fails
        // because its absolute value is 12.
        if (Math.abs(rotation) >= 5 || Math.abs(pitch) >= 10 || Math.abs(yaw) >= 10) {
            presenter.getView().showMessage("头部偏转角度过大，请拍摄正面照片", true)
            return
        }
        // 判断手机距离面部过近使用
        if (distance < noseDistance) {
            presenter.getView().showMessage("手机距离面部过近，拍摄时请露出双肩", true)
            return
        }


        // 以关键点98为中心反向旋转，抵消头部倾斜
        matrix.setRotate(0 - rotation, point98.x, point98.y)
        // The new bitmap keeps the original size, so rotated content outside it is cut off and
        // uncovered areas stay transparent.
        val backwardBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        Canvas(backwardBitmap).drawBitmap(bitmap, matrix, null)
        presenter.asyncScaleFrame(backwardBitmap, targetWidth, targetHeight)
    }
}
