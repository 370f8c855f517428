/*
 * Defines a marker annotation with no elements, allowed on types and methods, kept in class files
 * but unreadable by runtime reflection.
 */
package app.scanner.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface ScannerScope {

}
