package app.di.scanner;

import components.ActivitySubcomponent;

import app.hilt.core.ComponentScope;

import com.elvivan.implement_module_scanner.ui.function.count.CountResultActivity;

import install.ComponentDefinitionAnnotation;
import origin.OriginatingElement;

@ComponentScope
@ComponentDefinitionAnnotation(ActivitySubcomponent.class)
@OriginatingElement(
    topLevelClass = CountResultActivity.class
)
public interface ResultActivityComponent {
  /**
   * Fills the injected members of the given activity.
   */
  void inject(CountResultActivity instance);
}
