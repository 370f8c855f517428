/*
 * Contract for showing and hiding a loading indicator over an Activity.
 */
package loading

import android.app.Activity

interface LoadingView {
    fun showLoading(act: Activity, title: String?, cancleable: Boolean = true)
    fun hideLoading()
}
