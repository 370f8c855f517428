/*
 * Sets a CSHomeFragment's adapter field from a static method, so the caller passes in both the
 * fragment and the adapter. The annotation names the field being written, and the private
 * constructor keeps the class from being instantiated.
 */
package homefragmentinjection;

import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter;
import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;

import dagger.internal.InjectedFieldSignature;

/** Sets the injected adapter of CSHomeFragment. */
public final class HomeFunctionInjector {
  private HomeFunctionInjector() {
  }

  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.home.CSHomeFragment.mCSHomeFunctionMultiItemAdapter")
  public static void injectMembers(CSHomeFragment instance, CSHomeFunctionMultiItemAdapter mCSHomeFunctionMultiItemAdapter) {
    // A plain assignment with no null check, so a null adapter replaces whatever the field held
    // before.
    instance.mCSHomeFunctionMultiItemAdapter = mCSHomeFunctionMultiItemAdapter;
  }
}
