/*
 * Describes one tool entry shown in a multi-type list and passed between screens. itemType lets
 * the adapter pick a layout, and the hand-written Parcelable code lets the object go into an
 * Intent or Bundle. The getters read settings from routePath query parameters, each with a
 * default.
 */
package com.elvivan.module.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.core.net.toUri
import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.annotation.Keep
/**
 * Keeps the class and its members from being removed or renamed when code is shrunk.
 */
@Keep
data class ToolBean(
    /**
     * 封面
     */
    var coverImage:String,

    /**
     *路由地址
     */
    var routePath:String?,

    /**
     * 素材地址
     */
    var materialUrl:String?,

    /**
     * 文案标题
     */
    var subplot:String?,
    /**
     * 名字
     */
    var name:String?,

    /**
     * 样式类型
     */
    override var itemType:Int,
): Parcelable, MultiItemEntity {

    fun getFunctionId():Int{
        // Defaults to 1, and a non-numeric mFunctionId makes toInt throw NumberFormatException.
        val mFunctionId= routePath?.toUri()?.getQueryParameter("mFunctionId")
       return if (mFunctionId.isNullOrEmpty()){
            1
        }else{
            mFunctionId.toInt()
        }
    }


    /**
     * 真实路由地址
     */
    fun getRouteRealPath():String{
        val routePathReal = routePath?.toUri()?.getQueryParameter("routePath")
        return if (routePathReal.isNullOrEmpty()){
            ""
        }else{
            routePathReal
        }
    }

    /**
     * 功能type
     */
    fun getType(): Int {
        val funcType = routePath?.toUri()?.getQueryParameter("type")
        return if (funcType.isNullOrEmpty()){
            1
        }else{
            funcType.toInt()
        }
    }

    /**
     * 子页面索引，默认 -1
     */
    fun getSubIndex(): String {
        // Returned as a string, so callers get "-1" rather than a number when subIndex is absent.
        val subIndex = routePath?.toUri()?.getQueryParameter("subIndex")
        return if (subIndex.isNullOrEmpty()){
            "-1"
        }else{
            subIndex
        }
    }

    companion object CREATOR : Parcelable.Creator<ToolBean> {
        override fun createFromParcel(parcel: Parcel): ToolBean {
            return ToolBean(parcel)
        }

        override fun newArray(size: Int): Array<ToolBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Changing one side alone
     * misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImage)
        parcel.writeString(routePath)
        parcel.writeString(materialUrl)
        parcel.writeString(subplot)
        parcel.writeString(name)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
