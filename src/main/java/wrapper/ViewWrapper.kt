package wrapper

import android.view.View
import placeholder.PlaceholderSwitcher
import placeholder.Toggleable

/**
 * Covers a view with a placeholder layout (a loading skeleton) until hidden.
 */
class ViewWrapper(view: View) {
    private val switcher = PlaceholderSwitcher(view)
    private var layoutRes = -1

    fun setLayoutRes(layoutRes: Int): ViewWrapper {
        this.layoutRes = layoutRes
        return this
    }

    fun show(): Toggleable = object : Toggleable {
        override fun show() = switcher.displayLayout(layoutRes)
        override fun hide() = switcher.restoreSourceView()
    }.also { it.show() }
}
