package app.support

/**
 * Marks the API version a declaration belongs to.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class ApiVersion(val version: String)
