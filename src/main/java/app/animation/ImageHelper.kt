package app.animation

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import callback.ScanCallback
import com.blankj.utilcode.util.EncodeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import mvpbase.IBaseView

/**
 * Image helpers of the ID-photo maker.
 */
object ImageHelper {

    /**
     * Loads the image behind url (an http(s) URL, a file path or Base64 image data, as the body
     * segmentation answers) with the view's context and hands the bitmap to callback; a failed
     * load reaches callback.onError.
     */
    @JvmStatic
    fun load(url: String?, view: IBaseView, callback: ScanCallback) {
        val isData = url != null && !url.startsWith("http") && !url.startsWith("/") && !url.startsWith("file:")
        Glide.with(view.getMyContext()).asBitmap()
            .load(if (isData) EncodeUtils.base64Decode(url) else url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onError("图片加载失败，请稍后再试")
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Face landmark number index; landmarks holds x and y of each point in turn.
     */
    @JvmStatic
    fun getFacePoint(index: Int, landmarks: List<Float>): PointF =
        PointF(landmarks[index * 2], landmarks[index * 2 + 1])
}
