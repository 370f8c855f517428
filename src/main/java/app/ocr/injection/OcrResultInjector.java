package app.ocr.injection;

import app.hilt.core.ComponentScope;

import app.hilt.components.ActivitySubcomponent;

import app.hilt.install.ComponentDefinitionAnnotation;

import app.hilt.codegen.OriginatingElement;

@OriginatingElement(
	topLevelClass = com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity.class
)
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@ComponentScope
public interface OcrResultInjector {

	/**
	 * The parameter type ties this injector to that one activity, so each injected activity needs
	 * its own injector interface.
	 */
	void inject(com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity activity);
}
