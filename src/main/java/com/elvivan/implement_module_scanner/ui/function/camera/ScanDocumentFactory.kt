/*
 * A singleton no-argument factory that returns a new ScanDocumentFragment every time it is
 * invoked.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment

internal object ScanDocumentFactory : Function0<ScanDocumentFragment> {
    override fun invoke(): ScanDocumentFragment = ScanDocumentFragment()
}
