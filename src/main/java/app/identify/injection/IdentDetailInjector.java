package app.identify.injection;

import app.hilt.core.ComponentScope;

import app.hilt.components.ActivitySubcomponent;

import app.hilt.install.ComponentDefinitionAnnotation;

import app.hilt.codegen.OriginatingElement;

@OriginatingElement(
	topLevelClass=com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity.class
)
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@ComponentScope
public interface IdentDetailInjector {

	/**
	 * The parameter type ties this injector to that activity, so the injector interface must match
	 * the activity exactly.
	 */
	void inject(com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentDetailActivity activity);
}
