package app.file.injection;

import app.hilt.core.ComponentScope;

import app.hilt.components.ComponentKey;

import app.hilt.install.ComponentDefinitionAnnotation;

import app.hilt.codegen.OriginatingElement;

@OriginatingElement(
	topLevelClass = com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment.class
)
@ComponentDefinitionAnnotation(ComponentKey.class)
@ComponentScope
public interface DocumentFragmentInjector {

	/**
	 * HiltBindingFragment.inject casts its generated component to this type, so that component
	 * must implement it.
	 */
	void inject(com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment fragment);
}
