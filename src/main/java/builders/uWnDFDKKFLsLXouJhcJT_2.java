/*
 * Adds to TL7tggG7IiIHqySM4Sww_2 a method returning a non-null wildcard-typed
 * ywyXXW8SqG74yIhW8sGu.uWnDFDKKFLsLXouJhcJT_2.
 */
package builders;

import org.jetbrains.annotations.NotNull;

public interface uWnDFDKKFLsLXouJhcJT_2 extends TL7tggG7IiIHqySM4Sww_2 {
    @NotNull
    ywyXXW8SqG74yIhW8sGu.uWnDFDKKFLsLXouJhcJT_2<?> FIySGHdKL4RIKThhg8iR();
}
