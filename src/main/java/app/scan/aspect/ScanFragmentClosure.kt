/*
 * AspectJ around-closure that resumes the advised ChangeScanFragment body when run, ignoring the
 * args passed in and always returning null.
 */
package app.scan.aspect

import com.elvivan.implement_module_scanner.ui.function.documentChange.scan.ChangeScanFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ScanFragmentClosure(arguments: Array<Any>) :
    AroundClosure(arguments) {

    override fun run(args: Array<out Any>?): Any? {
        // state holds the advised fragment and its join point
        ChangeScanFragment.aroundBody(state[0] as ChangeScanFragment,
            state[1] as JoinPoint
        )
        return  null
    }
}
