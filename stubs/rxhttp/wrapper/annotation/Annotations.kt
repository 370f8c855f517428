// Stand-in for RxHttp (not served here): the annotations the app's request layer carries.
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

/** Marks the field that holds the domain put before relative request paths. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class DefaultDomain

/** Marks a parser class; the request class offers toObservable<name> for it. */
@Target(AnnotationTarget.CLASS)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])
