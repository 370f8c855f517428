/*
 * Element-free annotation for fields, methods and parameters, retained at runtime so reflection
 * can see it.
 */
package xml.escape;

import meta.CompatibilityMarker;
import qualifier.NullnessQualifier;
import qualifiermeta.TypeQualifierMarker;
import qualifiermeta.When;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Its nullness meta-annotation passes When.UNKNOWN as the when value.
 */
@NullnessQualifier(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@TypeQualifierMarker
@CompatibilityMarker
public @interface NonNullQualifier {
}
