/*
 * A one-method interface whose injectIdentifySelectFragment call takes an IdentifySelectFragment
 * instance.
 */
package injection;

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.IdentifySelectFragment;

public interface FragmentComponent {
  void injectIdentifySelectFragment(IdentifySelectFragment identifySelectFragment);
}
