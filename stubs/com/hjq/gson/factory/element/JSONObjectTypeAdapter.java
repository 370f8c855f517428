// Stand-in for GsonFactory (not served here): a tolerant Gson adapter for org.json.JSONObject: read from the matching JSON value, anything else reads as null.
package com.hjq.gson.factory.element;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class JSONObjectTypeAdapter extends TypeAdapter<JSONObject> {
    @Override
    public JSONObject read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.BEGIN_OBJECT) {
            in.skipValue();
            return null;
        }
        try {
            return new JSONObject(JsonParser.parseReader(in).toString());
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, JSONObject value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.jsonValue(value.toString());
        }
    }
}
