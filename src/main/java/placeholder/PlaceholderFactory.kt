package placeholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import wrapper.ViewWrapper

/**
 * Wraps a plain view, or a RecyclerView in FileSaveListener.FileSaveListenerUtil.
 */
object PlaceholderFactory {
    fun forView(view: View): ViewWrapper = ViewWrapper(view)
    fun forRecyclerView(recyclerView: RecyclerView): FileSaveListener.FileSaveListenerUtil = FileSaveListener.FileSaveListenerUtil(recyclerView)
}
