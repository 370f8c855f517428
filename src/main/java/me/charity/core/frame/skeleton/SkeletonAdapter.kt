/*
 * Supplies placeholder rows to a RecyclerView: a set number of empty items, each inflated from a
 * layout resource id and never bound to data. When viewTypes holds ids, positions cycle through
 * them and each view type doubles as the layout to inflate; otherwise every row uses layoutId.
 * Item ids are the positions themselves.
 */
package me.charity.core.frame.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 占位图片
 */
internal class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var layoutId = 0
    var viewTypes: IntArray? = null
    private var itemCount = 0

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun getViewTypeAt(position: Int): Int {
        // Positions wrap around the array, so with three view types, position 4 gives index 4 % 3
        // = 1, the second entry.
        return if (hasViewTypes()) viewTypes!![position % viewTypes!!.size] else layoutId
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasViewTypes()) getViewTypeAt(position) else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // With view types set, the view type is the layout to inflate
        if (hasViewTypes()) {
            layoutId = viewType
        }
        val view = inflater.inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Left empty because placeholder rows only show their inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun hasViewTypes(): Boolean {
        return viewTypes != null && viewTypes!!.isNotEmpty()
    }
}
