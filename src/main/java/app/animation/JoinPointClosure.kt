/*
 * Around-advice closure that reads the JoinPoint stored at state[0] and hands it to
 * ImageProcessor.openMeasureHeight.
 */
package app.animation

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ 环绕闭包，转交给 ImageProcessor.openMeasureHeight 处理
 */
open class JoinPointClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        // The args parameter is ignored; the JoinPoint comes from the state given to the
        // constructor.
        ImageProcessor.openMeasureHeight(state[0] as JoinPoint)
        return null
    }
}
