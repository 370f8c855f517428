/*
 * Base for one item type in a BaseProviderMultiAdapter: subclasses supply the layout id, the type
 * key and convert, while the adapter is held only weakly and child click and long-click view ids
 * are gathered into lists exposed through getters. onCreateViewHolder wraps the view built from
 * the parent and getItemLayoutId in a BaseViewHolder. Every other hook does nothing by default,
 * and the two child click hooks return false.
 */
package provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/**
 * Description: 多条目的Item(可以设置多种类型的item)
 */
abstract class MultiItemProvider<T> {

    /**
     * Weak reference so the provider does not keep the adapter alive; getAdapter returns null
     * before setAdapter is called or once the adapter is collected.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the list assumes single-thread access.
     */
    private val childClickIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    /**
     * Returns the live list rather than a copy, so callers see later additions and can change it.
     */
    val childClickViewIds get() = getChildClickIdList()

    private val childLongClickIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    val childLongClickViewIds get() = getChildLongClickIdList()

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapterRef = WeakReference(adapter)
    }

    private fun getChildClickIdList(): ArrayList<Int> {
        return childClickIds
    }

    /**
     * Ids are appended in the order given, and duplicates are kept.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        getChildClickIdList().addAll(ids.toTypedArray())
    }

    private fun getChildLongClickIdList(): ArrayList<Int> {
        return childLongClickIds
    }

    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterRef?.get()
    }

    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        getChildLongClickIdList().addAll(ids.toTypedArray())
    }

    /**
     * Item布局id
     */
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(GwssyhnXqqSI47cdWD8D.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT(parent, getItemLayoutId()))
    }

    open fun onBindViewHolder(viewHolder: BaseViewHolder, viewType: Int) {

    }

    abstract fun getItemType(): Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

}
