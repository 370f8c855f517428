/*
 * Activity-component entry point through which Hilt_CSSetCallShowPayActivity.inject has the
 * component fill CSSetCallShowPayActivity's fields.
 */
package com.elvivan.module.auth.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CSSetCallShowPayActivity.class
)
public interface CSSetCallShowPayActivity_GeneratedInjector {
  void injectCSSetCallShowPayActivity(CSSetCallShowPayActivity activity);
}
