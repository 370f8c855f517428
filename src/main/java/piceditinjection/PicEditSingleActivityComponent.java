/*
 * A one-method interface whose injectSingleActivity call takes a PicEditSingleActivity instance.
 */
package piceditinjection;

import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditSingleActivity;

public interface PicEditSingleActivityComponent {
  void injectSingleActivity(PicEditSingleActivity picEditSingleActivity);
}
