/*
 * Carries a face-change task's ID, queue position, wait time, image data and integral or ad usage,
 * and passes it between Android components as a Parcelable. writeToParcel and CREATOR must handle
 * the twelve fields in the same order, and Gson maps task_id to the JSON name taskId.
 */
package com.elvivan.lib_common_new.bean

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
@Keep
data class ChangeFaceTaskBean(
    @field:SerializedName("taskId")
    var task_id: String? = null,
    var queue: Int = 0,
    var wait_time: Int = 0,
    var base64Img: String? = null,
    val useIntegral: Boolean,
    val useAds: Boolean,
    val integralEnough: Boolean,//积分是否足够
    val integralAmount: Int,//可用积分数量
    //渠道类型
    val channelType: Int,
    //生成类型
    val makeType: Int,
    var aiName: String? = null,
    //第三方taskId
    var thirdTaskId: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeFaceTaskBean> =
            object : Parcelable.Creator<ChangeFaceTaskBean> {
                override fun createFromParcel(`in`: Parcel): ChangeFaceTaskBean {
                    // Arguments are positional and must match both the constructor and
                    // writeToParcel; for example, the fifth value becomes useIntegral when it
                    // reads as nonzero.
                    return ChangeFaceTaskBean(
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ChangeFaceTaskBean?> {
                    // Returns an all-null array that the caller fills.
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Zero means none of the written fields holds a file descriptor.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing ID or image reads back as null.
        parcel.writeString(task_id)
        parcel.writeInt(queue)
        parcel.writeInt(wait_time)
        parcel.writeString(base64Img)
        // A true flag is written as 1 and a false one as 0, which createFromParcel turns back into
        // a boolean with != 0.
        parcel.writeInt(if (useIntegral) 1 else 0)
        parcel.writeInt(if (useAds) 1 else 0)
        parcel.writeInt(if (integralEnough) 1 else 0)
        parcel.writeInt(integralAmount)
        parcel.writeInt(channelType)
        parcel.writeInt(makeType)
        parcel.writeString(aiName)
        parcel.writeString(thirdTaskId)
    }
}
