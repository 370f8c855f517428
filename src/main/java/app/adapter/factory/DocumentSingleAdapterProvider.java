/*
 * Hands out DocumentSingleAdapter objects as a Dagger Factory. getInstance returns the single
 * provider kept in the nested Holder, and get delegates to the static createAdapter, so repeated
 * get calls yield distinct adapters rather than a cached one.
 */
package app.adapter.factory;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
// 提供 DocumentSingleAdapter 实例的 Provider
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentSingleAdapterProvider implements Factory<DocumentSingleAdapter> {

    // 单例实例持有类（线程安全，JVM保证初始化唯一性）
    public static final class Holder {
        public static final DocumentSingleAdapterProvider INSTANCE = new DocumentSingleAdapterProvider();

        public static DocumentSingleAdapterProvider getInstance() {
            return INSTANCE;
        }
    }

    // 提供全局单例访问入口
    public static DocumentSingleAdapterProvider getInstance() {
        // Going through Holder means INSTANCE is initialized on first access to Holder, not when
        // this outer class loads.
        return DocumentSingleAdapterProvider.Holder.getInstance();
    }

    // 每次调用都创建新的Adapter实例
    @Override
    public DocumentSingleAdapter get() {
        return createAdapter();
    }

    /**
     * 静态工厂方法：创建适配器实例
     */
    public static DocumentSingleAdapter createAdapter() {
        return new DocumentSingleAdapter();
    }
}
