/*
 * Supplies VipCenterPresenter objects to Dagger as a Factory. get calls newPresenter, which
 * constructs a new presenter each time, so no two calls return the same object. The factory itself
 * is one instance held in the nested InstanceHolder.
 */
package app.mine.inject;

import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineModuleProvider implements Factory<VipCenterPresenter> {
    public static VipCenterPresenter newPresenter() {
        return new VipCenterPresenter();
    }

    public static MineModuleProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public VipCenterPresenter get() {
        return newPresenter();
    }

    // Holds the single shared provider instance.
    public static final class InstanceHolder {
        /**
         * The JVM creates this instance when InstanceHolder is first initialized, for example on
         * the first getInstance call.
         */
        public static final MineModuleProvider instance = new MineModuleProvider();

        public static MineModuleProvider getInstance() {
            return instance;
        }
    }
}
