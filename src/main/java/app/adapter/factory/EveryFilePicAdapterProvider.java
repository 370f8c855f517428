package app.adapter.factory;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.EveryFilePicAdapter;

import uFdTGnXMKohq7LHD78y8.RohoScIcutIMIcLnHyyG_2;
import uFdTGnXMKohq7LHD78y8.nswgKwTnKWgDiRJgDtFc;
import uFdTGnXMKohq7LHD78y8.oDgS8DSFu7w8qHKuT7wu_2;
import uFdTGnXMKohq7LHD78y8.qtH8G77HcwnqFSG8cwDu;

// 提供 EveryFilePicAdapter 实例的 Provider
@nswgKwTnKWgDiRJgDtFc
@oDgS8DSFu7w8qHKuT7wu_2
@qtH8G77HcwnqFSG8cwDu
public final class EveryFilePicAdapterProvider implements RohoScIcutIMIcLnHyyG_2<EveryFilePicAdapter> {

    // 单例实例持有类（线程安全，JVM保证初始化唯一性）
    public static final class Holder {
        /**
         * Built only when Holder is first touched. Class initialization runs once, so every thread
         * gets the same provider without locking.
         */
        public static final EveryFilePicAdapterProvider INSTANCE = new EveryFilePicAdapterProvider();

        public static EveryFilePicAdapterProvider getInstance() {
            return INSTANCE;
        }
    }

    // 提供全局单例访问入口
    public static EveryFilePicAdapterProvider getInstance() {
        return EveryFilePicAdapterProvider.Holder.getInstance();
    }

    // 每次调用都创建新的Adapter实例
    @Override
    public EveryFilePicAdapter get() {
        // No caching here. Each call constructs a separate adapter, so list state never leaks
        // between callers.
        return createAdapter();
    }

    /**
     * 静态工厂方法：创建适配器实例
     */
    public static EveryFilePicAdapter createAdapter() {
        EveryFilePicAdapter adapter = new EveryFilePicAdapter();
        return adapter;
    }
}
