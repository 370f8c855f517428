/*
 * Dagger factory for VipCenterPresenter. get and newInstance build a new presenter on every call,
 * with no dependencies. create hands out one shared factory instance.
 */
package vip.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter;

/**
 * Creates {@link VipCenterPresenter} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleProvider implements Factory<VipCenterPresenter> {
    @Override
    public VipCenterPresenter get() {
        return newInstance();
    }

    public static VipCenterPresenter newInstance() {
        return new VipCenterPresenter();
    }

    public static ModuleProvider create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder builds INSTANCE when the class is first initialized, and JVM class
     * initialization makes that step thread-safe.
     */
    public static final class InstanceHolder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();

        public static ModuleProvider getInstance() {
            return INSTANCE;
        }
    }
}
