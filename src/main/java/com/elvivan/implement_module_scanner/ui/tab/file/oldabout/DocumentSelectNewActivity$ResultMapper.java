/*
 * A Kotlin two-argument function over a Boolean and a String, bound at construction to a
 * DocumentSelectNewActivity; its invoke returns null.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public class DocumentSelectNewActivity$ResultMapper implements Function2<Boolean, String, Unit> {
    public final DocumentSelectNewActivity activity;

    public DocumentSelectNewActivity$ResultMapper(final DocumentSelectNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean aBoolean, String s) {
        return null;
    }
}
