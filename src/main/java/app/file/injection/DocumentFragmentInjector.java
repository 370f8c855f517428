/*
 * Hilt entry interface in the fragment component; HiltBindingFragment casts its component to this
 * type and calls inject to fill a DocumentFragment's fields.
 */
package app.file.injection;

import app.hilt.core.ComponentScope;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
	topLevelClass = com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment.class
)
@InstallIn(FragmentComponent.class)
@ComponentScope
public interface DocumentFragmentInjector {

	void inject(com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment fragment);
}
