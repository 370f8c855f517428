package aop

/**
 * Marks a click handler that ignores repeated clicks in quick succession (woven click aspect).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick
