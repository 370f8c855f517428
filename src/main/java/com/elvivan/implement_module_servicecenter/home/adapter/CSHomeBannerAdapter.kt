/*
 * Banner adapter where each page inflates cs_item_home_banner and shows the coverImage of its
 * ReloadingBean.
 */
package com.elvivan.implement_module_servicecenter.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.core.ext.loadImage
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CSHomeBannerAdapter : BaseBannerAdapter<ReloadingBean>() {

    override fun bindData(
        holder: BaseViewHolder<ReloadingBean>,
        data: ReloadingBean,
        position: Int,
        pageSize: Int
    ) {
        //加载图片
        val imageView = holder.findViewById<View>(R.id.banner_image) as AppCompatImageView
        // Only coverImage is used, so pages show nothing else from the bean.
        imageView.loadImage(data.coverImage)
    }

    /**
     * Every view type returns the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cs_item_home_banner
    }
}
