/*
 * Declares one method that takes a ChangeOtherAppFragment for injection; implementations do the
 * work.
 */
package documentchange;

import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment;

public interface ChangeOtherAppFragmentComponent {
  void injectChangeOtherApp(ChangeOtherAppFragment changeOtherAppFragment);
}
