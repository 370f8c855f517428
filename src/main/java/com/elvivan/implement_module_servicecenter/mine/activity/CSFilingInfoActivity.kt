/*
 * Shows a list of ReloadingBean entries and opens the route each one carries when tapped. onResume
 * and pull-to-refresh both ask the presenter for data through loadUiConfig. Results come back
 * through onListLoaded, which hands them to the injected adapter. Hilt sets the adapter before
 * onCreate runs, so initView and onResume can use it.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import aspect.annotation.ClickTrace
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.databinding.CsActivityFilingInfoBinding
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.FilingInfoContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.aspectj.lang.JoinPoint
import me.charity.core.R
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.servicecenter.presenter.UiConfigPresenter

@AndroidEntryPoint
@Route(path = "/servicecenter/mine/FilingInfoActivity")
class CSFilingInfoActivity : Hilt_CSFilingInfoActivity<CsActivityFilingInfoBinding, FilingInfoContract.View, UiConfigPresenter>(),
    FilingInfoContract.View {

    @Inject
    lateinit var mCSFilingInfoAdapter: CSFilingInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseTitleName("备案信息")
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Only load when nothing has been shown yet
        if (mCSFilingInfoAdapter.data.isEmpty()) {
            mPresenter.loadUiConfig()
        }
    }

    fun initView() {
        mBinding.refreshLayout.apply {
            registerRefreshListener(this, object : FileSaveListener {
                // The page number is ignored, so a refresh or a later page both reload the same
                // full list.
                override fun loadPage(page: Int) = mPresenter.loadUiConfig()
            })
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CSFilingInfoActivity)
            adapter = mCSFilingInfoAdapter.apply {
                // The item is read from the adapter at the tapped position, so it matches what is
                // currently shown.
                setOnItemClickListener { _, _, position ->
                    startFilingInfoDetails(mCSFilingInfoAdapter.getItem(position))
                }
            }
            // The transparent divider is given the dp_16 size three times, which sets the space
            // between and around items.
            addItemDecoration(SpacesItemDecoration(this@CSFilingInfoActivity).apply {
                setSpaces(R.color.transparent, R.dimen.dp_16, R.dimen.dp_16, R.dimen.dp_16)
            })
        }
    }

    override fun onListLoaded(list: List<ReloadingBean>?) {
        // A null list is passed on unchanged, and setRefreshData decides how null, empty or new
        // data are shown.
        setRefreshData(mBinding.refreshLayout, mCSFilingInfoAdapter, list)
    }

    @ClickTrace
    private fun startFilingInfoDetails(filingInfoBean: ReloadingBean) {
        filingInfoBean.jumpToAnyWhereWithRoute(this)
    }

    companion object {
        /**
         * This static entry point forwards to the private navigation method, so a caller needs
         * only the activity and the bean.
         */
        @JvmStatic
        fun handleReloading(activity: CSFilingInfoActivity, bean: ReloadingBean, joinPoint: JoinPoint) = activity.startFilingInfoDetails(bean)
    }
}
