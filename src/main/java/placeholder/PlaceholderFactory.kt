package placeholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import wrapper.ViewWrapper

/**
 * Wraps a plain view or a RecyclerView, whose placeholder layout covers it until hidden.
 */
object PlaceholderFactory {
    fun forView(view: View): ViewWrapper = ViewWrapper(view)
    fun forRecyclerView(recyclerView: RecyclerView): ViewWrapper = ViewWrapper(recyclerView)
}
