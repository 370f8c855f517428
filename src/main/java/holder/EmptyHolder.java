/*
 * Declares a final class with no members, so it holds no state.
 */
package holder;

public final class EmptyHolder {
}
