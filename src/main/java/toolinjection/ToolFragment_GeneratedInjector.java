/*
 * Declares the single method that supplies a ToolFragment with its dependencies.
 */
package toolinjection;

import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment;

public interface ToolFragment_GeneratedInjector {
  void injectFragment(ToolFragment toolFragment);
}
