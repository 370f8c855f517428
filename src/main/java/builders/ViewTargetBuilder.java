package builders;

import android.view.View;

import dagger.BindsInstance;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface ViewTargetBuilder {
  /**
   * Binds the given View for injection and returns this builder for chaining.
   */
  ViewTargetBuilder withViewTarget(@BindsInstance View view);

  SDM7g8MLcMJDIhig88HG.qtH8G77HcwnqFSG8cwDu build();
}
