/*
 * Declares a type annotation whose single value is an enum class; class retention keeps it in
 * class files but not for runtime reflection.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EnumValue {
    Class<? extends Enum<?>> value();
}
