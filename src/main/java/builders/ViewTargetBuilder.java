/*
 * Hilt builder that binds the given View into the ViewWithFragmentComponent that build creates.
 */
package builders;

import android.view.View;

import dagger.BindsInstance;

@dagger.hilt.DefineComponent.Builder
public interface ViewTargetBuilder {
  ViewTargetBuilder withViewTarget(@BindsInstance View view);

  dagger.hilt.android.components.ViewWithFragmentComponent build();
}
