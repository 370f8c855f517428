/*
 * Declares member injection for PicEditMutipleNewActivity; ActivityC implements this interface.
 */
package closures;

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;

public interface Checks {
  void injectPicEditMutipleNewActivity(PicEditMutipleNewActivity picEditMutipleNewActivity);
}
