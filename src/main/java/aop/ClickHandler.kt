/*
 * Runtime-retained function annotation carrying a click label, defaulting to "other_click".
 */
package aop

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ClickHandler(val value: String = "other_click")
