/*
 * A one-method interface whose injectActivity call takes a PicEditActivity instance.
 */
package piceditinjection;

import com.elvivan.implement_module_scanner.ui.function.document.single.PicEditActivity;

public interface PicEditActivityComponent {
  void injectActivity(PicEditActivity picEditActivity);
}
