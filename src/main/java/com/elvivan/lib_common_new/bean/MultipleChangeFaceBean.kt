/*
 * Carries one face entry (image URL, id, optional local file and a checked flag) and flattens it
 * into a Parcel by hand. Creator reads the fields back in the same order they are written, so both
 * methods must change together.
 */
package com.elvivan.lib_common_new.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import androidx.annotation.Keep
@Keep
data class MultipleChangeFaceBean(
    @field:SerializedName("imageUrl") var image: String? = null,
    var id: String? = null,
    var faceImageFile: File? = null,
    var isChecked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(id)
        out.writeSerializable(faceImageFile)
        // True is written as 1 and false as 0; reading treats any non-zero value as true.
        out.writeInt(if (isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<MultipleChangeFaceBean> {
        override fun createFromParcel(parcel: Parcel): MultipleChangeFaceBean {
            return MultipleChangeFaceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as File?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultipleChangeFaceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleChangeFaceBean> = Creator()
    }
}
