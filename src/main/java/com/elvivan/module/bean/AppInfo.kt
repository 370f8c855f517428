/*
 * Mutable holder pairing an app's name and icon with two name strings.
 */
package com.elvivan.module.bean

import android.graphics.drawable.Drawable

data class AppInfo(var appName: String, var icon: Drawable, var packageName: String, var appInfoName: String)
