/*
 * Shows a bottom popup that lists image items in a horizontal row, lets the user select up to 10
 * of them, and passes the selected image paths to a listener. setData fills hasResumed, and
 * updateUI gives that list to the adapter and refreshes the selected-count text. Because the
 * binding exists only after onCreate, data set before then is shown by the updateUI call at the
 * end of onCreate. Item clicks, the select-all button and the convert button each read the
 * selection from each item's isSelected flag in the adapter's data.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.brivetec.LogHelper.logMessage
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupChangewordLayoutBinding
import com.elvivan.module.common.bean.ChangeToWordImageBean
import com.lxj.xpopup.core.BottomPopupView

 class ChangeToWordXpopup(context: Context) : BottomPopupView(context) {
    /**
     * Binding to the inflated popup layout. It is null until onCreate, so updateUI and
     * setAllDataState skip their text updates before then.
     */
    private var detectHandler: XpopupChangewordLayoutBinding? = null
    /**
     * Backing list for the adapter; setData replaces its whole contents.
     */
    private val hasResumed: ArrayList<ChangeToWordImageBean> = ArrayList()
    /**
     * Called with the selected paths when the convert button passes its checks; if null, the popup
     * only dismisses.
     */
    var mListener: OnImagesSelectedListener? = null

    private val mChangeToWordSelectImageAdapter: ChangeToWordSelectImageAdapter by lazy {
        ChangeToWordSelectImageAdapter()
    }

    fun interface OnImagesSelectedListener {
        fun onImagesSelected(paths: List<String>)
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_changeword_layout
    }


    override fun onCreate() {
        super.onCreate()
        detectHandler = XpopupChangewordLayoutBinding.bind(popupImplView)
        detectHandler?.let { binding ->
            binding.recyclerView.apply {
                // The selection is counted before the click toggles anything. With 9 selected,
                // tapping an unselected item makes 10. With 10 selected, only a tap on a selected
                // item is applied, which drops the count to 9.
                mChangeToWordSelectImageAdapter.setOnItemClickListener { adapter, view, position ->
                    val selectedPaths = ArrayList<String>()
                    mChangeToWordSelectImageAdapter.data.forEach {
                        if (it.isSelected) {
                            selectedPaths.add(it.imagePath)
                        }
                    }
                    // Below the limit any item may be toggled; at the limit only a selected item may be deselected
                    if (selectedPaths.size < 10) {
                        mChangeToWordSelectImageAdapter.toggleSelection(position)
                        val selectedCount = mChangeToWordSelectImageAdapter.data.count { it.isSelected }
                        binding.description.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${selectedCount}张"
                        // The select-all button shows its selected state only when every item is
                        // selected, so its next tap clears the selection rather than adding to it.
                        if (selectedCount == mChangeToWordSelectImageAdapter.data.size) {
                            binding.selectAll.isSelected = true
                            binding.selectAll.text = "取消全选"
                        } else {
                            binding.selectAll.isSelected = false
                            binding.selectAll.text = "全选"
                        }
                    } else {
                        if (mChangeToWordSelectImageAdapter.data.getOrNull(position)?.isSelected == true) {
                            mChangeToWordSelectImageAdapter.toggleSelection(position)
                            val selectedCount = mChangeToWordSelectImageAdapter.data.count { it.isSelected }
                            binding.description.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${selectedCount}张"
                            if (selectedCount == mChangeToWordSelectImageAdapter.data.size) {
                                binding.selectAll.isSelected = true
                                binding.selectAll.text = "取消全选"
                            } else {
                                binding.selectAll.isSelected = false
                                binding.selectAll.text = "全选"
                            }
                        } else {
                            logMessage("最多选择10张图片")
                        }
                    }
                }
                adapter = mChangeToWordSelectImageAdapter
                layoutManager = LinearLayoutManager(this@ChangeToWordXpopup.context, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.close.setOnClickListener { dismiss() }
            binding.selectAll.setOnClickListener {
                if (binding.selectAll.isSelected) {
                    binding.selectAll.isSelected = false
                    binding.selectAll.text = "全选"
                } else {
                    binding.selectAll.isSelected = true
                    binding.selectAll.text = "取消全选"
                }
                // The button's state is flipped first, and the items are then selected or cleared
                // to match that new state.
                setAllDataState(binding.selectAll.isSelected)
            }
            binding.beginChange.setOnClickListener {
                val selectedPaths = ArrayList<String>()
                mChangeToWordSelectImageAdapter.data.forEach { item ->
                    if (item.isSelected) {
                        selectedPaths.add(item.imagePath)
                    }
                }
                // The selection is read again when the button is tapped. An empty selection or one
                // over 10 only logs a message and leaves the popup open.
                if (selectedPaths.isEmpty()) {
                    logMessage("请选择要转换的图片")
                    return@setOnClickListener
                }
                if (selectedPaths.size > 10) {
                    logMessage("最多选择10张图片")
                    return@setOnClickListener
                }
                mListener?.onImagesSelected(selectedPaths)
                dismiss()
            }
        }
        updateUI()
    }


    /**
     * Clears every item. When isClickEnable is true, it then marks only the first 10 items in list
     * order: with 14 items, items 0 to 9 become selected and the text shows 10. index counts the
     * items marked, so it stays 0 when clearing, and notifyDataSetChanged redraws every row.
     */
    fun setAllDataState(isClickEnable:Boolean){
        var index = 0
        mChangeToWordSelectImageAdapter.data.forEach {
            it.isSelected = false
        }
        if (isClickEnable){
            mChangeToWordSelectImageAdapter.data.forEach {
                if (index < 10){
                    it.isSelected = true
                    index++
                }
            }
        }
        detectHandler?.description?.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${index}张"
        mChangeToWordSelectImageAdapter.notifyDataSetChanged()
    }


    /**
     * Replaces the popup's items. Calling it before the popup is created only stores them.
     */
    fun setData(data: List<ChangeToWordImageBean>) {
        if (hasResumed.size > 0) {
            hasResumed.clear()
        }
        hasResumed.addAll(data)
        updateUI()
    }

    /**
     * Does nothing until onCreate has bound the layout. The count comes from each bean's own
     * isSelected flag, so items already selected when passed to setData are counted.
     */
    fun updateUI() {
        detectHandler?.let { binding ->
            mChangeToWordSelectImageAdapter.setList(hasResumed)
            val selectedCount = hasResumed.count { it.isSelected }
            binding.description.text = "每次最多将10张图片转换为Word文档，\n当前已经选择${selectedCount}张"

        }
    }


}
