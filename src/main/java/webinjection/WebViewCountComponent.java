/*
 * Declares the injection entry that supplies a WebViewCountActivity with its dependencies.
 */
package webinjection;

import com.elvivan.implement_module_scanner.ui.function.web.WebViewCountActivity;

public interface WebViewCountComponent {
  void inject(WebViewCountActivity webViewCountActivity);
}
