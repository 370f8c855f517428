/*
 * Keeps process-wide, mutable Gson settings as static state and builds one shared Gson from them.
 * Instance creators, extra factories, reflection filters and the naming strategy are read only
 * when createGson runs. getGson calls createGson once and caches the result, so registrations made
 * afterwards take effect only after setGson replaces or clears the cached instance. createGson
 * connects fixed adapters and one shared ConstructorConstructor, then appends the external
 * factories.
 */
package app.gson.config;

import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.internal.ConstructorConstructor;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.hjq.gson.factory.element.BigDecimalTypeAdapter;
import com.hjq.gson.factory.element.BooleanTypeAdapter;
import com.hjq.gson.factory.element.DoubleTypeAdapter;
import com.hjq.gson.factory.element.FloatTypeAdapter;
import com.hjq.gson.factory.element.IntegerTypeAdapter;
import com.hjq.gson.factory.element.JSONArrayTypeAdapter;
import com.hjq.gson.factory.element.JSONObjectTypeAdapter;
import com.hjq.gson.factory.element.LongTypeAdapter;
import com.hjq.gson.factory.element.StringTypeAdapter;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.Gson;
import com.google.gson.FieldNamingStrategy;

import com.google.gson.internal.bind.MapTypeAdapterFactory;

/**
 * 对外暴露的Gson注册与获取工具类（支持TypeAdapter和Factory两种扩展方式）
 */
public final class GsonRegistry {

    // 懒加载的Gson实例
    public static volatile Gson gson;

    public static JsonValueReader valueReader;

    // 存储外部注册的类型适配器（类型 → 适配器）
    public static final HashMap<Type, InstanceCreator<?>> typeAdapters = new HashMap<>(0);

    // 存储外部注册的类型工厂（多个工厂用列表管理）
    public static final List<TypeAdapterFactory> factories = new ArrayList<>();

    // 存储外部注册的层级工厂（后注册的排在前面）
    public static final List<ReflectionAccessFilter> hierarchyFactories = new ArrayList<>();
    /**
     * Defaults to IDENTITY, which keeps Java field names unchanged as JSON keys; it is read each
     * time createGson runs.
     */
    public static FieldNamingStrategy namingStrategy = com.google.gson.FieldNamingPolicy.IDENTITY;


    public static void setNamingStrategy(FieldNamingStrategy namingStrategy) {
        GsonRegistry.namingStrategy = namingStrategy;
    }


    /**
     * 注册指定类型的适配器
     *
     * @param type    目标类型（如 new TypeToken<User>(){}.getType()
     * @param adapter 自定义适配器
     */
    public static void registerTypeAdapter(Type type, InstanceCreator<?> adapter) {
        // HashMap keeps one value per key, so registering an equal Type again replaces the earlier
        // creator.
        typeAdapters.put(type, adapter);
    }


    /**
     * 添加类型工厂
     */
    public static void addFactory(TypeAdapterFactory factory) {
        // Kept in call order; createGson registers them after every built-in factory, in that same
        // order.
        factories.add(factory);
    }

    /**
     * 注册层级工厂，null 会被忽略
     *
     * @param factory 层级工厂
     */
    public static void addHierarchyFactory(ReflectionAccessFilter factory) {
        // Null is dropped, so the list never holds null. Inserting at index 0 means the filter
        // added last comes first when the list reaches ConstructorConstructor and the reflective
        // factory.
        if (factory == null) return;
        // 添加到列表头部
        hierarchyFactories.add(0, factory);
    }

    /**
     * 注册值读取器
     *
     * @param reader 外部实现的读取接口
     */
    public static void setValueReader(JsonValueReader reader) {
        valueReader = reader;
    }

    /**
     * 获取值读取器
     */
    public static JsonValueReader getValueReader() {
        return valueReader;
    }


    /**
     * 设置自定义Gson实例
     */
    public static void setGson(Gson customGson) {
        // Passing null makes the next getGson rebuild from the current registrations.
        gson = customGson;
    }


