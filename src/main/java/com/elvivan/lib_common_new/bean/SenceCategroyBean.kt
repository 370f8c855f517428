/*
 * A category node, possibly nested, that can be passed through an Android Parcel and shown as a
 * tab. Its name and icon URLs supply the TabItem title and icons. The private Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and it recurses into the
 * children. CREATOR exposes that constructor to Android's Parcelable machinery.
 */
package com.elvivan.lib_common_new.bean

import tab.TabItem
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import androidx.annotation.Keep
@Keep
public class SenceCategroyBean(

    public var id: Long = 0,
    public var parentId: Long = 0,
    public var sceneId: String? = null,
    public var categoryPurposes: String? = null,

    public var name: String? = null,
    public var frontIcon: String? = null,
    public var postIcon: String? = null,
    public var thumbnail: String? = null,
    public var thumbnail2: String? = null,

    public var children: ArrayList<SenceCategroyBean>? = null,
    public var layoutCode: String? = "1001",

    public var isChecked: Boolean = false,
    var description: String? = null,
) : Parcelable, TabItem {
    /**
     * The tab's right icon comes from postIcon and its selected left icon from thumbnail;
     * thumbnail2 and description are not used for the tab.
     */
    override val tabTitle: String?
        get() = name
    override val tabLeftIconUrl: String?
        get() = frontIcon
    override val tabRightIconUrl: String?
        get() = postIcon
    override val tabLeftSelectedIconUrl: String?
        get() = thumbnail

    /**
     * Each argument reads one value in writeToParcel's order, so a new field must be added at the
     * same position in both, or every later read shifts.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null

        } else {
            // Each child is read in full by this same constructor before the next one starts. For
            // example, the first of two children consumes its own grandchildren's fields first.
            val chindrenSize = parcel.readInt()
            ArrayList<SenceCategroyBean>(chindrenSize).apply {
                for (i in 0 until chindrenSize) {
                    val senceCategroyBean = SenceCategroyBean(parcel)
                    add(senceCategroyBean)

                }
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(parentId)
        parcel.writeString(sceneId)
        parcel.writeString(categoryPurposes)
        parcel.writeString(name)
        parcel.writeString(frontIcon)
        parcel.writeString(postIcon)
        parcel.writeString(thumbnail)
        parcel.writeString(thumbnail2)
        // A null list writes only the flag 0. An empty list writes 1 and then 0, so it reads back
        // as an empty list rather than null.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            children!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(layoutCode)
        // Stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SenceCategroyBean> = Creator()
    }

    public class Creator : Parcelable.Creator<SenceCategroyBean> {
        override fun createFromParcel(parcel: Parcel): SenceCategroyBean {
            return SenceCategroyBean(parcel)
        }

        override fun newArray(size: Int): Array<SenceCategroyBean?> {
            return arrayOfNulls(size)
        }
    }



}
