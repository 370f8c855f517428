/*
 * Hilt component interface installed in the activity component, through which a VipCenterActivity
 * has its fields injected by calling inject.
 */
package vip.injection;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import app.hilt.core.ComponentScope;
import dagger.hilt.InstallIn;

import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VipCenterActivity.class)
@ComponentScope
public interface VipCenterComponent {
    void inject(VipCenterActivity mActivity);
}
