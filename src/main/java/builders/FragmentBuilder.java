package builders;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface FragmentBuilder {
  /**
   * Binds the given Fragment for injection and returns this builder for chaining.
   */
  FragmentBuilder withFragment(@BindsInstance Fragment fragment);

  SDM7g8MLcMJDIhig88HG.FIySGHdKL4RIKThhg8iR_2 build();
}
