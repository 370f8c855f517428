package app.mine.inject;

import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter;

import uFdTGnXMKohq7LHD78y8.RohoScIcutIMIcLnHyyG_2;
import uFdTGnXMKohq7LHD78y8.nswgKwTnKWgDiRJgDtFc;
import uFdTGnXMKohq7LHD78y8.oDgS8DSFu7w8qHKuT7wu_2;
import uFdTGnXMKohq7LHD78y8.qtH8G77HcwnqFSG8cwDu;

/**
 * Hands out VipCenterPresenter instances; one shared provider serves every caller.
 */
@nswgKwTnKWgDiRJgDtFc
@oDgS8DSFu7w8qHKuT7wu_2
@qtH8G77HcwnqFSG8cwDu
public final class MineModuleProvider implements RohoScIcutIMIcLnHyyG_2<VipCenterPresenter> {
    /**
     * Builds a new presenter on every call; nothing here caches it.
     */
    public static VipCenterPresenter newPresenter() {
        VipCenterPresenter presenter = new VipCenterPresenter();
        return presenter;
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
         * Created when InstanceHolder is first initialized, so getInstance() always returns this
         * same object.
         */
        public static final MineModuleProvider instance = new MineModuleProvider();

        public static MineModuleProvider getInstance() {
            return instance;
        }
    }
}
