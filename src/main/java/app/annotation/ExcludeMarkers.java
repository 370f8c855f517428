/*
 * Groups two class-retained annotations: Exclude, for types or methods, carrying an array of
 * annotation types, and Marker, a bare tag for types.
 */
package app.annotation;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ExcludeMarkers {
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @interface Exclude {
        // Defaults to an empty array, so a bare Exclude names no annotation types.
        Class<? extends Annotation>[] exclude() default {};
    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface Marker {
    }
}