    /**
     * 获取配置好的Gson实例（对外主用方法）
     */
    public static Gson getGson() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built Gson, and the second check inside the lock stops two threads that both saw null
        // from building twice.
        if (gson == null) {
            synchronized (GsonRegistry.class) {
                if (gson == null) {
                    gson = createGson().create();
                }
            }
        }
        return gson;
    }

    /**
     * 创建默认配置的Gson（内置通用类型适配）
     */
    public static GsonBuilder createGson() {
        // The constructor receives the registered instance creators, true for JDK Unsafe
        // allocation, and the filters. The collection, reflective, annotation and map factories
        // below all share it.
        GsonBuilder builder = new GsonBuilder();

        // 创建构造器，传入已注册的类型适配器与层级工厂
        ConstructorConstructor constructor =
                new ConstructorConstructor(typeAdapters, true, hierarchyFactories);
        // With a null strategy the builder keeps its own default, while the reflective factory
        // below falls back to IDENTITY.
        if (namingStrategy != null) {
            builder.setFieldNamingStrategy(namingStrategy);
        }
        // Each newFactory call binds one adapter to a type, or to a primitive and its boxed form.
        // The map factory passes false for complex key serialization, so map keys are written as
        // JSON strings.
        builder
                // String处理
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(String.class, new StringTypeAdapter())
                )
                // 基础数值类型
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(boolean.class, Boolean.class,
                                new BooleanTypeAdapter())
                )
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(int.class, Integer.class,
                                new IntegerTypeAdapter())
                )
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter())
                )
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(float.class, Float.class,
                                new FloatTypeAdapter())
                )
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(double.class, Double.class,
                                new DoubleTypeAdapter())
                )
                // 高精度数值
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(BigDecimal.class,
                                new BigDecimalTypeAdapter())
                )
                .registerTypeAdapterFactory(
                        new com.google.gson.internal.bind.CollectionTypeAdapterFactory(constructor)
                )
                .registerTypeAdapterFactory(
                        platformTypesLeftToGson(new com.google.gson.internal.bind.ReflectiveTypeAdapterFactory(constructor,
                                namingStrategy != null ? namingStrategy : com.google.gson.FieldNamingPolicy.IDENTITY,
                                com.google.gson.internal.Excluder.DEFAULT,
                                new com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory(constructor),
                                hierarchyFactories))
                )
                .registerTypeAdapterFactory(
                        new MapTypeAdapterFactory(constructor, false)
                )
                // JSONObject 和 JSONArray 的适配器
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(JSONObject.class,
                                new JSONObjectTypeAdapter())
                )
                .registerTypeAdapterFactory(
                        TypeAdapters.newFactory(JSONArray.class,
                                new JSONArrayTypeAdapter())
                );

        // 添加外部注册的类型工厂
        for (TypeAdapterFactory factory : factories) {
            // GsonBuilder gives later registrations precedence, so these external factories can
            // override any built-in adapter above.
            builder.registerTypeAdapterFactory(factory);
        }

        // Returned unbuilt so callers can change settings before create; getGson builds it at
        // once.
        return builder;
    }

    /**
     * Registered factories outrank Gson's built-in ones, so the reflective factory must leave
     * primitives, Strings, boxed numbers, enums, arrays and platform classes (java.*, org.json.*,
     * Gson's own) to their specific adapters, as Gson's own reflective factory does.
     */
    private static TypeAdapterFactory platformTypesLeftToGson(final TypeAdapterFactory reflective) {
        return new TypeAdapterFactory() {
            @Override
            public <T> com.google.gson.TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
                Class<? super T> raw = type.getRawType();
                String name = raw.getName();
                // Declined, so Gson's own JsonAdapter-annotation handling chooses the adapter for
                // such a class.
                if (raw.isAnnotationPresent(com.google.gson.annotations.JsonAdapter.class)) {
                    return null;
                }
                // For java.util.Date the name starts with "java.", so null is returned and Gson's
                // built-in Date adapter applies. app.gson.config.EmptyJsonHolder passes both
                // checks.
                if (raw.isPrimitive() || raw.isEnum() || raw.isArray() || name.startsWith("java.")
                        || name.startsWith("javax.") || name.startsWith("org.json.") || name.startsWith("com.google.gson.")) {
                    return null;
                }
                // The wrapped factory binds fields with the shared constructor, naming strategy,
                // default Excluder and filters.
                return reflective.create(gson, type);
            }
        };
    }

}
