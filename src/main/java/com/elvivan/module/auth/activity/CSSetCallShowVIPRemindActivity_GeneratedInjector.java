/*
 * Activity-component entry point that Hilt_CSSetCallShowVIPRemindActivity.inject casts its
 * component to, so it can fill CSSetCallShowVIPRemindActivity's fields.
 */
package com.elvivan.module.auth.activity;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CSSetCallShowVIPRemindActivity.class
)
public interface CSSetCallShowVIPRemindActivity_GeneratedInjector {
  void injectCSSetCallShowVIPRemindActivity(CSSetCallShowVIPRemindActivity activity);
}
