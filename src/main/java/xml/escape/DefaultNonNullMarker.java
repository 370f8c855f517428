/*
 * Plain empty interface, not an annotation type, marked with Qualifier and ElementDefaults.
 */
package xml.escape;

import defaults.ElementDefaults;
import qualifier.Qualifier;

@Qualifier
@ElementDefaults
public interface DefaultNonNullMarker {
}
