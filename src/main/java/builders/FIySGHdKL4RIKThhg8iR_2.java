/*
 * Takes a value with a class token that may name a supertype, and returns a non-null
 * TL7tggG7IiIHqySM4Sww_2.
 */
package builders;

import org.jetbrains.annotations.NotNull;

public interface FIySGHdKL4RIKThhg8iR_2 {
    @NotNull
    <T> TL7tggG7IiIHqySM4Sww_2 uWnDFDKKFLsLXouJhcJT(@NotNull Class<? super T> type, T value);
}
