/*
 * Declares a runtime-retained javax.inject scope annotation with no members and no Target
 * restriction.
 */
package app.hilt.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScopedKey {
}
