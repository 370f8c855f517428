/*
 * Declares the Hilt entry point through which the fragment-level component fills the injected
 * members of a MelreTixADFragment, linked to that class by OriginatingElement.
 */
package injectors;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import com.elvivan.implement_module_servicecenter.preview.fragment.MelreTixADFragment;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Injection entry point for MelreTixADFragment, installed in the FragmentComponent component.
 */
@InstallIn(FragmentComponent.class)
@ComponentScope
@OriginatingElement(
    topLevelClass = MelreTixADFragment.class
)
public interface MelreTixADFragmentInjector {
  /**
   * The fragment's injected members stay unset until the component calls this with that fragment
   * instance.
   */
  void inject(MelreTixADFragment fragment);
}
