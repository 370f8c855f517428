package aspect.annotation

/**
 * Marks a method that runs only after the listed permissions are granted (checked by the woven
 * permissions aspect).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NeedsPermission(vararg val value: String)
