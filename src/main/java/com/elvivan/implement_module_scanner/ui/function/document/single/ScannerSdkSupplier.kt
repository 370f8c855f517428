/*
 * A function object that creates a fresh ScannerSDK on every call.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import com.pelrofen.scanner.ScannerSDK

object ScannerSdkSupplier : () -> ScannerSDK {
    override fun invoke() = ScannerSDK()
}
