/*
 * Builds a centered popup listing four camera settings, each an icon paired with a title, with the
 * first two preselected. The list is bound to the popup's inflated layout in onCreate and handed
 * to a SettingAdapter. A tap toggles that row in the adapter, then reads the row back. For the
 * first and fourth rows only, it passes the new selected state to the MoreSetListener. A listener
 * set after a tap misses that change, and with none set the state is kept only in the adapter.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.dialog

import model.SettingItem

import android.content.Context

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupCameraMoresetBinding
import com.elvivan.implement_module_scanner.ui.function.camera.adapter.SettingAdapter
import com.lxj.xpopup.core.CenterPopupView

class CameraMoreSetXpopup(context: Context) : CenterPopupView(context) {

    var mPopBinding: XpopupCameraMoresetBinding? = null
    val mSettingAdapter by lazy { SettingAdapter() }
    private var listener: MoreSetListener? = null

    override fun onCreate() {
        super.onCreate()
        // Icons and titles are paired by index, so both lists must keep the same length and order;
        // a shorter title list would throw when the loop reaches its missing index.
        val iconList = listOf(
            com.elvivan.module.res.R.mipmap.camera_auto_crop,
            com.elvivan.module.res.R.mipmap.camera_auto_power_image,
            com.elvivan.module.res.R.mipmap.camera_auto_take_photo,
            com.elvivan.module.res.R.mipmap.camera_gradlines
        )
        val titleList = listOf("自动切边矫正", "自动图片增强", "自动拍照", "网格线")
        mPopBinding = XpopupCameraMoresetBinding.bind(popupImplView)
        mPopBinding?.apply {
            val list = ArrayList<SettingItem>()
            for (i in iconList.indices) {
                val item = SettingItem(iconList[i], titleList[i])
                when (i) {
                    0 -> item.isSelected = true
                    1 -> item.isSelected = true
                    2 -> item.isSelected = false
                    3 -> item.isSelected = false
                }
                list.add(item)
            }
            mSettingAdapter.setList(list)
            recyclerView.adapter = mSettingAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    mSettingAdapter.toggleSelected(position)
                    val item = mSettingAdapter.getItem(position)
                    when (position) {
                        0 -> {
                            // 自动切边矫正
                            listener?.onAutoCropChanged(item.isSelected)
                        }

                        3 -> {
                            // 网格线
                            listener?.onGridLinesChanged(item.isSelected)
                        }
                    }

                }
            }
            close.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setListener(listener: MoreSetListener) {
        this.listener = listener
    }

    interface MoreSetListener {
        fun onAutoCropChanged(isChecked: Boolean)          // 自动切边矫正
        fun onGridLinesChanged(isChecked: Boolean)         // 网格线
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_camera_moreset
    }


    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
