/*
 * JNI bridge that loads the native "cusrep" library when the class is initialized. It declares
 * seven byte-array transforms, each taking data and a key string and implemented natively. NfExtKt
 * creates instances and wraps these calls with UTF-8 and Base64 conversion. The Companion object
 * carries no members.
 */
package com.elvivan.f1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class Nf {
    @NotNull
    public static final Companion Companion = new Companion();

    static {
        // Loading happens in the static initializer, before any native method on an instance can
        // be called.
        try {
            System.loadLibrary("cusrep");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Implemented in the native "cusrep" library.
    @NotNull
    public final native byte[] f1(@NotNull byte[] data, @NotNull String key);

    @NotNull
    public final native byte[] f2(@NotNull byte[] data, @NotNull String key);

    @NotNull
    public final native byte[] f3(@NotNull byte[] data, @NotNull String key);

    @NotNull
    public final native byte[] f4(@NotNull byte[] data, @NotNull String key);

    @NotNull
    public final native byte[] f5(@NotNull byte[] data, @NotNull String key);

    @NotNull
    public final native byte[] f6(@NotNull byte[] data, @NotNull String key);

    @NotNull
    public final native byte[] f7(@NotNull byte[] data, @NotNull String key);

    /**
     * The Companion is empty; the marker constructor simply delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
