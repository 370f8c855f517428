package melretix;

import app.hilt.core.ComponentScope;

import install.ComponentDefinitionAnnotation;

import components.ComponentKey;

import com.elvivan.implement_module_servicecenter.preview.fragment.MelreTixADFragment;

import codegen.OriginatingElement;

/**
 * Injection entry point for MelreTixADFragment, installed in the ComponentKey component.
 */
@ComponentDefinitionAnnotation(ComponentKey.class)
@ComponentScope
@OriginatingElement(
    topLevelClass = MelreTixADFragment.class
)
public interface MelreTixADFragmentInjector {
  void inject(MelreTixADFragment arg0);
}
