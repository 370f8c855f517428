/*
 * Shows a bottom popup with a background image and two buttons, both of which only dismiss it.
 */
package com.elvivan.lib_vip.widget.dialog

import android.content.Context
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsVipLianhePopupLayoutBinding
import com.lxj.xpopup.core.BottomPopupView
import app.core.ext.loadImage

class CSVIPLianheXpopup(context: Context) : BottomPopupView(context) {

    var binding:CsVipLianhePopupLayoutBinding? = null
        private set

    /**
     * Holds a URL set before creation so that onCreate can load it once the binding exists.
     */
    private var imageUrl:String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.cs_vip_lianhe_popup_layout
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // The binding exists only from here on; before this point, setImageUrl can only store the
        // URL.
        binding = CsVipLianhePopupLayoutBinding.bind(popupImplView)
        binding?.run {
            if (!imageUrl.isNullOrEmpty()) {
                imageBg.loadImage(imageUrl)
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setImageUrl(imageUrl: String?) {
        // Null or empty input is ignored, which keeps any earlier URL.
        if (imageUrl.isNullOrEmpty()) return
        this.imageUrl = imageUrl
        binding?.imageBg?.loadImage(imageUrl)
    }

}
