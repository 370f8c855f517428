/*
 * Activity-component entry point through which Hilt_CSSetWallPagerPayActivity.inject has the
 * component fill CSSetWallPagerPayActivity's fields.
 */
package com.elvivan.module.auth.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CSSetWallPagerPayActivity.class
)
public interface CSSetWallPagerPayActivity_GeneratedInjector {
  void injectCSSetWallPagerPayActivity(CSSetWallPagerPayActivity activity);
}
