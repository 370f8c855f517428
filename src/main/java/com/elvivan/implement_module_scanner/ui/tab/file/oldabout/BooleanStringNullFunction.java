/*
 * Kotlin two-argument function object that DocumentSelectActivity hands to
 * CenterServicesUtils.requestWithTopActivity when a PDF share finds the user is not VIP; it holds
 * that activity.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public class BooleanStringNullFunction implements Function2<Boolean, String, Unit> {
    private final DocumentSelectActivity activity;

    public BooleanStringNullFunction(DocumentSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean isSuccess, String msg) {
        return null;
    }
}
