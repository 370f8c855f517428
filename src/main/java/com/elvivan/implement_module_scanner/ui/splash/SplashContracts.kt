package com.elvivan.implement_module_scanner.ui.splash

import contract.ResultBase
import contract.ResultListener

class SplashContracts {
    /**
     * Listeners receive a FragmentEntryPoint result, which may be null.
     */
    interface ScannerContract : ResultListener<FragmentEntryPoint?>
    interface FragmentEntryPoint : ResultBase
}
