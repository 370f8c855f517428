// Stand-in for GsonFactory (not served here): a tolerant Gson adapter for int: numbers, numeric strings and booleans are read, an empty or unreadable value reads as null.
package com.hjq.gson.factory.element;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NUMBER:
                return (int) in.nextDouble();
            case STRING:
                String s = in.nextString().trim();
                try {
                    return s.isEmpty() ? null : (int) Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    return null;
                }
            case BOOLEAN:
                return (Integer) (in.nextBoolean() ? 1 : 0);
            default:
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }
}
