/*
 * Hilt builder that binds the given View into the ViewComponent that build creates.
 */
package builders;

import android.view.View;

import dagger.BindsInstance;

@dagger.hilt.DefineComponent.Builder
public interface ViewBuilder {
  ViewBuilder withView(@BindsInstance View view);

  dagger.hilt.android.components.ViewComponent build();
}
