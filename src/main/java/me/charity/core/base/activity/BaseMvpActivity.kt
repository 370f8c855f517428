/*
 * Base activity that pairs one injected presenter with a screen that uses view binding, plus
 * shared paging helpers. The presenter is attached to this activity in onCreate and detached in
 * onDestroy. pageNum is the page cursor. The register functions set or advance it and call
 * FileSaveListener.loadPage, and setPagingData reads it to choose refresh or load-more handling of
 * the result, stepping it back when a later page fails.
 */
package me.charity.core.base.activity

import toast.ToastUtils2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView

abstract class BaseMvpActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>> :
    BaseBindingActivity<VB>(), IBaseView {
    /**
     * Must be injected before onCreate reaches attachView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: P
    /**
     * The value 1 means a refresh and anything higher a load-more; the result handlers branch on
     * it.
     */
    var pageNum = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is not checked at runtime, so the subclass must itself implement V.
        mPresenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showLoading(msg: String) {
        showLoadingView(msg)
    }

    override fun showLoading(msg: String, flag: Boolean) {
        showLoadingView(msg, flag)
    }

    override fun hideLoading() {
       hideLoadingView()
    }

    override fun showFailed(message: String) {
        ToastUtils2.show(message)
    }

    override fun showSuccess(message: String) {
        ToastUtils2.show(message)
    }


    /**
     * Page 1 replaces the list and later pages append only a non-empty list. When hasNextPage is
     * false, the refresh or load-more ends in the no-more-data state.
     */
    fun <T> setPagingDataSuccess(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        data: BasePagingBean<T>?
    ) {
        data?.let {
            if (pageNum == 1) {
                adapter.setList(it.list)
                if (it.hasNextPage()) {
                    layout.finishRefresh()
                } else {
                    layout.finishRefreshWithNoMoreData()
                }
            } else {
                if (!it.list.isNullOrEmpty()) {
                    adapter.addData(it.list!!)
                }

                if (it.hasNextPage()) {
                    layout.finishLoadMore()
                } else {
                    layout.finishLoadMoreWithNoMoreData()
                }
            }
        }

    }

    /**
     * A failed page 1 clears the list. A failed later page keeps the items shown and steps pageNum
     * back: if page 4 fails, pageNum becomes 3 and the next load-more retries page 4.
     */
    fun <T> setPagingDataFailed(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>
    ) {
        if (pageNum == 1) {
            adapter.setList(null)
            layout.finishRefresh()

        } else {
            layout.finishLoadMore()
        }
        pageNum = if (pageNum > 1) pageNum - 1 else 1
    }

    /**
     * A null value means the request failed.
     */
    fun <T> setPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        value: BasePagingBean<T>?
    ) {
        if (value == null) {
            setPagingDataFailed(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            setPagingDataSuccess(mSmartRefreshLayout, baseQuickAdapter, value)
        }
    }

    /**
     * Replaces the list and ends the refresh; pageNum is left unchanged.
     */
    fun <T> setRefreshData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        data: List<T>?
    ) {
        baseQuickAdapter.setList(data)
        mSmartRefreshLayout.finishRefresh()
    }

    fun registerRefreshListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: FileSaveListener
    ) {
        mSmartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mPagingCallback.loadPage(pageNum)
        }
    }

    fun registerRefreshLoadMoreListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: FileSaveListener
    ) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before loading; setPagingDataFailed reverts it on failure.
                pageNum += 1
                mPagingCallback.loadPage(pageNum)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset first so the result takes the page-1 path.
                pageNum = 1
                mPagingCallback.loadPage(pageNum)

            }

        })
    }

    /**
     * 下拉刷新回调
     */
    interface FileSaveListener {
        /**
         * Gets the page to request; the response should be passed to setPagingData.
         */
        fun loadPage(page: Int)
    }

    /**
     * Returns this activity, so the presenter can use it as lifecycle owner, activity and context.
     */
    override fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getMyActivity(): Activity {
        return this
    }

    override fun getMyContext(): Context {
        return this
    }
}
