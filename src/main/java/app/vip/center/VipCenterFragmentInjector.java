/*
 * Declares the injection point for a CSVipCenterFragment within Hilt's FragmentComponent; callers
 * pass the fragment to injectMembers.
 */
package app.vip.center;

import app.hilt.core.ComponentScope;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.lib_vip.fragment.CSVipCenterFragment;

@ComponentScope
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CSVipCenterFragment.class)
public interface VipCenterFragmentInjector {
  void injectMembers(CSVipCenterFragment instance);
}
