/*
 * Banner adapter that inflates one fixed layout for every page, whatever the view type, and writes
 * each CarouselTextBean's content into its tip_content text view.
 */
package com.elvivan.lib_vip.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CarouselTextBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cs_item_carousel_text_banner
    }

    override fun onBind(holder: BaseViewHolder<CarouselTextBean>, data: CarouselTextBean, position: Int, pageSize: Int) {
        val tipContent = holder.findViewById<AppCompatTextView>(R.id.tip_content)
        tipContent.text = data.content
    }
}
