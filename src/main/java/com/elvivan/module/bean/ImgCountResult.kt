/*
 * Marks an image-count result that crosses a Parcel as a single int, and CREATOR reads that int
 * back to build a fresh, empty instance.
 */
package com.elvivan.module.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
@Keep
class ImgCountResult : BaseTaksBean(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<ImgCountResult> {
        override fun createFromParcel(parcel: Parcel): ImgCountResult {
            // The int is read only to keep the parcel position in step with writeToParcel, then
            // dropped.
            parcel.readInt()
            return ImgCountResult()
        }

        override fun newArray(size: Int): Array<ImgCountResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImgCountResult> = Creator()
    }

}
