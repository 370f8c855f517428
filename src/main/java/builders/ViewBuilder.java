package builders;

import android.view.View;

import dagger.BindsInstance;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface ViewBuilder {
  /**
   * Binds the given View for injection and returns this builder for chaining.
   */
  ViewBuilder withView(@BindsInstance View view);

  SDM7g8MLcMJDIhig88HG.JXMduKLKcgqcX8IKXdFI_2 build();
}
