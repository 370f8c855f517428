/*
 * Declares one method that takes a SimpleCameraExActivity for injection; implementations do the
 * work.
 */
package documentinjection;

import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity;

public interface SimpleCameraExActivity_EntryPoint {
  void injectSimpleCameraExActivity(SimpleCameraExActivity simpleCameraExActivity);
}
