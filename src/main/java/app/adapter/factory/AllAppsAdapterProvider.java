/*
 * Supplies AllAppsAdapter objects through Dagger's Factory interface. One shared provider is
 * reached via getInstance, and each get call builds a new adapter through createAdapter, so the
 * provider keeps no adapter state of its own.
 */
package app.adapter.factory;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.AllAppsAdapter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
// 提供 AllAppsAdapter 实例的 Provider
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllAppsAdapterProvider implements Factory<AllAppsAdapter> {

    // 单例实例持有类（线程安全，JVM保证初始化唯一性）
    public static final class Holder {
        /**
         * Created once, when Holder is first initialized; the JVM does that lazily and under its
         * class-initialization lock.
         */
        public static final AllAppsAdapterProvider INSTANCE = new AllAppsAdapterProvider();

        public static AllAppsAdapterProvider getInstance() {
            return INSTANCE;
        }
    }

    // 提供全局单例访问入口
    public static AllAppsAdapterProvider getInstance() {
        return AllAppsAdapterProvider.Holder.getInstance();
    }

    // 每次调用都创建新的Adapter实例
    @Override
    public AllAppsAdapter get() {
        return createAdapter();
    }

    /**
     * 静态工厂方法：创建适配器实例
     */
    public static AllAppsAdapter createAdapter() {
        return new AllAppsAdapter();
    }
}
