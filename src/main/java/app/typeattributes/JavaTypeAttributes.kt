/*
 * Immutable attributes describing how a Java type is used; withFlexibility returns a copy that
 * differs only in flexibility.
 */
package app.typeattributes

import app.types.TypeUsage
import app.typeparams.TypeParameter

data class JavaTypeAttributes(
        val howThisTypeIsUsed: TypeUsage,
        val flexibility: Flexibility = Flexibility.INFLEXIBLE,
        val isForAnnotationParameter: Boolean = false,
        val upperBoundOfTypeParameter: TypeParameter? = null
) {
    fun withFlexibility(flexibility: Flexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }
}
