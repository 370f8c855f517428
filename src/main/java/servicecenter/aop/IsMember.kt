/*
 * Declares the IsMember runtime annotation, which carries string arguments for functions.
 */
package servicecenter.aop

@Target(AnnotationTarget.FUNCTION) // 定义注解的使用范围：方法级
@Retention(AnnotationRetention.RUNTIME) // 定义注解使被保留的周期：运行时
annotation class IsMember(vararg val value:String)
