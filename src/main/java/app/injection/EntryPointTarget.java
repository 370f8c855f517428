/*
 * Member-less marker annotation for types only, with default class-file retention.
 */
package app.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
public @interface EntryPointTarget {
}
