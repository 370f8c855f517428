/*
 * Parcelable rectangle stored as left, top, width and height ints. writeToParcel and Creator must
 * keep the same field order, since a Parcel holds values by position, not by name.
 */
package com.elvivan.module.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
@Keep
data class LocationiInfo(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(left)
            writeInt(top)
            writeInt(width)
            writeInt(height)
        }
    }

    class Creator : Parcelable.Creator<LocationiInfo> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Kotlin evaluates arguments left to right, so the four reads map to left, top,
                // width and height in the order they were written.
                LocationiInfo(readInt(), readInt(), readInt(), readInt())
            }

        override fun newArray(size: Int): Array<LocationiInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationiInfo> = Creator()
    }
}
