// Stand-in for GsonFactory (not served here): a tolerant Gson adapter for BigDecimal: numbers and numeric strings.
package com.hjq.gson.factory.element;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Strings are trimmed, so " 1.50 " reads as 1.50, while an empty or unreadable string gives null.
 */
public class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {
    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
            String s = in.nextString().trim();
            try {
                return s.isEmpty() ? null : new BigDecimal(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        in.skipValue();
        return null;
    }

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }
}
