package app.vip.center;

import app.hilt.core.ComponentScope;

import app.hilt.definition.ComponentDefinitionAnnotation;
import app.hilt.key.ComponentKey;
import app.hilt.origin.OriginatingElement;

import com.elvivan.lib_vip.fragment.CSVipCenterFragment;

@ComponentScope
@ComponentDefinitionAnnotation(ComponentKey.class)
@OriginatingElement(topLevelClass = CSVipCenterFragment.class)
public interface VipCenterFragmentInjector {
  /**
   * Fills the injected fields of an existing CSVipCenterFragment.
   */
  void injectMembers(CSVipCenterFragment instance);
}
