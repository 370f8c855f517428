/*
 * Hilt entry interface installed in the activity component, whose inject method fills an
 * OcrNewResultActivity's fields; OriginatingElement ties it to that activity class for processing.
 */
package app.ocr.injection;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
	topLevelClass = com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity.class
)
@InstallIn(ActivityComponent.class)
@ComponentScope
public interface OcrResultInjector {

	void inject(com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity activity);
}
