package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a marker type. */
@Target(ElementType.TYPE)
public @interface TypeMarker {
}
