/*
 * Centered popup that shows one example image and caption beside a three-column grid of three
 * contrasting examples, with a toggle that controls whether the guide shows again. onCreate binds
 * the views and creates the adapter, and setData dereferences both with !!, so onCreate must run
 * before setData is called. The checked flag is shared by setData, which resets it, and onClick,
 * which flips it and reads it. Only the capture button writes the preference, stored as the
 * inverse of checked. The close button dismisses the popup and leaves the preference as it was.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.ScanSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupCountMemberGuideBinding
import com.elvivan.implement_module_scanner.widget.adapter.CountMemberGuideAdapter
import com.elvivan.module.bean.CommonItemBean
import com.elvivan.module.bean.Material
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration

class CountMemberGuideXPopup(private val activity: Activity) : CenterPopupView(activity),
    View.OnClickListener {

    /**
     * Toggle state. viewCheck2's selected state mirrors it so the view always shows the current
     * value.
     */
    private var checked: Boolean = false
    private var binding: XpopupCountMemberGuideBinding? = null
    private var adapter: CountMemberGuideAdapter? = null
    override fun getImplLayoutId(): Int = R.layout.xpopup_count_member_guide

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view the popup inflated from getImplLayoutId, so this binding
        // matches xpopup_count_member_guide.
        binding = XpopupCountMemberGuideBinding.bind(popupImplView)
        adapter = CountMemberGuideAdapter()
        binding?.let {
            it.viewCheck.setOnClickListener(this)
            it.viewCheck2.setOnClickListener(this)
            it.ivClose.setOnClickListener(this)
            it.tvCapture.setOnClickListener(this)
        }
        binding!!.apply {
            rvError.let {
                it.adapter = adapter
                // Three columns, so the three items from setData fill a single row.
                it.layoutManager = GridLayoutManager(activity, 3)
                val decoration = SpacesItemDecoration(it.context, 0)
                decoration.setParam(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
                it.addItemDecoration(decoration)
            }
        }

    }

    /**
     * Builds the three contrasting items in a fixed order, each pairing a getExampleDiagramFalse
     * image with its matching text, and sets the single example diagram on the right.
     */
    fun setData(item: Material) {
        val list = ArrayList<CommonItemBean>()
        list.add(CommonItemBean(item.getExampleDiagramFalseOne(), item.getExampleDiagramFalseOneText()))
        list.add(CommonItemBean(item.getExampleDiagramFalseTwo(), item.getExampleDiagramFalseTwoText()))
        list.add(CommonItemBean(item.getExampleDiagramFalseThree(), item.getExampleDiagramFalseThreeText()))
        item.getExampleDiagram().let {
            // The cross-fade softens the image change when the popup is reused with new data.
            Glide.with(binding!!.ivRight).load(it).transition(DrawableTransitionOptions.withCrossFade()).into(binding!!.ivRight)
        }

        binding!!.tvRight.text = item.getExampleDiagramText()
        adapter!!.setList(list)
        // Resetting here means every new data set starts with the toggle unselected, even if the
        // popup was toggled before.
        checked = false
        binding!!.viewCheck2.isSelected = checked
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            // Both views flip the same flag, so tapping either one toggles it. Only viewCheck2
            // shows the result.
            R.id.view_check, R.id.view_check2 -> {
                checked = !checked
                binding!!.viewCheck2.isSelected = checked
            }
            R.id.tv_capture -> {
                dismiss()
                // If checked is true, false is stored, and if checked is false, true is stored.
                ScanSettings.isShowCountMemberGuideXPopup = !checked
            }
        }

    }
}
