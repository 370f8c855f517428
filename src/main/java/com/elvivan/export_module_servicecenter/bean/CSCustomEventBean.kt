/*
 * Carries one tracking event's fields (amount, event name and source, material data, pay type,
 * call duration and six free extension strings) as a Parcelable. writeToParcel flattens them in
 * declaration order, and the nested Creator rebuilds the object by reading them back in that same
 * order, so the two lists must change together. The companion CREATOR is what the framework uses
 * to unmarshal instances.
 */
package com.elvivan.export_module_servicecenter.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class, so the CREATOR field stays
 * reachable by reflection.
 */
@Keep
data class CSCustomEventBean(

        /**
         *	优惠券等抵扣金额
         */
        var amount: BigDecimal = BigDecimal(0),
        /**
         *	指定埋点事件名
         */
        var eventName: String = "",
        /**
         *	埋点来源
         */
        var eventSource: String? = null,
        /**
         *	uri 拼接参数 进入当前页面times.homePage
         */
        var homePage: String? = null,
        /**
         *	物料/课程ID
         */
        var materialId: Long = 0,
        /**
         *	物料/课程名称
         */
        var materialName: String? = null,
        /**
         *	物料/课程类型
         */
        var materialType: String? = null,
        /**
         *	付款方式
         */
        var payType: String? = null,
        /**
         *	拨打电话时长
         */
        var visitDuration: Long = 0L,
        /**
         *	扩展参数1
         */
        var extendAttribute1: String? = null,
        /**
         *	扩展参数2
         */
        var extendAttribute2: String? = null,
        /**
         *	扩展参数3
         */
        var extendAttribute3: String? = null,
        /**
         *	扩展参数4
         */
        var extendAttribute4: String? = null,
        /**
         *	扩展参数5 记录多条 | 记录
         */
        var extendAttribute5: String? = null,
        /**
         *	扩展参数6
         */

        var extendAttribute6: String? = null
): Parcelable {

        /**
         * Field order here is the wire format. createFromParcel reads by position, not by name, so
         * adding, removing or reordering a field needs the same edit there. Parcel has no
         * BigDecimal writer, so amount goes through Java serialization.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(amount)
                parcel.writeString(eventName)
                parcel.writeString(eventSource)
                parcel.writeString(homePage)
                parcel.writeLong(materialId)
                parcel.writeString(materialName)
                parcel.writeString(materialType)
                parcel.writeString(payType)
                parcel.writeLong(visitDuration)
                parcel.writeString(extendAttribute1)
                parcel.writeString(extendAttribute2)
                parcel.writeString(extendAttribute3)
                parcel.writeString(extendAttribute4)
                parcel.writeString(extendAttribute5)
                parcel.writeString(extendAttribute6)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<CSCustomEventBean> {
                /**
                 * Reads mirror writeToParcel. The !! on eventName holds because the writer stores
                 * that non-null String, while the other strings may come back null.
                 */
                override fun createFromParcel(parcel: Parcel): CSCustomEventBean {
                        return CSCustomEventBean(
                                parcel.readSerializable() as BigDecimal,
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                        )
                }

                override fun newArray(size: Int): Array<CSCustomEventBean?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a plain static field, which is how the Android
                 * runtime finds it when recreating the object from a Parcel.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<CSCustomEventBean> = Creator()
        }
}
