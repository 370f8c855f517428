/*
 * Drives a paged list screen: pull-to-refresh, load-more and a scroll listener all call loadData,
 * which advances the page counters and asks the subclass for a page through loadPage. onDataLoaded
 * takes a page result and either binds it to the adapter and finishes the refresh layout, or rolls
 * the page back when it is null. pageNum and pageOffset together mark whether a request is in
 * flight, and isLastPage stops scroll preloading once a result reports no next page. The class
 * also implements the IBaseView callbacks by forwarding them to loading views and toasts.
 */
package me.charity.core.base.activity

import toast.ToastUtils2
import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.charity.core.base.mvp.BasePagingBean

import mvpbase.IBaseView
import mvpbase.BasePresenterImpl

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 上滚动预先加载下一页
 * 下拉刷新和上拉加载更多
 */
abstract class BasePreloadActivity<VB : ViewBinding, V : IBaseView, P : BasePresenterImpl<V>, T> :
    BaseBindingActivity<VB>(),
    IBaseView {

    abstract val recyclerView: RecyclerView
    abstract val refreshLayout: SmartRefreshLayout
    abstract val adapter: BaseQuickAdapter<T, *>

    @Inject
    lateinit var mPresenter: P

    /**
     * How many items may remain after the last visible one before scrolling triggers the next
     * page; subclasses may override it.
     */
    open val preloadCount: Int
        get() = 10

    /**
     * pageOffset equals pageNum while that page is loading and pageNum - 1 when idle, and setting
     * pageNum resets it to idle. The start values 1 and 0 are idle because property initializers
     * bypass the setter.
     */
    var pageOffset = 0
    var pageNum = 1
        set(value) {
            field = value
            pageOffset = field - 1
        }

    private var isLastPage = false

    abstract fun loadPage(page: Int)
    fun loadData(isPullRefresh: Boolean) {
        LogUtils.e(pageNum, pageOffset)
        // the requested page is still loading
        if (!isPullRefresh && pageNum == pageOffset) return
        // A refresh goes ahead even while a next page is loading, and marks page 1 in flight.
        if (isPullRefresh) {
            // The setter leaves pageOffset at 0 here, so the explicit assignment after it is what
            // sets the in-flight marker.
            pageNum = 1
            pageOffset = 1
        } else {
            // pageNum++ drops pageOffset to pageNum - 1 through the setter, then pageOffset++
            // raises it to pageNum: from 1/0 this gives 2/2 and calls loadPage(2), and further
            // non-refresh calls return early until bindData or rollbackPage runs.
            pageNum++
            pageOffset++
        }
        loadPage(pageNum)
    }

    /**
     * A null result counts as a failed request: the page counter steps back so the same page is
     * requested again next time.
     */
    fun onDataLoaded(data: BasePagingBean<T>?) {
        if (data == null) {
            rollbackPage()
        } else {
            bindData(data)
        }
    }

    fun bindData(data: BasePagingBean<T>?) {
        // Clears the in-flight marker first, so even a null result passed straight here lets the
        // next loadData proceed without stepping pageNum back.
        pageOffset = pageNum - 1
        if (data == null) {
            return
        }
        val adapter = adapter
        // Page 1 replaces the list and later pages append; hasNextPage decides whether the layout
        // shows no more data and whether the scroll listener keeps preloading.
        if (pageNum == 1) {
            adapter.setList(data.list) // 刷新数据
            if (data.hasNextPage()) {
                isLastPage = false
                refreshLayout.finishRefresh()
            } else {
                isLastPage = true
                refreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            if (!data.list.isNullOrEmpty()) {
                adapter.addData(data.list!!) // 追加列表
            }
            if (data.hasNextPage()) {
                isLastPage = false
                refreshLayout.finishLoadMore()
            } else {
                isLastPage = true
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    /**
     * For example, a failed page 3 leaves pageNum 2 and pageOffset 1, which is idle; pageNum never
     * drops below 1. closeHeaderOrFooter stops any running refresh or load-more state.
     */
    private fun rollbackPage() {
        isLastPage = false
        pageNum = if (pageNum > 1) pageNum - 1 else 1
        pageOffset = pageNum - 1
        refreshLayout.closeHeaderOrFooter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the subclass to implement V, and mPresenter must already be injected
        // by this point.
        mPresenter.attachView(this as V)
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Removing the listener keeps scroll callbacks from calling loadData after the presenter
        // is detached.
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    override fun onPause() {
        super.onPause()
        refreshLayout.closeHeaderOrFooter()
    }

    ////////////////////////////////////////////////////////////////////////////////
    //// Presenter
    ////////////////////////////////////////////////////////////////////////////////

    override fun getMyActivity(): Activity = this
    override fun getMyContext(): Context = this

    override fun showLoading(msg: String) {
        showLoadingView(msg)
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun showSuccess(message: String) {
        ToastUtils2.show(message)
    }

    override fun showFailed(message: String) {
        ToastUtils2.show(message)
    }

    override fun showLoading(msg: String, isCancelable: Boolean) {
        showLoadingView(msg, isCancelable)
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Last position seen by the scroll listener; a check runs only when this changes, so scrolling
     * within the same item does nothing.
     */
    private var lastVisiblePosition = 0
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            when (layoutManager) {
                is LinearLayoutManager -> {
                    if (lastVisiblePosition != layoutManager!!.findLastVisibleItemPosition() && !isLastPage) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        // Example: with 40 items and position 32 last visible, 8 remain, under the
                        // default 10, so the next page is requested.
                        val count = adapter.itemCount
                        val visibleCount = count - lastVisiblePosition
                        if (visibleCount < preloadCount) {
                            loadData(false)
                        }
                    }
                }
                is GridLayoutManager -> {
                    if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        val count = adapter.itemCount
                        val visibleCount = count - lastVisiblePosition
                        if (visibleCount < preloadCount && !isLastPage) {
                            loadData(false)
                        }
                    }
                }
                is StaggeredGridLayoutManager -> {
                    // Each span reports its own last completely visible position, and the largest
                    // stands for the end of the list; maxOrNull gives null for an empty array,
                    // which skips the check.
                    val lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(
                        null
                    )
                    val integer = lastVisibleItemPositions.maxOrNull()
                    if (integer != null && lastVisiblePosition != integer && !isLastPage) {
                        lastVisiblePosition = integer
                        val count = adapter.itemCount
                        val visibleCount = count - lastVisiblePosition
                        if (visibleCount < preloadCount) {
                            loadData(false)
                        }
                    }
                }
            }
        }
    }

}
