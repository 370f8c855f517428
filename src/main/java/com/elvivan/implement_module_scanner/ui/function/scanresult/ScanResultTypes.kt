package com.elvivan.implement_module_scanner.ui.function.scanresult

import base.ResultBase
import base.ResultListener

/**
 * Only groups the scan-result tag and listener types; it has no members of its own.
 */
class ScanResultTypes {
    interface ScanResultTag : ResultBase

    interface ScanResultSubTag : ResultListener<ScanResultTag>
}
