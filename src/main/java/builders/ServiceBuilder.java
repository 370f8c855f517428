/*
 * Hilt builder that binds the given Service into the ServiceComponent that build creates.
 */
package builders;

import android.app.Service;

import dagger.BindsInstance;

@dagger.hilt.DefineComponent.Builder
public interface ServiceBuilder {
  ServiceBuilder withService(@BindsInstance Service service);

  dagger.hilt.android.components.ServiceComponent build();
}
