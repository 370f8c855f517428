/*
 * Declares a runtime-retained annotation for types that lists included classes and subcomponent
 * classes. Both arrays default to empty, so either can be omitted.
 */
package app.hilt.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentDefinition {
    
    Class<?>[] includes() default {};
    
    Class<?>[] subcomponents() default {};
}
