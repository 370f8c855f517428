/*
 * Shows a bottom popup that lists the background colors from the given IdentBean and reports user
 * actions to a ColorXpopListener. onCreate binds the layout, attaches the color adapter, fills it
 * from bean.bg_color and wires the clothes, share and save buttons. Color taps, button taps and
 * dismissal all go to the listener. Because every listener call uses ?., setListener must be
 * called before the user interacts, or those events are dropped.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop

import android.content.Context
import aspect.annotation.ClickTrace
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.BgColor
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.XpopLayoutColorBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.DetailColorAdapter
import com.lxj.xpopup.core.BottomPopupView

class ColorXpop(context: Context, mBean: IdentBean) :
    BottomPopupView(context) {
    private var bean: IdentBean? = mBean
    var binding: XpopLayoutColorBinding? = null
    private var listener: ColorXpopListener? = null
    /**
     * Built on first use in onCreate. A tap first marks that position as selected in the adapter,
     * then passes the BgColor at that same position to the listener.
     */
    private val mAdapter: DetailColorAdapter by lazy {
        DetailColorAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                setSelectedPosition(position)
                listener?.onColorSelected(getItem(position))
            }
        }
    }

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    /**
     * Runs the base dismissal handling first, then tells the listener that the popup has closed.
     */
    override fun onDismiss() {
        super.onDismiss()
        listener?.onDismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpop_layout_color
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the content inflated from getImplLayoutId, so this binding is
        // created only after super.onCreate.
        binding = XpopLayoutColorBinding.bind(popupImplView)
        binding?.let { bi ->
            bi.apply {
                recyclerViewColor.adapter = mAdapter
                // If the bean or its bg_color is null, null is passed straight to setList.
                mAdapter.setList(bean?.bg_color)
                btnClothes.setOnClickListener {
                    listener?.onClothesClick()
                }
                btnShare.setOnClickListener {
                    wxShare()
                }
                btnSave.setOnClickListener {
                    save()
                }
            }
        }
    }

    @ClickTrace
    fun save() {
        listener?.onSave()
    }

    @ClickTrace
    fun wxShare() {
        listener?.onWxShare()
    }

    interface ColorXpopListener {
        fun onColorSelected(bgColor: BgColor)
        fun onDismiss()
        fun onSave()
        fun onWxShare()
        fun onClothesClick()
    }

    public fun setListener(listener: ColorXpopListener) {
        this.listener = listener
    }
}
