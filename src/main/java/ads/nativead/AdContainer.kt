/*
 * An ad that binds to a caller-supplied ViewGroup, which may be null, and is released through
 * destroy.
 */
package ads.nativead

import android.view.ViewGroup

interface AdContainer : AdBase {
    fun bindContainer(container: ViewGroup?)
    fun destroy()
}
