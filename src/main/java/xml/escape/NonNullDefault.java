/*
 * Annotation type allowed only on type declarations and kept at runtime, so reflection can read
 * it.
 */
package xml.escape;

import meta.CompatibilityMarker;
import qualifiermeta.DefaultQualifier;
import qualifier.NullnessQualifier;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This meta-annotation lists fields, methods and parameters as the covered element kinds.
 */
@DefaultQualifier({ElementType.FIELD,
        ElementType.METHOD, ElementType.PARAMETER})
@NullnessQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@CompatibilityMarker
public @interface NonNullDefault {
}
