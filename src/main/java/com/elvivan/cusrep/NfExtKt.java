/*
 * String helpers around Nf's native byte transforms. Each encrypt helper converts the text to
 * UTF-8 bytes, passes them through one Nf method, Base64-encodes the result and returns it as a
 * string. Each decode helper reverses the wrapping: it Base64-decodes, passes the bytes through an
 * Nf method and reads the output as UTF-8. strEncrypt/strDecode use f4/f5, strAEncrypt/strADecode
 * use f6/f7, and dataEncryptAes uses f3. dataEncrypt uses f1 and dataDecode uses f2. A new Nf is
 * created per call, so the helpers share no state.
 */
package com.elvivan.cusrep;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import android.util.Base64;

import com.elvivan.f1.Nf;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class NfExtKt {
    @NotNull
    public static final String strEncrypt(@NotNull String dataStr) {
        Intrinsics.checkNotNullParameter(dataStr, "dataStr");
        byte[] encrypted = (new Nf()).f4(dataStr.getBytes(Charsets.UTF_8), "");
        // Base64.DEFAULT inserts line breaks in long output and ends it with a newline, so callers
        // get multi-line text rather than a single token.
        byte[] encoded = Base64.encode(encrypted, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(Nf().f4(dataStr.t…TF_8),\"\"),Base64.DEFAULT)");
        return new String(encoded, Charsets.UTF_8);
    }

    @NotNull
    public static final String strDecode(@NotNull String dataStr) {
        Intrinsics.checkNotNullParameter(dataStr, "dataStr");
        // Base64.decode throws IllegalArgumentException if the input is not valid Base64;
        // whitespace, such as the line breaks DEFAULT encoding adds, is ignored.
        byte[] decoded = Base64.decode(dataStr, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(dataStr,Base64.DEFAULT)");
        byte[] decrypted = (new Nf()).f5(decoded, "");
        return new String(decrypted, Charsets.UTF_8);
    }

    @NotNull
    public static final String strAEncrypt(@NotNull String dataStr) {
        Intrinsics.checkNotNullParameter(dataStr, "dataStr");
        byte[] encrypted = (new Nf()).f6(dataStr.getBytes(Charsets.UTF_8), "");
        byte[] encoded = Base64.encode(encrypted, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(Nf().f6(dataStr.t…TF_8),\"\"),Base64.DEFAULT)");
        return new String(encoded, Charsets.UTF_8);
    }

    @NotNull
    public static final String strADecode(@NotNull String dataStr) {
        Intrinsics.checkNotNullParameter(dataStr, "dataStr");
        byte[] decoded = Base64.decode(dataStr, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(dataStr,Base64.DEFAULT)");
        byte[] decrypted = (new Nf()).f7(decoded, "");
        return new String(decrypted, Charsets.UTF_8);
    }

    @NotNull
    public static final String dataEncryptAes(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Same wrapping as the other encrypt helpers; only the native method used differs.
        byte[] encrypted = (new Nf()).f3(data.getBytes(Charsets.UTF_8), "");
        byte[] encoded = Base64.encode(encrypted, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(Nf().f3(data.toBy…TF_8),\"\"),Base64.DEFAULT)");
        return new String(encoded, Charsets.UTF_8);
    }

    @NotNull
    public static final String dataEncrypt(@NotNull String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The bytes go through f1; dataEncrypt(phoneNumber, channel) also ends up here.
        byte[] encrypted = (new Nf()).f1(data.getBytes(Charsets.UTF_8), "");
        byte[] encoded = Base64.encode(encrypted, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(\n            Nf()…          Base64.DEFAULT)");
        return new String(encoded, Charsets.UTF_8);
    }

    @NotNull
    public static final String dataDecode(@NotNull String data, @NotNull String type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        byte[] decoded = Base64.decode(data, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(data,Base64.DEFAULT)");
        // Unlike the other helpers, the caller-supplied type is passed through as f2's key
        // argument.
        byte[] decrypted = (new Nf()).f2(decoded, type);
        return new String(decrypted, Charsets.UTF_8);
    }

    @NotNull
    public static final String dataEncrypt(@NotNull String phoneNumber, @NotNull String channel) throws JSONException {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(channel, "channel");
        JSONObject json = new JSONObject();
        // Integer division turns the millisecond clock into whole seconds, truncating: 12345678 ms
        // becomes 12345.
        json.put("ts", System.currentTimeMillis() / (long)1000);
        json.put("channel", channel);
        json.put("mobile", phoneNumber);
        String jsonString = json.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "json.toString()");
        // The JSON text, with keys ts, channel and mobile, goes through the single-argument
        // dataEncrypt and therefore f1.
        return dataEncrypt(jsonString);
    }
}
