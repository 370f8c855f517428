/*
 * Builds on the binding fragment with an injected presenter and paging helpers for a
 * SmartRefreshLayout and a BaseQuickAdapter list. After the base onViewCreated, the presenter is
 * attached with this fragment as its view and initData runs; onDestroyView detaches it. Refresh
 * and load-more listeners set page and ask a PagingCallback to load that page. setPagingData then
 * takes the result: page 1 replaces the list, later pages append, and a null result moves page
 * back. The IBaseView callbacks map onto the loading view and toasts.
 */
package me.charity.core.base.fragment

import toast.ToastUtils2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

import mvpbase.BasePresenterImpl
import mvpbase.IBaseView

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseMvpFragment<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> :
    BaseBindingFragment<VB>(), IBaseView {
    @Inject
    lateinit var mPresenter: P
    /**
     * One-based index of the page last requested; the listeners write it, and the paging handlers
     * read it when data arrives.
     */
    var page = 1

    /**
     * 处理分页数据
     */
    private fun <T> handlePagingData(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>
    ) {
        // Example: after a refresh, page is 1, so the list is replaced and the header finishes
        // with no more data if hasNextPage is false; at page 3, only a non-empty list is appended.
        if (page == 1) {
            adapter.setList(bean.list)
            if (bean.hasNextPage()) {
                layout.finishRefresh()
            } else {
                layout.finishRefreshWithNoMoreData()
            }
        } else {
            bean.list?.takeIf { it.isNotEmpty() }?.let {
                adapter.addData(it)
            }
            if (bean.hasNextPage()) {
                layout.finishLoadMore()
            } else {
                layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 处理空分页数据
     */
    private fun <T> handleEmptyData(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>
    ) {
        if (page == 1) {
            adapter.setList(null)
            layout.finishRefresh()
        } else {
            layout.finishLoadMore()
        }
        // A failed load-more at page 3 sets page back to 2, so the next pull asks for page 3
        // again; page never drops below 1.
        page = if (page > 1) page - 1 else 1
    }

    fun <T> setListAndRefresh(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    fun setupRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment, so page already holds the new index when the callback runs and
                // when setPagingData handles the result.
                mPagingCallback.onPageLoad(++page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPagingCallback.onPageLoad(page)
            }
        })
    }

    fun <T> setPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean == null) {
            handleEmptyData(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            handlePagingData(mSmartRefreshLayout, baseQuickAdapter, bean)
        }
    }

    fun setupPagingRefresh(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        // Sets only a refresh listener, so load-more is not wired and page stays at 1.
        mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            mPagingCallback.onPageLoad(page)
        }
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        // Returns the view lifecycle, which ends at onDestroyView, rather than the fragment's own.
        return viewLifecycleOwner
    }

    override fun getMyActivity(): Activity {
        return requireActivity()
    }

    override fun getMyContext(): Context {
        return requireContext()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mPresenter must already be injected here, since reading an uninitialized lateinit
        // property throws; the cast relies on the subclass implementing V.
        @Suppress("UNCHECKED_CAST")
        mPresenter.attachView(this as V)
        initData()
    }

    override fun showFailed(message: String) {
        ToastUtils2.show(message)
    }

    override fun showLoading(msg: String) {
        showBlockingLoading(msg)
    }

    override fun showLoading(msg: String, isCancelable: Boolean) {
        showLoadingDialog(msg, isCancelable)
    }

    override fun showSuccess(message: String) {
        ToastUtils2.show(message)
    }


    /**
     * 初始化数据
     */
    open fun initData() {

    }

    fun interface PagingCallback {
        fun onPageLoad(page: Int)
    }
}
