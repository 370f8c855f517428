/*
 * Accepts a TypeRef when TypeChecker.check passes on its TypeUtils.normalize form, with
 * throwMalformedError off, validateCovariant on and TypeMarkers.Policy.Tool.
 */
package typecheck

import app.billing.api.TypeChecker
import app.billing.api.TypeMarkers
import app.billing.api.TypeRef
import app.billing.api.TypeUtils

object TypeFilter {

    fun accepts(type: TypeRef): Boolean {
        val res = TypeChecker.check(
            CheckOptions.create(
                throwMalformedError = false,
                validateCovariant = true
            ),
            TypeUtils.normalize(type),
            TypeMarkers.Policy.Tool
        )
        return res
    }

}
