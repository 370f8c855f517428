/*
 * AspectJ around closure: run ignores its argument array, casts captured state[0] to the activity
 * and state[1] to a string list, then calls saveLocalDocument and returns null.
 */
package documentdetail

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DetailDataClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as DocumentSingleDetailActivity).saveLocalDocument(state[1] as List<String>)
        return null
    }
}
