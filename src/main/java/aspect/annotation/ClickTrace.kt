package aspect.annotation

/**
 * Marks a click handler whose clicks the woven click aspect traces.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickTrace
