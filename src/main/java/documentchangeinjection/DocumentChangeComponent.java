/*
 * Declares one method that takes a DocumentChangeActivity for injection; implementations do the
 * work.
 */
package documentchangeinjection;

import com.elvivan.implement_module_scanner.ui.function.documentChange.DocumentChangeActivity;

public interface DocumentChangeComponent {
  void injectActivity(DocumentChangeActivity documentChangeActivity);
}
