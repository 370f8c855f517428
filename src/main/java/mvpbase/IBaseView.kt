/*
 * Declares what a presenter may ask of its view: loading and result feedback, context and activity
 * access, and a lifecycle owner.
 */
package mvpbase

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface IBaseView {
    fun showLoading(str: String)
    fun showLoading(str: String, isCancelable: Boolean)
    fun hideLoading()
    fun showSuccess(str: String)
    fun showFailed(str: String)
    fun getMyContext(): Context
    fun getMyActivity(): Activity

    fun bindLifecycleOwner(): LifecycleOwner

}
