/*
 * Holds a task's request id, function type, raw result text and status, and writes them to a
 * Parcel in a fixed order. getData turns result from JSON into the caller's reified type, or
 * returns null when result is null or empty.
 */
package com.elvivan.module.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import androidx.annotation.Keep

// 所有参数所带有的 求情 id, 返回结果,任务状态,
@Keep
@Suppress("DEPRECATION")
open class BaseTaksBean : Parcelable {
    var id: String? = null
    var functionType: String? = null
    var result: String? = null
    var taskStatus: String? = null

    companion object CREATOR : Parcelable.Creator<BaseTaksBean> {
        override fun createFromParcel(parcel: Parcel): BaseTaksBean {
            // Consumes the marker int from writeToParcel, then reads id, functionType, result and
            // taskStatus in order.
            parcel.readInt()
            return BaseTaksBean().apply {
                id = parcel.readString()
                functionType = parcel.readString()
                result = parcel.readString()
                taskStatus = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<BaseTaksBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A marker int is written first, followed by the fields.
        dest.writeInt(1)
        // Field order here must match the reads in createFromParcel, since Parcel values are read
        // back by position.
        dest.writeString(id)
        dest.writeString(functionType)
        dest.writeString(result)
        dest.writeString(taskStatus)
    }

    inline fun <reified T> getData(): T? {
        if (result.isNullOrEmpty()) {
            return null
        }
        // The anonymous TypeToken subclass keeps the full generic type of T, so generic types
        // decode with their element type.
        return GsonUtils.fromJson<T>(result!!, object : TypeToken<T>() {}.type)
    }
}
