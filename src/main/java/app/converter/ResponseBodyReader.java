/*
 * Reads an HTTP response body into a requested Java type. The two generic entry points only build
 * a Type from a base type and its parameters through RxConsumer, then hand it to readBody.
 * readBody first passes the response to ResponseNotifier. It then returns the raw body for
 * HttpBody, a decoded Bitmap when BitmapSaver is enabled, and otherwise whatever the response's
 * converter chain reads.
 */
package app.converter;

import types.RxConsumer;

import bitmap.BitmapSaver;

import factory.CompoundButtonBase;

import http.HttpBody;
import http.HttpResponse;

import response.ResponseUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class ResponseBodyReader {

    public static <T> T readGenericBody(HttpResponse response, Type baseType, Type... parameterTypes) throws IOException {
        return readBody(response, RxConsumer.parameterizedType(baseType, parameterTypes));
    }

    public static <T> T readTypedBody(HttpResponse response, Type baseType, Type... parameterTypes) throws IOException {
        return readBody(response, RxConsumer.typeOf(baseType, parameterTypes));
    }

    public static <T> T readBody(HttpResponse response, Type type) throws IOException {
        HttpBody body = ResponseUtils.getBody(response);

        // Notification comes before any branch, so it runs for every requested type, always with
        // null as its second argument.
        ResponseNotifier.notifyResponse(response, null);

        if (type == HttpBody.class) {
            // The finally block closes the body even if getRawBody throws.
            try {
                return (T) ResponseUtils.getRawBody(body);
            } finally {
                body.close();
            }
        }

        // When BitmapSaver is disabled, a Bitmap request falls through to the converter chain like
        // any other type.
        if (BitmapSaver.getInstance().isEnabled()
                && type == Bitmap.class) {
            try {
                return (T) BitmapFactory.decodeStream(body.byteStream());
            } finally {
                body.close();
            }
        }

        // This branch does not close the body itself; it hands the body to the CompoundButtonBase
        // converter along with whether the response is streamed.
        boolean isStream = ResponseUtils.isStreamed(response);
        return ResponseUtils.getConverterChain(response)
                .getConverter(CompoundButtonBase.class)
                .read(body, type, isStream);
    }
}
