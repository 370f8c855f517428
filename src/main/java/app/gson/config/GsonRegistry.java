package app.gson.config;

import GFuyMhIusHKT4hJuSiuK.yTHM4SnRKyGWKHSJGHXR;

import GIsg8sKITMuqs8TnydHS.hMsuXS7h8LMSFTT7yLXo;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import qhiIHwwhFGKRKDHI7yLI.RohoScIcutIMIcLnHyyG_2;
import qhiIHwwhFGKRKDHI7yLI.TdHhMIoKJdcDIRtyGyW7_2;

import sdshgHdSwiDu7HXRuggt.GMTcMhKcqoMFTDqISwtS;
import sdshgHdSwiDu7HXRuggt.HiJI4t4FXhgWcw4WdqiM;
import sdshgHdSwiDu7HXRuggt.JXMduKLKcgqcX8IKXdFI_2;
import sdshgHdSwiDu7HXRuggt.qDno7dHiM7guWWJWuJXS;
import sdshgHdSwiDu7HXRuggt.qtH8G77HcwnqFSG8cwDu;
import sdshgHdSwiDu7HXRuggt.s87w48Guts8RgKcthKwq_2;

import y8HLJM74w84nqqHJqgig.dcGnKsLLXgJRGF7sWIJc_2;

/**
 * 对外暴露的Gson注册与获取工具类（支持TypeAdapter和Factory两种扩展方式）
 */
public final class GsonRegistry {

    // 懒加载的Gson实例
    public static volatile qtH8G77HcwnqFSG8cwDu gson;

    /**
     * This field is not volatile and stays null until setValueReader runs. Other threads may not
     * see a newly set reader.
     */
    public static JsonValueReader valueReader;

    // 存储外部注册的类型适配器（类型 → 适配器）
    public static final HashMap<Type, JXMduKLKcgqcX8IKXdFI_2<?>> typeAdapters = new HashMap<>(0);

    // 存储外部注册的类型工厂（多个工厂用列表管理）
    public static final List<HiJI4t4FXhgWcw4WdqiM> factories = new ArrayList<>();

    // 存储外部注册的层级工厂（后注册的排在前面）
    public static final List<qDno7dHiM7guWWJWuJXS> hierarchyFactories = new ArrayList<>();
    /**
     * The default is non-null. Setting it to null makes createGson skip the naming-strategy call
     * on the builder.
     */
    public static s87w48Guts8RgKcthKwq_2 namingStrategy = new MyuMgsHGIWnsotuFRuTc.uWnDFDKKFLsLXouJhcJT_2();


    public static void setNamingStrategy(s87w48Guts8RgKcthKwq_2 namingStrategy) {
        GsonRegistry.namingStrategy = namingStrategy;
    }


    /**
     * 注册指定类型的适配器
     *
     * @param type    目标类型（如 new TypeToken<User>(){}.getType()
     * @param adapter 自定义适配器
     */
    public static void registerTypeAdapter(Type type, JXMduKLKcgqcX8IKXdFI_2<?> adapter) {
        // A later registration for the same Type replaces the earlier adapter. Register before the
        // first getGson, which caches its result.
        typeAdapters.put(type, adapter);
    }


    /**
     * 添加类型工厂
     */
    public static void addFactory(HiJI4t4FXhgWcw4WdqiM factory) {
        // There is no null check or de-duplication. A factory added twice is passed to the builder
        // twice.
        factories.add(factory);
    }

