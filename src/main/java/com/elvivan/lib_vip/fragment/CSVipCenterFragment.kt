package com.elvivan.lib_vip.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vip.callback.ToWordCallbacks
import app.vip.presenter.BaseVipPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_vip.databinding.CsVipcenterFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each override hands one view of this fragment's binding to the base class. Every getter reads
 * the binding on each call instead of caching the view, so it always returns the current binding's
 * view.
 */
@AndroidEntryPoint
@Route(path = "/vip/CSVipCenterFragment")
class CSVipCenterFragment : Hilt_CSVipCenterFragment<CsVipcenterFragmentBinding, ToWordCallbacks.ToWordListener, BaseVipPresenter>(),
  ToWordCallbacks.ToWordListener {
  override val recyclerView: RecyclerView? get() = binding.packageRecyclerView
  override val subscribeView: View? get() = binding.paymentAgreementDesc
  override val aliPayIconView: View? get() = binding.singleAliPay
  override val aliPayView: View? get() = binding.aliPayLayout
  override val wechatPayView: View? get() = binding.wxPayLayout
  override val huaweiPayView: View? get() = binding.singleWxPay
  override val agreementTextView: TextView? get() = binding.agreementText
  override val paymentAgreementCheckbox: View? get() = binding.paymentAgreementCheckbox
}
