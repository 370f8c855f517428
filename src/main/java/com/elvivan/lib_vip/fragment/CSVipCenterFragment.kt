/*
 * Supplies the vip center fragment's views from its view binding to its generic base class, which
 * is typed with the ToWord listener and presenter. Each override is a getter that reads mBinding
 * again on every access instead of caching a view.
 */
package com.elvivan.lib_vip.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vip.callback.ToWordCallbacks
import presenter.ToWordPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_vip.databinding.CsVipcenterFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/vip/CSVipCenterFragment")
class CSVipCenterFragment : Hilt_CSVipCenterFragment<CsVipcenterFragmentBinding, ToWordCallbacks.ToWordListener, ToWordPresenter>(),
  ToWordCallbacks.ToWordListener {
  /**
   * These getters are only usable while mBinding is available, since nothing is stored in fields.
   * huaweiPayView returns the same singleWxPay view the layout names, not a separate layout.
   */
  override val recyclerView: RecyclerView? get() = mBinding.packageRecyclerView
  override val subscribeView: View? get() = mBinding.paymentAgreementDesc
  override fun getAliPayIconView(): View? = mBinding.singleAliPay
  override val aliPayView: View? get() = mBinding.aliPayLayout
  override val wechatPayView: View? get() = mBinding.wxPayLayout
  override val huaweiPayView: View? get() = mBinding.singleWxPay
  override val agreementTextView: TextView? get() = mBinding.paymentAgreement
  override val agreementCheckView: View? get() = mBinding.paymentAgreementCheckbox
}
