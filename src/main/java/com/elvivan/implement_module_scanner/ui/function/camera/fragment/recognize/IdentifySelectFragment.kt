/*
 * Shows a three-column grid of identify types and keeps one of them highlighted as the current
 * choice. The list and the starting choice come through ARouter's Autowired keys "data" and
 * "identify". On first display the grid is filled, then the stored choice is highlighted. After
 * that, a tap or a call to selectIdentifyBean changes the choice; only a tap is reported to the
 * listener.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.databinding.FragmentCountSelectBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter.SelectIdentifyObjAdapter
import com.elvivan.module.bean.IdentifyBean

import dagger.hilt.android.AndroidEntryPoint

import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration

import androidx.recyclerview.widget.GridLayoutManager

@AndroidEntryPoint
@Route(path = "/scanner/IdentifySelectFragment")
class IdentifySelectFragment : Hilt_IdentifySelectFragment<FragmentCountSelectBinding>(){
    /**
     * 识物类型
     */
    @JvmField
    @Autowired(name="data")
    var mDatas: ArrayList<IdentifyBean>? = null

    @JvmField
    @Autowired(name="identify")
    var mIdentifyBean:IdentifyBean? = null

    private val adapter: SelectIdentifyObjAdapter by lazy {
        SelectIdentifyObjAdapter()
    }

    /**
     * Set by the host to hear about taps; when null, a tap still changes the highlight and
     * mIdentifyBean.
     */
    var listener: OnIdentifySelectListener? = null

    /**
     * Stores the bean, then highlights the first item in mDatas whose id equals its id and stops
     * there; with no match, or a null mDatas, the highlight is left unchanged and the listener is
     * not called.
     */
    fun selectIdentifyBean(mIdentifyBean:IdentifyBean?){
        LogUtils.d("这边没有进来吗","1111111","=======")
        this.mIdentifyBean=mIdentifyBean
        this.mDatas?.forEachIndexed { index, bean ->
            LogUtils.d("这边没有进来吗","22222",this.mIdentifyBean?.id,bean.id,this.mIdentifyBean?.id==bean.id)
            if(this.mIdentifyBean?.id==bean.id) {
                adapter.selectPosition(index)
               return
            }
        }
    }

    override fun onFirstVisible() {
        mBinding.recyclerView.also {
            adapter.setList(mDatas)
            // The tapped index is highlighted before getItemOrNull reads it, and that read returns
            // null for an index outside the list, which skips the update and the callback.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectPosition(position)
                adapter.getItemOrNull(position)?.let {
                    mIdentifyBean=it
                    listener?.onIdentifySelected(it)
                }
            }
            it.adapter = adapter
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_12))
        // Runs after setList so that an index found in mDatas points at a row the adapter already
        // holds.
        selectIdentifyBean(mIdentifyBean)
    }

    interface OnIdentifySelectListener {
        fun onIdentifySelected(identifyBean: IdentifyBean?)
    }
}
