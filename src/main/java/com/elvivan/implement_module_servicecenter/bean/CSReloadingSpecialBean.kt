/*
 * Holds one item's id, name, image reference, width, height and optional text, and lets it travel
 * between Android components as a Parcel. The writer and the Creator must use the same field
 * order: three strings, two ints, then the nullable text.
 */
package com.elvivan.implement_module_servicecenter.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
@Keep
data class CSReloadingSpecialBean(
    val id: String,
    val name: String,
    val shortImage: String,
    val width: Int,
    val height: Int,
    var image_text: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(shortImage)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(image_text)
    }

    class Creator : Parcelable.Creator<CSReloadingSpecialBean> {
        /**
         * Reads back in the order writeToParcel wrote. The `!!` on the first three strings throws
         * if the parcel was not written by this class.
         */
        override fun createFromParcel(parcel: Parcel) = CSReloadingSpecialBean(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<CSReloadingSpecialBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CSReloadingSpecialBean> = Creator()
    }
}
