package app.core.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.ViewTarget

/**
 * @description  [Glide] 库的扩展函数封装
 */

/** 展示一个图片，轻加载带占位图 */
fun AppCompatImageView.loadWithPlaceholder(model: Any?, placeholderImage: Int): ViewTarget<ImageView, Drawable> {
    // Glide.with(this) ties the request to the lifecycle of the view's host. The placeholder shows
    // while loading, error replaces it on failure, and fallback covers a null model.
    return Glide.with(this)
        .load(model)
        .placeholder(placeholderImage)
        .error(placeholderImage)
        .fallback(placeholderImage)
        .into(this)
}

/** 展示一个图片，轻加载带占位图及转换 */
fun AppCompatImageView.loadWithPlaceholderAndTransform(model: Any?, placeholderImage: Int, vararg transformer: Transformation<Bitmap>): ViewTarget<ImageView, Drawable> {
    return Glide.with(this)
        .load(model)
        .placeholder(placeholderImage)
        .error(placeholderImage)
        .fallback(placeholderImage)
        .transform(*transformer)
        .into(this)
}

/** 展示一个图片并应用转换 */
fun AppCompatImageView.loadWithTransform(model: Any?, vararg transformer: Transformation<Bitmap>): ViewTarget<ImageView, Drawable> {
    return Glide.with(this)
        .load(model)
        .transform(*transformer)
        .into(this)
}

/** 展示一个图片 */
fun AppCompatImageView.loadImage(model: Any?): ViewTarget<ImageView, Drawable> {
    return Glide.with(this)
        .load(model)
        .into(this)
}

/** 展示一个图片并指定图片加载大小 */
fun AppCompatImageView.loadWithSize(model: Any?, width: Int, height: Int): ViewTarget<ImageView, Drawable> {
    // Decodes at exactly width by height pixels instead of the view's measured size.
    return Glide.with(this)
        .load(model)
        .override(width, height)
        .into(this)
}

/** 展示一个图片并回调 */
fun AppCompatImageView.loadImageWithCallback(model: Any?, loadCompleted: (() -> Unit)? = null): ImageViewTarget<Drawable> {
    return Glide.with(this)
        .load(model)
        .into(object : ImageViewTarget<Drawable>(this) {
            // resource is nullable here; a null is still set on the view, but the callback runs
            // only for a loaded image.
            override fun setResource(resource: Drawable?) {
                setImageDrawable(resource)
                if (resource != null) loadCompleted?.invoke()
            }
        })
}
