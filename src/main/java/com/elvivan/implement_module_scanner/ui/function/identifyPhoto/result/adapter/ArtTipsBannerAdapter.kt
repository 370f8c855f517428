/*
 * Feeds tip strings to the banner library. onCreateHolder builds a plain centred TextView that
 * fills the page, with no layout file, and onBindView writes the tip for that page into it.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** The ID-photo screen's rotating shooting tips: one line of text a page. */
class ArtTipsBannerAdapter(tips: List<String>) : BannerAdapter<String, ArtTipsBannerAdapter.TipHolder>(tips) {
    class TipHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = TipHolder(TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
    })

    /**
     * position and size go unused because the library already passes the tip itself as data.
     */
    override fun onBindView(holder: TipHolder, data: String, position: Int, size: Int) {
        holder.text.text = data
    }
}
