/*
 * Hilt component builder: the Activity passed to withActivity becomes injectable inside the
 * ActivityComponent that build returns.
 */
package builders;

import android.app.Activity;

import dagger.BindsInstance;

@dagger.hilt.DefineComponent.Builder
public interface ActivityBuilder {
  ActivityBuilder withActivity(@BindsInstance Activity activity);

  dagger.hilt.android.components.ActivityComponent build();
}
