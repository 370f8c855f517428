/*
 * Base activity that runs several presenters and paged lists for a screen that uses view binding.
 * In onCreate it attaches each presenter in presenters to this activity and stores it by class
 * name, so getPresenter can fetch one by type, and onDestroy detaches the stored ones. pageNum is
 * the shared page cursor. The register functions set or advance it and call
 * PagingCallback.loadPage, and setPagingData reads it to choose refresh or load-more handling when
 * results come back.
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
import me.charity.core.base.mvp.BasePagingBean
import mvpbase.BasePresenterImpl
import mvpbase.IBaseView

/**
 * 多presenter的MVPactivity基类
 */
abstract class BaseMutableMvpActivity<VB : ViewBinding, V : IBaseView> :
    BaseBindingActivity<VB>(), IBaseView {

    /**
     * Read in onCreate. Each entry must be a presenter for this screen's view type V, because the
     * activity casts itself to V when attaching.
     */
    abstract val presenters: List<BasePresenterImpl<V>>

    /**
     * Current page, starting at 1. The value 1 means a refresh and anything higher means a
     * load-more, and the result handlers branch on this.
     */
    var pageNum = 1

    /**
     * Keyed by each presenter's runtime class name. Two presenters of the same class share one
     * key, so the later one replaces the earlier.
     */
    val mPresenterMap = HashMap<String, BasePresenterImpl<V>>()

    /**
     * Looks up T's exact class name, so T must be the presenter's concrete class; a supertype or
     * interface finds no entry.
     */
    inline fun <reified T> getPresenter(): T {
        return mPresenterMap[T::class.java.name] as T
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            presenters.forEach {
                // An exception here ends the loop, so presenters after the failing one are neither
                // attached nor stored in the map; the exception is only printed.
                it.attachView(this@BaseMutableMvpActivity as V)
                mPresenterMap[it.javaClass.name] = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only presenters stored in the map are detached.
        mPresenterMap.keys.forEach {
            mPresenterMap[it]?.detachView()
        }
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
     * Page 1 replaces the adapter's list and ends the refresh. Later pages append only a non-empty
     * list and end the load-more. When hasNextPage is false the layout is told there is no more
     * data, so it stops offering load-more.
     */
    private fun <T> setPagingDataSuccess(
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
     * A failed page 1 clears the list. On a later page the cursor steps back so the next load-more
     * asks for the same page: if page 3 fails, pageNum becomes 2 and the next load-more requests 3
     * again.
     */
    private fun <T> setPagingDataFailed(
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
     * Pass in the result of the request that loadPage started; a null value counts as a failure.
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
     * Replaces the whole list without touching pageNum, for lists that are not paged.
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
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.setOnRefreshListener {
            // Reset before the callback so the result takes the page-1 branch of setPagingData.
            pageNum = 1
            mPagingCallback.loadPage(pageNum)
        }
    }

    fun registerRefreshLoadMoreListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; setPagingDataFailed undoes this step if the page
                // fails.
                pageNum += 1
                mPagingCallback.loadPage(pageNum)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mPagingCallback.loadPage(pageNum)

            }

        })
    }

    /**
     * 下拉刷新回调
     */
    interface PagingCallback {
        /**
         * Receives the page number to request; the response should then go to setPagingData.
         */
        fun loadPage(page: Int)
    }

    /**
     * Returns this activity, so presenters can use it as lifecycle owner, activity and context.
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
