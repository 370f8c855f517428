package app.gson.config;

import com.google.gson.stream.JsonToken;

import com.google.gson.reflect.TypeToken;

/**
 * 对外暴露的读取接口（允许外部实现并通过 GsonRegistry 注入）
 */
public interface JsonValueReader {

    /**
     * 读取指定key的实体值（泛型）
     */
    void readValue(TypeToken<?> type, String key, JsonToken cb);

    /**
     * 读取指定key的列表值（泛型）
     */
    void readList(TypeToken<?> type, String key, JsonToken cb);

    /**
     * 读取指定key及子key对应的值（泛型）
     */
    void readMap(TypeToken<?> type, String key, String subKey, JsonToken cb);

}
