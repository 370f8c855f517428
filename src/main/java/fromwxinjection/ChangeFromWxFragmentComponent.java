/*
 * An interface with a single method, injectChangeFromWxFragment, which receives the
 * ChangeFromWxFragment instance to fill.
 */
package fromwxinjection;

import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment;

public interface ChangeFromWxFragmentComponent {
  void injectChangeFromWxFragment(ChangeFromWxFragment changeFromWxFragment);
}
