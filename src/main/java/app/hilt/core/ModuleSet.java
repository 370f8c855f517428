/*
 * Declares a runtime-retained type annotation with dependencies and modules class arrays, both
 * defaulting to empty. It also nests two member-less marker annotations for types.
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
public @interface ModuleSet {
    
    Class<?>[] dependencies() default {};
    
    Class<?>[] modules() default {};
    
    /**
     * As interface members, these nested annotations are implicitly public and static.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ComponentMarker {
        
    }
    
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ModuleMarker {
        
    }
}
