/*
 * Builds one shared JSON converter that adds string and numeric deserializers to the library
 * defaults, and offers static helpers that parse and serialize through it. The numeric readers
 * turn empty or "null" text into zero instead of failing. The string reader returns a primitive's
 * string value and falls back to toString for anything else. The Holder class creates the shared
 * instance on the first call to getDefaultConverter, and fromJson, fromJsonOrNull and toJson all
 * go through that instance.
 */
package app.converter;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import json.AdSenceInfo;
import json.DeserializationContext;
import json.DeserializeException;
import com.blankj.utilcode.util.SizeUtils;
import json.JsonBuilder;
import json.JsonConverter;
import json.PrimitiveValue;
import json.SplashAd;

public class Converters {

    /**
     * Each field adapts one read method below to the SplashAd interface, so one instance can be
     * registered for both the primitive and the boxed form of a type.
     */
    public static final SplashAd<String> stringConverter = (source, type, annotations) -> readString(source, type, annotations);
    public static final SplashAd<Integer> integerConverter = (source, type, annotations) -> readInteger(source, type, annotations);
    public static final SplashAd<Float> floatConverter = (source, type, annotations) -> readFloat(source, type, annotations);
    public static final SplashAd<Double> doubleConverter = (source, type, annotations) -> readDouble(source, type, annotations);
    public static final SplashAd<Long> longConverter = (source, type, annotations) -> readLong(source, type, annotations);

    // Empty strings and the literal "null" count as empty; a failing read does not.
    public static boolean isEmptyValue(AdSenceInfo source) {
        try {
            String result = source.getAsString();
            if ("".equals(result) || "null".equals(result)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Class initialization builds INSTANCE the first time Holder is touched, not when Converters
     * loads, and the JVM runs that initialization only once.
     */
    public static final class Holder {
        public static final JsonConverter INSTANCE =
                createConverters();

    }

    public static JsonConverter createConverters() {
        return getConverters();
    }
    
    /**
     * Builds the default {@link JsonConverter} instance with deserializers for strings and primitives.
     */
    public static JsonConverter getConverters() {
        // Int, float, double and long are each registered under both the primitive and the wrapper
        // class, so an int field and an Integer field both read empty input as 0.
        return new JsonBuilder()
                .withDefaults()
                .register(
                        String.class,
                        stringConverter)

                .register(
                        int.class,
                        integerConverter)
                .register(
                        Integer.class,
                        integerConverter)

                .register(
                        float.class,
                        floatConverter)
                .register(
                        Float.class,
                        floatConverter)

                .register(
                        double.class,
                        doubleConverter)
                .register(
                        Double.class,
                        doubleConverter)

                .register(
                        long.class,
                        longConverter)
                .register(
                        Long.class,
                        longConverter)

                .build();
    }
    
    public static JsonConverter getDefaultConverter() {
        return Holder.INSTANCE;
    }

    @NotNull
    public static <T> T fromJson(String json, Type type) {
        Object result = getDefaultConverter().fromJson(json, type);
        // A null result from the converter is turned into an exception, so this method never
        // returns null.
        if (result == null) {
            throw new FileUtils2("The string '" + json + "' could not be deserialized to " + type + " object");
        }
        return (T) result;
    }

    @Nullable
    public static <T> T fromJsonOrNull(String json, Type type) {
        try {
            return fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return getDefaultConverter().toJson(value);
    }

    public static Float readFloat(AdSenceInfo source, Type type, DeserializationContext annotations) throws DeserializeException {
        // Empty values give 0.0F. Anything else goes to getAsFloat, and its exceptions reach the
        // caller.
        return isEmptyValue(source) ? 0.0F : source.getAsFloat();
    }

    public static Double readDouble(AdSenceInfo source, Type type, DeserializationContext annotations) throws DeserializeException {
        return isEmptyValue(source) ? 0.0 : source.getAsDouble();
    }

    public static String readString(AdSenceInfo source, Type type, DeserializationContext annotations) throws DeserializeException {
        // A PrimitiveValue yields its string value. Any other AdSenceInfo yields its toString
        // text.
        return source instanceof PrimitiveValue
                ? source.getAsString()
                : source.toString();
    }

    public static Integer readInteger(AdSenceInfo source, Type type, DeserializationContext annotations) throws DeserializeException {
        // As with the other numeric readers, "" and "null" give 0 rather than null, so a missing
        // number reads as zero.
        return isEmptyValue(source) ? 0 : source.getAsInt();
    }

    public static Long readLong(AdSenceInfo source, Type type, DeserializationContext annotations) throws DeserializeException {
        return isEmptyValue(source) ? 0L : source.getAsLong();
    }
}
