/*
 * Hilt builder for a ViewModelComponent: both the ViewModelLifecycle and the SavedStateHandle must
 * be supplied before build, and after that either one can be injected.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.android.ViewModelLifecycle;
@dagger.hilt.DefineComponent.Builder
public interface ViewModelBuilder {
  ViewModelBuilder withViewModel(@BindsInstance ViewModelLifecycle viewModel);

  ViewModelBuilder withSavedState(@BindsInstance SavedStateHandle savedStateHandle);

  dagger.hilt.android.components.ViewModelComponent build();
}
