/*
 * Room type converter that stores an array of Point as JSON text through JsonUtil and parses that
 * text back.
 */
package com.elvivan.implement_module_scanner.room.converter

import android.graphics.Point
import androidx.room.TypeConverter
import json.JsonUtil
import com.google.gson.reflect.TypeToken

class PointConverter{

    @TypeConverter
    fun toPointArray(json: String?): Array<Point>? {
        json?.let {
            return JsonUtil.fromJson<Array<Point>>(it, object : TypeToken<Array<Point>>(){}.type)
        }
        // A null column gives a null array, not an empty one.
        return null
    }

    @TypeConverter
    fun toJson(points: Array<Point>?): String? {
        points?.let{
            return JsonUtil.toJson(it)
        }
        // A null array is stored as a null column, matching toPointArray.
        return null
    }
}
