/*
 * Adapter for a row of text tabs: each TabItem title is shown in the tabName view, styled as
 * selected or unselected. A full bind in the two-argument convert picks the style by comparing the
 * row's layout position with selectedPosition. setSelectedPosition changes the selection with
 * payload notifications, so the payload convert repaints only the text color and background and
 * leaves the title alone. Both styles share two lazily built gradient drawables.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog.adapter

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemFaceMoreTabBinding
import com.noober.background.drawable.DrawableCreator
import app.core.ext.getAdapterColor
import app.core.ext.getAdapterDimension
import app.core.ext.getContextColor
import me.charity.core.R as CoreR
import tab.TabItem
import com.dylanc.viewbinding.getBinding

/**
 *  TabSelectAdapter
 */
class CSMoreTabSelectAdapter() :
    BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.cs_item_face_more_tab) {

    companion object {
        // Payloads for refreshing only the selection state of an item
        const val UNSELECT_PAYLOAD = 100
        const val SELECT_PAYLOAD = 101
    }

    //选中item
    private var selectedPosition = 0

    /**
     * Built on first bind and then reused by every selected row: a pill with 22dp corners and a
     * left-to-right gradient (angle 0) between the start and end select colors.
     */
    private val mSelectSolidDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getAdapterDimension(CoreR.dimen.dp_22))
            .setGradientColor(
                getAdapterColor(R.color.c_tab_label_select_bg_start_color),
                context.getContextColor(R.color.c_tab_label_select_bg_end_color)
            )
            .setGradientAngle(0)
            .build()
    }

    /**
     * Same shape as the selected drawable, but uses the unselect colors; it is also shared by
     * every unselected row.
     */
    private val mUnSelectSolidDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getAdapterDimension(CoreR.dimen.dp_22))
            .setGradientColor(
                getAdapterColor(R.color.c_tab_label_unselect_bg_start_color),
                context.getContextColor(R.color.c_tab_label_unselect_bg_end_color)
            )
            .setGradientAngle(0)
            .build()
    }

    /**
     * Each payload is applied in list order, and values other than the two constants are ignored;
     * the title is not touched on this path.
     */
    override fun convert(holder: BaseViewHolder, item: TabItem, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                UNSELECT_PAYLOAD -> {
                    holder.getBinding(CsItemFaceMoreTabBinding::bind).tabName.run {
                        background = mUnSelectSolidDrawable
                        setTextColor(
                            context.getContextColor(
                                R.color.c_tab_label_unselect_text_color
                            )
                        )
                    }
                }

                SELECT_PAYLOAD -> {
                    holder.getBinding(CsItemFaceMoreTabBinding::bind).tabName.run {
                        background = mSelectSolidDrawable
                        setTextColor(
                            context.getContextColor(
                                R.color.c_tab_label_select_text_color
                            )
                        )
                    }
                }
            }
        }
    }

    protected override fun convert(holder: BaseViewHolder, item: TabItem) {
        // selectedPosition starts at 0, so the first row is drawn as selected until
        // setSelectedPosition is called.
        val isSelect = selectedPosition == holder.layoutPosition
        holder.getBinding(CsItemFaceMoreTabBinding::bind).tabName.run {
            text = item.tabTitle
            setTextColor(
                context.getContextColor(
                    if (isSelect) R.color.c_tab_label_select_text_color else R.color.c_tab_label_unselect_text_color
                )
            )
            background = if (isSelect) {
                mSelectSolidDrawable
            } else {
                mUnSelectSolidDrawable
            }
        }
    }


    fun setSelectedPosition(position: Int) {
        // With no data there are no rows to notify, so selectedPosition keeps its old value.
        if (data.isEmpty()) return
        // The old index must be notified before the field is overwritten, because afterwards it is
        // no longer known.
        notifyItemChanged(selectedPosition, UNSELECT_PAYLOAD)
        notifyItemChanged(position, SELECT_PAYLOAD)
        selectedPosition = position
    }
}
