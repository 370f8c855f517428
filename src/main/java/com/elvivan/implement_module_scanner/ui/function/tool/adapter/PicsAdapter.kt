/*
 * Binds each image URL in the list to an item view by loading it with Glide, and on a tap opens an
 * XPopup image viewer over the whole list, starting at the tapped position. As the viewer pages
 * between images, it calls back into updateSourceView so that the popup's source view follows the
 * matching item in the RecyclerView.
 */
package com.elvivan.implement_module_scanner.ui.function.tool.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemListPicsBinding
import com.lxj.xpopup.core.ImageViewerPopupView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.getBinding

class PicsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_pics) {

    companion object {
        /**
         * Treats i as an index among the RecyclerView's current child views. When no child sits at
         * that index, nothing changes, and the cast needs each item's root view to be an
         * ImageView.
         */
        private fun updateSourceView(holder: BaseViewHolder, popupView: ImageViewerPopupView, i: Int) {
            val friendRV = holder.itemView.parent as RecyclerView
            friendRV.getChildAt(i)?.let {
                popupView.updateSrcView(it as ImageView)
            }
        }
    }


    public override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding(ItemListPicsBinding::bind)
        Glide.with(binding.imageView).load(item)
            .into(binding.imageView)
        // The listener reads this.data on each tap, so the viewer gets the list as it stands at
        // that moment.
        binding.imageView.setOnClickListener {
            XPopup.Builder(holder.itemView.context)
                .asImageViewer(
                        binding.imageView,  //被点击的imageView
                        getItemPosition(item),  //当前图片的位置
                        this.data,  //所有图片的地址
                        false,
                        true,
                        -1, -1,
                        SizeUtils.dp2px(10F),
                        true,
                        Color.rgb(32, 36, 46),
                        { popupView: ImageViewerPopupView, i: Int -> updateSourceView(holder, popupView, i) },  //imageView的更新回调
                    SmartGlideImageLoader(true, com.elvivan.module.res.R.mipmap.ic_launcher_build),
                        null
                ).show()
        }
    }
}
