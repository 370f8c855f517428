/*
 * Two guard functions that ignore their argument and always throw UnsupportedOperationException.
 */
@file:JvmName("PrivateUseGuard")

package guard

fun throwPrivateUseOnly(machine: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

fun throwPrivateUseStrict(machine: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
