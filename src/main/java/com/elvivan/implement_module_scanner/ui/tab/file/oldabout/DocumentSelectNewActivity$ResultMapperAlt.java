/*
 * A second Kotlin function object of the same shape: it takes a Boolean and a String, holds a
 * DocumentSelectNewActivity given at construction, and returns null from invoke.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public class DocumentSelectNewActivity$ResultMapperAlt implements Function2<Boolean, String, Unit> {
    public final DocumentSelectNewActivity activity;

    public DocumentSelectNewActivity$ResultMapperAlt(final DocumentSelectNewActivity documentSelectNewActivity) {
        this.activity = documentSelectNewActivity;
    }

    @Override
    public Unit invoke(Boolean aBoolean, String s) {
        return null;
    }
}
