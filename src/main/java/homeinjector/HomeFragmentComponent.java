/*
 * A one-method interface whose injectFragment call takes a CSHomeFragment instance.
 */
package homeinjector;

import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;

public interface HomeFragmentComponent {
  void injectFragment(CSHomeFragment cSHomeFragment);
}
