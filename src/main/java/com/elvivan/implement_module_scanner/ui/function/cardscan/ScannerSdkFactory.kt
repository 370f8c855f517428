/*
 * A supplier that creates a new ScannerSDK instance each time it is invoked.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.pelrofen.scanner.ScannerSDK

object ScannerSdkFactory: () -> ScannerSDK {
    override fun invoke(): ScannerSDK {
            return ScannerSDK()
        }
}
