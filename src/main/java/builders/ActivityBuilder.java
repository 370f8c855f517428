package builders;

import android.app.Activity;

import dagger.BindsInstance;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface ActivityBuilder {
  /**
   * Binds the given Activity for injection and returns this builder for chaining.
   */
  ActivityBuilder withActivity(@BindsInstance Activity activity);

  SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2 build();
}
