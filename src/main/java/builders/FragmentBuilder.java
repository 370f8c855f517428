/*
 * Hilt component builder: the Fragment passed to withFragment becomes injectable inside the
 * FragmentComponent that build returns.
 */
package builders;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;

@dagger.hilt.DefineComponent.Builder
public interface FragmentBuilder {
  FragmentBuilder withFragment(@BindsInstance Fragment fragment);

  dagger.hilt.android.components.FragmentComponent build();
}
