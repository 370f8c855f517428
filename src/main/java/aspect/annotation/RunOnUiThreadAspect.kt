/*
 * Makes matched method executions run inside a block handed to ThreadUtils.runOnUiThread. The
 * companion builds one aspect instance for aspectOf and hasAspect, and keeps any constructor
 * failure as the cause reported by aspectOf. aroundOnMainThread is the only advice, and it reaches
 * the join point through the private proceedOnMainThread.
 */
package aspect.annotation

import com.blankj.utilcode.util.ThreadUtils
import org.aspectj.lang.NoAspectBoundException
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class RunOnUiThreadAspect {

    companion object {
        private var instance: RunOnUiThreadAspect? = null
        private var initException: Throwable? = null

        val aspectOf: RunOnUiThreadAspect
            get() {
                return instance ?: throw NoAspectBoundException(
                    "me.charity.core.aop.RunOnUiThreadAspect",
                    initException
                )
            }

        val hasAspect: Boolean
            get() = instance != null

        init {
            try {
                instance = RunOnUiThreadAspect()
            } catch (th: Throwable) {
                initException = th
            }

        }

        /**
         * Calls proceed and drops its result, so a non-Unit return value of the matched method is
         * lost.
         */
        private fun proceedOnMainThread(joinPoint: ProceedingJoinPoint) {
            joinPoint.proceed()
        }
    }

    @Pointcut("execution(@me.charity.core.aop.RunOnUiThread * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }

    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }

    @Pointcut("within(@me.charity.core.aop.RunOnUiThread *)")
    fun withinAnnotatedClass() {
    }

    /**
     * The join point proceeds inside the block given to ThreadUtils.runOnUiThread; this advice itself
     * returns nothing.
     */
    @Around("method()")
    fun aroundOnMainThread(joinPoint: ProceedingJoinPoint) {
        ThreadUtils.runOnUiThread {
            proceedOnMainThread(joinPoint)
        }
    }
}
