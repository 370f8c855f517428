/*
 * Room type converter that turns a nullable array of ScanFile into JSON text through JsonUtil and
 * back, so a whole list of pages can live in one column.
 */
package com.elvivan.implement_module_scanner.room.converter

import androidx.room.TypeConverter
import json.JsonUtil
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.room.bean.ScanFile

class ScanFileConverter{

    @TypeConverter
    fun stringToObject(json: String?): Array<ScanFile?>? {
        json?.let {
            // Elements are typed nullable, so a JSON null inside the array becomes a null slot
            // rather than a non-null value that is missing.
            return JsonUtil.fromJson<Array<ScanFile?>>(it, object : TypeToken<Array<ScanFile?>>(){}.type)
        }
        return null
    }

    @TypeConverter
    fun toJson(files: Array<ScanFile?>?): String? {
        files?.let{
            return JsonUtil.toJson(it)
        }
        return null
    }
}
