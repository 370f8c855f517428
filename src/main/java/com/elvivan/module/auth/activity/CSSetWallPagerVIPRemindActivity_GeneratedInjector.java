/*
 * Activity-component entry point that Hilt_CSSetWallPagerVIPRemindActivity.inject casts its
 * component to, so it can fill CSSetWallPagerVIPRemindActivity's fields.
 */
package com.elvivan.module.auth.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CSSetWallPagerVIPRemindActivity.class
)
public interface CSSetWallPagerVIPRemindActivity_GeneratedInjector {
  void injectCSSetWallPagerVIPRemindActivity(CSSetWallPagerVIPRemindActivity activity);
}
