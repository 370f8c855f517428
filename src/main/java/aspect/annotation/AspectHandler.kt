package aspect.annotation

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * The click aspect woven around handlers marked with ClickTrace: it runs the click body.
 */
@Aspect
class AspectHandler {

    companion object {
        private val instance = AspectHandler()

        @JvmStatic
        fun aspectOf(): AspectHandler = instance
    }

    @Around("execution(@aspect.annotation.ClickTrace * *(..)) && @annotation(trace)")
    fun aroundClick(joinPoint: ProceedingJoinPoint, trace: ClickTrace) {
        joinPoint.proceed()
    }
}
