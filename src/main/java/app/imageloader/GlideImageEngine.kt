/*
 * Adapts Glide to the picture-selector ImageEngine interface and shares one lazily created engine
 * through the companion. Each load method first calls isContextAlive and returns without loading
 * when the context is, or directly wraps, a finishing or destroyed Activity. pauseRequests and
 * resumeRequests pass straight to Glide for the given context.
 */
package app.imageloader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvivan.module.common_new.R
import com.luck.picture.lib.engine.ImageEngine
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideImageEngine : ImageEngine {
    companion object {
        @Volatile
        private var instance: GlideImageEngine? = null

        fun getInstance(): GlideImageEngine? {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }

    }

    override fun loadImage(context: Context?, view: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!isContextAlive(context)) return
        Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(view!!)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isContextAlive(context)) return
        Glide.with(context)
            .load(url).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!isContextAlive(context)) return
        // Album covers are decoded as bitmaps at 180x180, then sizeMultiplier halves that to about
        // 90x90. CenterCrop runs before RoundedCorners(8), so the corners are rounded on the
        // cropped square.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.cs_ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isContextAlive(context)) return

        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.cs_ps_image_placeholder)
            .into(imageView)
    }

    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }
    fun isContextAlive(context: Context?): Boolean {
        if (context is Activity) {
            return !isActivityUnavailable(context)
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is Activity) {
                return !isActivityUnavailable(baseContext)
            }
        }
        // Application, service and other non-Activity contexts count as alive.
        return true
    }

    fun isActivityUnavailable(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
