package builders;

import android.app.Service;

import dagger.BindsInstance;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface ServiceBuilder {
  /**
   * Binds the given Service for injection and returns this builder for chaining.
   */
  ServiceBuilder withService(@BindsInstance Service service);

  SDM7g8MLcMJDIhig88HG.dcGnKsLLXgJRGF7sWIJc_2 build();
}
