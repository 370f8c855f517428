/*
 * A one-method interface whose injectMembers call takes a HomeFragment instance.
 */
package homeinject;

import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment;

public interface HomeFragmentMembersInjector {
  void injectMembers(HomeFragment homeFragment);
}
