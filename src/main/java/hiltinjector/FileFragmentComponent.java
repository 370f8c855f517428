/*
 * A one-method interface whose inject call takes a FileFragment instance.
 */
package hiltinjector;

import com.elvivan.implement_module_scanner.ui.tab.file.FileFragment;

public interface FileFragmentComponent {
  void inject(FileFragment fileFragment);
}
