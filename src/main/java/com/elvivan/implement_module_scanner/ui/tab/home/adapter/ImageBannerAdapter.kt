/*
 * Supplies banner pages that show one image per BannerBean: onCreateHolder inflates the page
 * layout and keeps its image view in the holder, and onBindView loads the bean's cover image into
 * that view.
 */
package com.elvivan.implement_module_scanner.ui.tab.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.core.ext.loadImage
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(data: List<BannerBean>?) :
    BannerAdapter<BannerBean, ImageBannerAdapter.BannerViewHolder>(data) {
    //更新数据
    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // A null holder throws here, while a null bean passes a null cover image on to loadImage.
        holder!!.image.loadImage(data?.coverImage)
    }
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        //ImageView视图
        val view: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.banner_home, parent, false)
        return BannerViewHolder(view)
    }
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageFilterView
        init {
            // The view is looked up once per holder, so binding does not repeat the search; the
            // inflated layout has to contain an ImageFilterView with id image.
            image = view.findViewById<ImageFilterView>(R.id.image)
        }
    }
}
