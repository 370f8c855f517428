/*
 * Single-method callback that hands one Body object to whoever implements it.
 */
package callback

import com.elvivan.implement_module_scanner.bean.Body

interface BodyListener {
    fun onBody(body: Body)
}
