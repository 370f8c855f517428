/*
 * Binds a multi-type list in which types -4 and -5 show a ReloadingBean as an image card and type
 * -2 hosts a native ad's media view. convert picks the path from the holder's view type. Card rows
 * size their picture from the bean's width and height against a fixed 170dp column width, then set
 * the name and label visibility. Ad rows move the ad's media view into the container with rounded
 * corners and register a callback that, on error, destroys the ad and removes its item from the
 * adapter's data.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsItemGmAdBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemReloadingBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import app.imageloader.SwitchConfigManager
import app.core.ext.getAdapterDimension
import app.core.ext.getViewDimension
import app.core.ext.loadImage
import app.core.ext.removeFromParent
import ads.nativead.AdLoadCallback
import com.dylanc.viewbinding.getBinding
import javax.inject.Inject

class CSReloadingAdapter @Inject constructor() : BaseMultiItemQuickAdapter<CSReloadingMultitypeBean, BaseViewHolder>() {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        //-4、-5 共用列表项布局，-2 为广告布局
        addItemType(-4, R.layout.cs_item_reloading)
        addItemType(-5, R.layout.cs_item_reloading)
        addItemType(-2, R.layout.cs_item_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: CSReloadingMultitypeBean) {
        // Any other view type falls through with nothing bound, and -4 and -5 take the same path.
        when (holder.itemViewType) {
            -4 -> {
                bindFaceData(holder, item.reloadingBean)
            }
            -5 -> {
                bindFaceData(holder, item.reloadingBean)
            }
            -2 -> {
                bindGmAdItem(holder, item)
            }
        }
    }

    /**
     * When the item carries no native ad, nothing is touched, so a recycled container keeps
     * whatever views it already held.
     */
    fun bindGmAdItem(holder: BaseViewHolder, item: CSReloadingMultitypeBean) {
        val binding = holder.getBinding(CsItemGmAdBinding::bind)
        val gmNativeAd = item.gmNativeAd
        if (gmNativeAd != null) {
            gmNativeAd.getMediaView()?.apply {
                //防止父容器重复设置
                removeFromParent()
                clipToOutline = true
                // The outline is recomputed from the view's current size each time it is
                // requested, so the dp_6 rounded corners follow resizes.
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(
                            0, 0, view.width, view.height, this@apply.getViewDimension(
                                me.charity.core.R.dimen.dp_6
                            )
                        )
                    }
                }
            }
            binding.adContainer.apply {
                // Clearing first keeps a recycled container from showing an earlier row's media
                // view next to this one.
                removeAllViews()
                addView(gmNativeAd.getMediaView())
                //添加监听器
                gmNativeAd.setLoadCallback(object : AdLoadCallback {
                    override fun onLoaded() {
                    }

                    // The container is emptied and the ad destroyed before its item is dropped
                    // from the list.
                    override fun onError(code: Int, message: String?, isTimeout: Boolean) {
                        removeAllViews()
                        gmNativeAd.destroy()
                        // The row is looked up by its item when the error arrives, so a recycled
                        // holder does not point at another row.
                        val position = data.indexOf(item)
                        // indexOf gives -1 once the item is already gone, for example after an
                        // earlier removal, so removeAt is skipped rather than hitting a wrong
                        // index.
                        if (position >= 0) {
                            removeAt(position)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    /**
     * A null bean returns before any view is set, leaving a recycled holder with the previous
     * row's image, name and labels.
     */
    fun bindFaceData(holder: BaseViewHolder, bean: ReloadingBean?) {
        if (bean == null) {
            return
        }

        val binding = holder.getBinding(CsItemReloadingBinding::bind)

        //根据列表项的实际宽度，计算出图片的合理高度
        val realItemWidth = getAdapterDimension(me.charity.core.R.dimen.dp_170)
        // ratio is source width over the column width in pixels. For example, a 1020x1360 image
        // with 170dp at 510px gives ratio 2 and a height of 680px, keeping the aspect ratio.
        val ratio = bean.wide / realItemWidth
        val realItemHeight = bean.height / ratio
        binding.faceImage.apply {
            updateLayoutParams {
                height = realItemHeight.toInt()
            }
            // The image is requested at the same pixel width that the height was computed from, so
            // the loaded bitmap matches the sized view.
            loadImage(
                bean.getResizeImageUrlWithWidth(realItemWidth.toInt())
            )
        }

        //设置姓名
        binding.faceName.apply {
            // Null and empty names both hide the view, and the text still falls back to an empty
            // string for null.
            visibility = if (bean.name.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = bean.name ?: ""
        }
        //限时免费且开关开启时显示免费标签，否则显示vip标签
        if (bean.is_free && SwitchConfigManager.isVipEnabled()) {
            binding.labelTimeFree.visibility = View.VISIBLE
            binding.labelVip.visibility = View.INVISIBLE
        } else {
            binding.labelTimeFree.visibility = View.INVISIBLE
            binding.labelVip.visibility = View.VISIBLE
        }
    }
}
