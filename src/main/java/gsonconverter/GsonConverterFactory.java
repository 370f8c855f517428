/*
 * Converts HTTP bodies to and from objects with Gson. fromResponseBody reads the body as text,
 * decrypts it when isEncoded is set, and returns it unparsed for String targets or parses it as
 * JSON otherwise. toRequestBody serializes a value into an in-memory buffer as UTF-8 JSON labelled
 * with contentType. The static factories all end in createFor, which rejects a null Gson.
 */
package gsonconverter;

import buffer.Buffer;

import com.google.gson.reflect.TypeToken;

import converter.ConverterFactory;

import crypto.ResponseDecryptor;

import app.converter.Converters;

import http.MediaType;
import http.RequestBody;
import http.ResponseBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;

import json.Gson;
import json.TypeAdapter;

import jsonstream.JsonWriter;

import matching.Charsets;

import org.jetbrains.annotations.NotNull;

/**
 * 转换器
 */
public class GsonConverterFactory implements ConverterFactory {

    public final Gson gson;

    public final MediaType contentType;

    public GsonConverterFactory(Gson gson, MediaType contentType) {
        this.gson = gson;
        this.contentType = contentType;
    }

    /**
     * 使用默认Gson实例创建此工厂
     */
    public static GsonConverterFactory createDefault() {
        return create(Converters.getDefaultConverter());
    }

    /**
     * 通过提供的{@code gson}实例创建此工厂的实例。
     */
    public static GsonConverterFactory create(Gson gson) {
        return createFor(gson, ConverterFactory.DEFAULT_MEDIA_TYPE);
    }

    /**
     * Only gson is null-checked here; contentType is accepted as given, including null.
     */
    public static GsonConverterFactory createFor(Gson gson, MediaType contentType) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson, contentType);
    }

    @NotNull
    @Override
    public <T> T fromResponseBody(@NotNull ResponseBody value, @NotNull Type type, boolean isEncoded) throws IOException {
        try {
            String v = value.string();
            //只要设置isEncoded,就一定要执行解密操作
            if (isEncoded) {
                v = ResponseDecryptor.decrypt(v);
            }
            // A String target bypasses Gson, so a plain-text body such as "ok" comes back as "ok"
            // instead of failing a JSON parse.
            if (type == String.class) {
                return (T) v;
            }
            T t = gson.fromJson(v, type);
            // Gson returns null for an empty body, so empty input throws here rather than
            // returning null to the caller.
            if (t == null) {
                throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
            }
            return t;
        } finally {
            // The body is closed whether reading, decryption, parsing or the null check throws.
            value.close();
        }
    }


    @Override
    public <T> RequestBody toRequestBody(T value) throws IOException {
        // The adapter comes from the value's runtime class rather than a declared generic type,
        // and a null value fails here on getClass().
        TypeToken typeToken = TypeToken.get(value.getClass());
        TypeAdapter typeAdapter = gson.getAdapter(typeToken);
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        typeAdapter.write(jsonWriter, value);
        // Closing flushes buffered characters through the writer into the buffer; reading the
        // buffer before this could miss output.
        jsonWriter.close();
        return RequestBody.create(contentType, buffer.readByteString());
    }
}