    /**
     * 注册层级工厂，null 会被忽略
     *
     * @param factory 层级工厂
     */
    public static void addHierarchyFactory(qDno7dHiM7guWWJWuJXS factory) {
        // The early return keeps null out of the list given to the constructor. Registering A then
        // B leaves the list as [B, A].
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
    public static void setGson(qtH8G77HcwnqFSG8cwDu customGson) {
        // This skips the lock in getGson. Passing null makes the next getGson rebuild from the
        // current registrations.
        gson = customGson;
    }


    /**
     * 获取配置好的Gson实例（对外主用方法）
     */
    public static qtH8G77HcwnqFSG8cwDu getGson() {
        // Double-checked locking. The volatile field lets the unlocked read see a finished
        // instance, and the second check stops two threads from both building.
        if (gson == null) {
            synchronized (GsonRegistry.class) {
                if (gson == null) {
                    // This is built once from the registrations present now. Factories added later
                    // reach only a builder from a later createGson call.
                    gson = createGson().qtH8G77HcwnqFSG8cwDu();
                }
            }
        }
        return gson;
    }

    /**
     * 创建默认配置的Gson（内置通用类型适配）
     */
    public static GMTcMhKcqoMFTDqISwtS createGson() {
        GMTcMhKcqoMFTDqISwtS builder = new GMTcMhKcqoMFTDqISwtS();

        // 创建构造器，传入已注册的类型适配器与层级工厂
        hMsuXS7h8LMSFTT7yLXo constructor =
                new hMsuXS7h8LMSFTT7yLXo(typeAdapters, true, hierarchyFactories);
        if (namingStrategy != null) {
            builder.HiJI4t4FXhgWcw4WdqiM(namingStrategy);
        }
        builder
                // String处理
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.FIySGHdKL4RIKThhg8iR(String.class, new TdHhMIoKJdcDIRtyGyW7_2())
                )
                // 基础数值类型
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.TL7tggG7IiIHqySM4Sww(boolean.class, Boolean.class,
                                new qhiIHwwhFGKRKDHI7yLI.TL7tggG7IiIHqySM4Sww_2())
                )
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.TL7tggG7IiIHqySM4Sww(int.class, Integer.class,
                                new qhiIHwwhFGKRKDHI7yLI.qtH8G77HcwnqFSG8cwDu())
                )
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.TL7tggG7IiIHqySM4Sww(long.class, Long.class, new RohoScIcutIMIcLnHyyG_2())
                )
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.TL7tggG7IiIHqySM4Sww(float.class, Float.class,
                                new qhiIHwwhFGKRKDHI7yLI.dcGnKsLLXgJRGF7sWIJc_2())
                )
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.TL7tggG7IiIHqySM4Sww(double.class, Double.class,
                                new qhiIHwwhFGKRKDHI7yLI.FIySGHdKL4RIKThhg8iR_2())
                )
                // 高精度数值
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.FIySGHdKL4RIKThhg8iR(BigDecimal.class,
                                new qhiIHwwhFGKRKDHI7yLI.uWnDFDKKFLsLXouJhcJT_2())
                )
                .XiM8cou47MLIXWywhyyK(
                        new y8HLJM74w84nqqHJqgig.TL7tggG7IiIHqySM4Sww_2(constructor)
                )
                .XiM8cou47MLIXWywhyyK(
                        new y8HLJM74w84nqqHJqgig.GMTcMhKcqoMFTDqISwtS(constructor,
                                sdshgHdSwiDu7HXRuggt.FIySGHdKL4RIKThhg8iR_2.IDENTITY,
                                MuRIhTRFLLoMdoyLLgdu.dcGnKsLLXgJRGF7sWIJc_2.wyJ44DdqJRdR8tyFSsLL)
                )
                .XiM8cou47MLIXWywhyyK(
                        new dcGnKsLLXgJRGF7sWIJc_2(constructor, false)
                )
                // JSONObject 和 JSONArray 的适配器
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.FIySGHdKL4RIKThhg8iR(JSONObject.class,
                                new qhiIHwwhFGKRKDHI7yLI.JXMduKLKcgqcX8IKXdFI_2())
                )
                .XiM8cou47MLIXWywhyyK(
                        yTHM4SnRKyGWKHSJGHXR.FIySGHdKL4RIKThhg8iR(JSONArray.class,
                                new qhiIHwwhFGKRKDHI7yLI.GMTcMhKcqoMFTDqISwtS())
                );

        // 添加外部注册的类型工厂
        for (HiJI4t4FXhgWcw4WdqiM factory : factories) {
            // External factories go in after all the built-in ones, in registration order.
            builder.XiM8cou47MLIXWywhyyK(factory);
        }

        // This returns the unbuilt builder, so each call gives a fresh one. It never touches the
        // cached gson field.
        return builder;
    }

}
