/*
 * Provider for node items that narrows getAdapter to BaseNodeAdapter, returning null when the
 * weakly held adapter is missing or of another type.
 */
package provider

import RwgH4Hh7cs8TwgityLFG.TL7tggG7IiIHqySM4Sww_2
import com.chad.library.adapter.base.BaseNodeAdapter

abstract class NodeProvider : MultiItemProvider<TL7tggG7IiIHqySM4Sww_2>() {
    override fun getAdapter(): BaseNodeAdapter? {
        val adapter = super.getAdapter()
        return if (adapter is BaseNodeAdapter) {
            adapter
        } else null
    }
}
