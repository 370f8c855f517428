package builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import gcTKuMoSGdhotooKwJSX.RohoScIcutIMIcLnHyyG_2;

@Ki8wuu44LhSnLqqFnoqX.uWnDFDKKFLsLXouJhcJT_2.uWnDFDKKFLsLXouJhcJT_3
public interface ViewModelBuilder {
  /**
   * Both setters return this builder so they can be chained; each binds its argument for
   * injection.
   */
  ViewModelBuilder withViewModel(@BindsInstance RohoScIcutIMIcLnHyyG_2 viewModel);

  ViewModelBuilder withSavedState(@BindsInstance SavedStateHandle savedStateHandle);

  SDM7g8MLcMJDIhig88HG.GMTcMhKcqoMFTDqISwtS build();
}
