/*
 * Shows a bottom pay popup whose option cards scroll horizontally in an IntegeralPayAdapter. It
 * hands the base popup its layout, its adapter, and the pay buttons and text views, all taken from
 * one lazy view binding. onCreate wires up the list and then hands over to the base setup.
 */
package com.elvivan.lib_vip.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.databinding.CsvipXpopupIntgeralPayBinding
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity
import com.elvivan.lib_vip.widget.adapter.BaseIntegeralPayAdapter
import com.elvivan.lib_vip.widget.adapter.IntegeralPayAdapter
import me.charity.core.frame.decoration.SpacesItemDecoration

class CSVIPIntegralPayXpopup(context: Context): CSVIPBaseIntegeralPayXpopup(context) {

    private val mAdapter by lazy {
        IntegeralPayAdapter()
    }

    /**
     * Binds lazily on first use, so it must not be read before the implementation view has been
     * inflated.
     */
    private val mBinding by lazy { CsvipXpopupIntgeralPayBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.csvip_xpopup_intgeral_pay
    }

    override fun getAdapter(): BaseIntegeralPayAdapter<ItemSelectedEntity, *>? {
        // Returns the same lazy adapter instance, typed by the selectable-entity bound that the
        // base class expects.
        return mAdapter as BaseIntegeralPayAdapter<ItemSelectedEntity,*>
    }

    override fun getStartPayBtnView(): View? {
        return mBinding.startPayBtn
    }

    override fun getPurchaseDetailsView(): View? {
        return mBinding.purchaseDetails
    }

    override fun getBottomTextView(): AppCompatTextView? {
        return mBinding.tvBottomText
    }

    override fun getSingleWxPayView(): View? {
        return mBinding.singleWxPay
    }

    override fun getWxPayView(): View? {
        return mBinding.wxPay
    }

    override fun getAliPayView(): View? {
        return mBinding.aliPay
    }

    override fun getSingleAliPayView(): View? {
        return mBinding.singleAliPay
    }

    override fun onCreate() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Adds transparent 15dp spacing around each option card.
        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(context, 0).apply {
            setParam(
                com.elvivan.module.common_new.R.color.transparent,
                me.charity.core.R.dimen.dp_15,
                me.charity.core.R.dimen.dp_15,
                me.charity.core.R.dimen.dp_15
            )
        })
        // Base setup runs last, after the list already has its adapter, layout manager and
        // spacing.
        super.onCreate()
    }
}
