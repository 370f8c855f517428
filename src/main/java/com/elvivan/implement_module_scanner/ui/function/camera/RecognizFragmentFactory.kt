/*
 * Supplies a factory object that creates a new RecognizFragment on each call.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.RecognizFragment

object RecognizFragmentFactory : () -> RecognizFragment {
    override fun invoke() = RecognizFragment()
}
