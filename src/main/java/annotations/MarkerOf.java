package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Names the annotation or type a marker class stands for. */
@Target(ElementType.TYPE)
public @interface MarkerOf {
  Class<?> value();
}
