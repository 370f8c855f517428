/*
 * Produces EveryFilePicAdapter objects for Dagger injection. A lazily held singleton provider is
 * reached via getInstance, and get and createAdapter both construct a new adapter on each call, so
 * callers never share an adapter through this provider.
 */
package app.adapter.factory;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.EveryFilePicAdapter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
// 提供 EveryFilePicAdapter 实例的 Provider
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EveryFilePicAdapterProvider implements Factory<EveryFilePicAdapter> {

    // 单例实例持有类（线程安全，JVM保证初始化唯一性）
    public static final class Holder {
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
        return createAdapter();
    }

    /**
     * 静态工厂方法：创建适配器实例
     */
    public static EveryFilePicAdapter createAdapter() {
        // Static, so code without the provider instance still gets an adapter built exactly the
        // way get builds one.
        return new EveryFilePicAdapter();
    }
}
