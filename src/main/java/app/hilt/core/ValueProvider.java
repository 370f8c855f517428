package app.hilt.core;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface ValueProvider<T> {
    
    /**
     * Returns the provided value.
     *
     * @return Provided value.
     */
    T get();
}
