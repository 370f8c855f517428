/*
 * Pages data into a RecyclerView backed by a BaseQuickAdapter, starting a request on
 * pull-to-refresh, on load-more, or early while scrolling once fewer than pageSize items remain
 * below the last visible one. Subclasses supply the adapter, refresh layout, list and loadData,
 * and must pass each result to onPageLoaded, which either fills the list or rolls the page counter
 * back when the result is null. While a request is in flight, page and lastRequestedPage hold the
 * same value, which blocks further load-more calls. The presenter is attached in onViewCreated and
 * detached in onDestroyView.
 */
package me.charity.core.base.fragment

import javax.inject.Inject
import toast.ToastUtils2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.charity.core.base.mvp.BasePagingBean

import mvpbase.IBaseView
import mvpbase.BasePresenterImpl

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BasePreloadFragment<VB: ViewBinding, V: IBaseView, P: BasePresenterImpl<V>, T> : BaseBindingFragment<VB>(), IBaseView {

    @Inject
    lateinit var presenter: P

    /**
     * 最后可见item的position
     */
    private var lastVisiblePosition = 0

    /**
     * 是否为最后一页，防止多次触发loadPage
     */
    private var isLastPage = false

    /**
     * 下一页的页码，从1开始
     */
    var page: Int = 1
        set(value) {
            // Setting page also puts lastRequestedPage one below it, so assigning page clears the
            // in-flight guard.
            field = value
            lastRequestedPage = value - 1
        }
    /**
     * 最后请求的页码，防止重复请求
     */
    private var lastRequestedPage: Int = 0

    /**
     * 每页的数据量
     */
    open val pageSize: Int
        get() = 10

    /**
     * 获取adapter，以用来通过addData / setList 刷新数据
     */
    abstract val adapter: BaseQuickAdapter<T, *>

    /**
     * 获取refreshLayout，以用来结束刷新/加载
     */
    abstract val refreshLayout: SmartRefreshLayout

    /**
     * 获取recyclerView
     */
    abstract val recyclerView: RecyclerView

    /**
     * 加载数据，要求子类实现请求数据代码，数据加载完调用[onPageLoaded]
     */
    abstract fun loadData(page: Int)

    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager

            when (layoutManager) {
                is LinearLayoutManager -> {
                    // Acts only when the last visible position changes. For example, with 20
                    // items, last visible 12 and pageSize 10, 20 - 12 = 8 < 10 starts the next
                    // page.
                    if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                        if (!isLastPage) {
                            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                            if (adapter.itemCount - lastVisiblePosition < pageSize) {
                                loadPage(false)
                            }
                        }
                    }
                }
                is GridLayoutManager -> {
                    if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        if (adapter.itemCount - lastVisiblePosition < pageSize && !isLastPage) {
                            loadPage(false)
                        }
                    }
                }
                is StaggeredGridLayoutManager -> {
                    // Takes the highest completely visible position across all spans; the result
                    // is null only if the returned array is empty.
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPositions(null).maxOrNull()
                    if (lastPosition != null && lastVisiblePosition != lastPosition) {
                        if (!isLastPage) {
                            lastVisiblePosition = lastPosition
                            if (adapter.itemCount - lastVisiblePosition < pageSize) {
                                loadPage(false)
                            }
                        }
                    }
                }

            }
        }
    }

    open fun onInitView() {
        //不做任何处理
    }

    /**
     * Steps back to the page before the failed one and reopens the guard. For example, a failure
     * on page 3 leaves page 2 and lastRequestedPage 1, so the next load-more asks for page 3
     * again. Page 1 stays at 1.
     */
    private fun onLoadFailed() {
        isLastPage = false
        page = if (page > 1) page - 1 else 1
        lastRequestedPage = page - 1
        refreshLayout.closeHeaderOrFooter()
    }

    private fun loadPage(isRefresh: Boolean) {
        //防止重复请求数据
        if (!isRefresh && page == lastRequestedPage) return
        if (isRefresh) {
            page = 1
            // Overrides the setter's value of 0 so that page and lastRequestedPage match while the
            // refresh is pending.
            lastRequestedPage = page
        } else {
            // Example: with page 1 and lastRequestedPage 0, this goes to page 2, sets the guard to
            // 2, and requests page 2.
            page ++
            lastRequestedPage = page
        }
        loadData(page)
    }

    private fun handlePageData(pageResult: BasePagingBean<T>) {
        // Reopens the guard, so the next load-more can advance past the page just received.
        lastRequestedPage = page - 1
        pageResult?.let {
            // The first page replaces the whole list. Later pages are appended.
            if (page == 1) {
                adapter.setList(pageResult.list)
                // hasNextPage decides isLastPage, which stops scroll-triggered loads, and whether
                // the footer shows the no-more-data state.
                if (pageResult.hasNextPage()) {
                    isLastPage = false
                    refreshLayout.finishRefresh()
                } else {
                    isLastPage = true
                    refreshLayout.finishRefreshWithNoMoreData()
                }
            } else {
                if (!pageResult.list.isNullOrEmpty()) {
                    adapter.addData(pageResult.list!!)
                }
                if (pageResult.hasNextPage()) {
                    isLastPage = false
                    refreshLayout.finishLoadMore()
                } else {
                    isLastPage = true
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Must be called once for each loadData call. Passing null counts as a failure; otherwise the
     * page is handled as data.
     */
    fun onPageLoaded(result: BasePagingBean<T>?) {
        if (result == null) {
            onLoadFailed()
        } else {
            handlePageData(result)
        }
    }

    override fun onFirstVisible() {
        // Refresh and load-more listeners are registered on first visibility, so loading from
        // gestures only starts once the fragment has been shown.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(false)
            }
        })
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    override fun onInvisible() {
        super.onInvisible()
        // Closes any open header or footer so refresh or load indicators do not stay shown while
        // the fragment is hidden.
        refreshLayout.closeHeaderOrFooter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the presenter before onInitView, so subclass setup can already use it.
        presenter.attachView(this as V)
        onInitView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // Removes the scroll listener along with the view, so a destroyed list no longer triggers
        // page loads.
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    override fun bindLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun getMyActivity(): Activity = requireActivity()

    override fun getMyContext(): Context = requireContext()

    override fun showLoading(msg: String) {
        showBlockingLoading(msg)
    }

    override fun showLoading(msg: String, cancelable: Boolean) {
        showLoadingDialog(msg, cancelable)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showSuccess(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showFailed(message: String) {
        ToastUtils2.showToast(message)
    }
}
