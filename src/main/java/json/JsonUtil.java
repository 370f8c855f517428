/*
 * Converts objects to and from JSON text through one shared Gson instance. The five parse methods
 * that take a Type make the same call under different names. The four list-type methods all return
 * the same parameterized List type, so a list parses as fromJson(json, listTypeOf(Foo.class)).
 */
package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson conversions of beans to and from JSON text.
 */
public final class JsonUtil {
    /**
     * Gson instances are thread-safe, so a single static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonList(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The type of a List of elementType, for fromJson. */
    public static Type listTypeOf(Class<?> elementType) {
        // For elementType String this gives the type List<String>, which keeps the element class
        // that List.class alone would lose to erasure.
        return TypeToken.getParameterized(List.class, elementType).getType();
    }

    public static Type listType(Class<?> elementType) {
        return listTypeOf(elementType);
    }

    public static Type listOf(Class<?> elementType) {
        return listTypeOf(elementType);
    }

    public static Type getListType(Class<?> elementType) {
        return listTypeOf(elementType);
    }
}
