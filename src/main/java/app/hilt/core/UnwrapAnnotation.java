/*
 * Declares a meta-annotation that applies only to annotation types; its unwrapValue flag defaults
 * to true when omitted.
 */
package app.hilt.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface UnwrapAnnotation {
    
    boolean unwrapValue() default true;
}
