package app.animation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the module class names and extensions recorded on the annotated type.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRegistry {
    /**
     * Class names are plain strings, so the listed classes need not be on this compile classpath.
     */
    String[] modules() default {};

    String[] extensions() default {};
}
