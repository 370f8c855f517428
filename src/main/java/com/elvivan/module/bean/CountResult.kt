/*
 * Pairs a location, name and score, with Gson filling locationiInfo from the JSON key location;
 * parceling writes the location's fields first, then name and score.
 */
package com.elvivan.module.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@Suppress("DEPRECATION")
data class CountResult(@SerializedName("location") val locationiInfo: LocationiInfo, val name: String, val score: Double) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        locationiInfo.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountResult> {
        override fun createFromParcel(parcel: Parcel): CountResult {
            // Kotlin evaluates arguments left to right, so location, name and score are read in
            // the order they were written.
            return CountResult(LocationiInfo.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CountResult?> {
            return arrayOfNulls(size)
        }
    }
}
