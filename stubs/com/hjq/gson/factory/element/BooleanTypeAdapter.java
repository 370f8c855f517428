// Stand-in for GsonFactory (not served here): a tolerant Gson adapter for boolean: 1/0 and "true"/"1" are read too.
package com.hjq.gson.factory.element;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Any nonzero number reads true, and strings other than "true" in any case or "1" read false.
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                return in.nextDouble() != 0;
            case STRING:
                String s = in.nextString().trim();
                return "true".equalsIgnoreCase(s) || "1".equals(s);
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }
}
