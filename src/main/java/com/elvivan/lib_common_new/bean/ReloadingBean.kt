/*
 * Carries one material or route entry between screens as a Parcelable and serves as a multi-type
 * list item whose view type is the `type` field. Display helpers choose an image by fallback order
 * and map `pageFrom` to a category label. `jumpToAnyWhereWithRoute` reads the query of
 * `routePath`, turns it into a Bundle that also holds this bean under "data", and then opens the
 * target page in one of three ways. `writeToParcel` and the private Parcel constructor must read
 * and write fields in the same order.
 */
package com.elvivan.lib_common_new.bean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.annotation.Keep
import callback.ActivityResultCallback2
import com.elvivan.module.common_new.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.core.ext.getContextString
import app.core.ext.launchActivityForResult
import app.core.ext.navigateActivityAndFinish
import app.core.ext.navigateContext
import adconfig.AdConfigBean
import me.charity.core.base.activity.BaseBindingActivity
import app.imageloader.SwitchConfigManager
import app.imageloader.StoragePaths
import app.channel.RxHttpHeader
import toast.ToastUtils2

/**
 * The defaults apply when a field is missing: `type` starts at PREVIEW_TYPE_RELOADING_SEARCH (5),
 * so a new bean is shown with that item layout unless `type` is set. `channelType` starts at 200.
 */
@Keep
data class ReloadingBean(
    var id: Long = 0,//唯一标识
    var hotId: Long = 0,//热门id
    var categoryId: Long = 0,//分类id
    var objectId: Long = 0,//关联id
    var templateId: Long = 0,//模板id
    var specialId: String? = null,//专题id
    var sort: Int = 0,//排序号
    var weigh: Int = 0,//权重值
    var is_free: Boolean = false,//是否免费
    var smallIcons: List<MultipleChangeFaceBean>? = null, // 收藏的动漫的多个缩略图
    var collection: Boolean = false,//是否收藏
    var data_type: Int = 0,//数据类型
    var channelType: Int = 200,//渠道方式
    var userReloadingVideoUrl: String? = null,// 用户保存的重新生成视频链接
    var pageFrom: Int = 0,//页面来源
    var storeType: String? = null,//商品类型
    var routePath: String? = null,//路由
    var routeParamId: String? = null,
    var materialId: Long = 0,//素材id
    var materialType: String? = null,//素材类型
    var materialName: String? = null,//素材名称
    var materialCoverImage: String? = null,//封面图
    var materialBackGroundMusic: String? = null,
    var materialGif: String? = null,//gif图
    var materialWide: Int = 0,//宽
    var materialHeight: Int = 0,//高
    var materialUrl: String? = null,//视频地址url
    var functionId: Long = 0,//功能id
    var tags: String? = null,//标签
    var type: Int = PREVIEW_TYPE_RELOADING_SEARCH,//列表显示类型
    val name: String? = null,
    val content: String? = null,
    val image: String? = null,// 图片顶部的图标
    val description: String? = null,

    var styleType: Int = 0,
    var isChecked: Boolean = false,// 是否已选中
    var coverImage: String? = null,// 重绘结果
    var wide: Int = 0, // 宽度
    var height: Int = 0, // 高度
    var subplot: String? = null, // 样式编号
    var aiName: String? = null, // 剧情定制AI名称
    var thirdTaskId: String? = null, // 视频生成三方唯一标识
) : Parcelable, MultiItemEntity {
    // The PREVIEW_TYPE_* values (1 to 6) and the ITEM_* values (1 to 15) overlap numerically, and
    // either can be stored in `type`, so an adapter keyed on `itemType` sees them as the same
    // numbers.
    companion object {
        const val PREVIEW_TYPE_DEFAULT = 1 // 默认
        const val PREVIEW_TYPE_SPECIAL = 2 // 搜索专题页面
        const val PREVIEW_TYPE_COLLECTION = 3 // 搜索收藏页面
        const val PREVIEW_TYPE_RECOMMEND = 4 // 根据源视频生成的样式列表
        const val PREVIEW_TYPE_RELOADING_SEARCH = 5 // 视频重绘搜索页面
        const val PREVIEW_TYPE_AVATAR = 6 // 虚拟主播/数字人搜索页面

        const val ITEM_IMAGE_FLOAT_TITLE = 1 // 图标浮层带标题的样式
        const val ITEM_IMAGE_FLOAT_TITLE_HEAD = 2 // 居中浮层带标题带头像的样式
        const val ITEM_LEFT_TITLE_RIGHT_IMAGE = 3
        const val ITEM_LEFT_TITLE_DESC_RIGHT_IMAGE = 4
        const val ITEM_LEFT_TITLE_DESC_RIGHT_IMAGE_DEFAULT = 5
        const val ITEM_TOP_IMAGE_BOTTOM_TITLE = 6
        const val ITEM_THEME2_STYLE1 = 7
        const val ITEM_THEME2_STYLE2 = 8
        const val ITEM_THEME2_STYLE3 = 9
        const val ITEM_THEME4_STYLE1 = 10
        const val ITEM_THEME4_STYLE2 = 11
        const val ITEM_THEME6_STYLE1 = 12
        const val ITEM_THEME6_STYLE2 = 13
        const val ITEM_THEME7_STYLE1 = 14
        const val ITEM_THEME7_STYLE2 = 15

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReloadingBean> {
            override fun createFromParcel(parcel: Parcel): ReloadingBean {
                return ReloadingBean(parcel)
            }

            // Gives a null-filled array of the requested size, as Parcelable array reading
            // requires.
            override fun newArray(size: Int): Array<ReloadingBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // copy and the parcel. It returns to null after a bean is parceled.
    var imageDesPath: String? = null
    // The list view type is whatever `type` holds, so changing `type` changes the layout chosen
    // for this item.
    override val itemType: Int get() = type
    fun getJsonParams(): String? {
        routePath?.takeIf { it.isNotEmpty() }?.let {
            val kvs = AdConfigBean()
            val uri = it.toUri()
            uri?.let {
                val query = uri.getQueryParameterNames()
                query.forEach {
                    kvs.put(it, uri.getQueryParameter(it))
                }
            }
            return kvs.toString()
        }
        return null
    }

    // Any `pageFrom` other than 5 or 2, including the default 0, gives "category".
    fun getMaterialCategoryType(): String {
        return when (pageFrom) {
            5 -> "hot"
            2 -> "collection"
            else -> "category"
        }
    }

    // Returns the "routePath" query parameter inside the stored URI, not the URI itself, with two
    // legacy paths renamed. It is null when `routePath` is null or the parameter is absent. Unlike
    // jumpToAnyWhereWithRoute, "/app/MainActivity" maps here to a fixed path rather than
    // RxHttpHeader.mainActivityRoutePath.
    fun getRealRoutePath(): String? {
        return routePath?.let {
            val uri = it.toUri()
            var routerPath = uri?.getQueryParameter("routePath")
            if (routerPath == "/changeFace/reloading/ReloadingPreviewActivity") {
                routerPath = "/servicecenter/preview/PreviewActivity"
            } else if (routerPath == "/app/MainActivity") {
                routerPath = "/changeFace/main/MainActivity"
            }

            routerPath
        }
    }

    // Appends an image-resize query to the chosen display image, so width 300 gives
    // "<image>?x-oss-process=image/resize,w_300".
    fun getResizeImageUrlWithWidth(width: Int): String {
        return getShowImage() + "?x-oss-process=image/resize,w_$width"
    }

    // The priority order is coverImage, then materialGif, then materialCoverImage, then
    // materialUrl, then "". Empty strings in the first three count as missing, but an empty
    // materialUrl is returned as it is.
    fun getShowImage(): String {
        val coverImage =
            if (coverImage.isNullOrEmpty()) null else coverImage
        val gifImage = if (materialGif.isNullOrEmpty()) null else materialGif
        val coverUrl =
            if (materialCoverImage.isNullOrEmpty()) null else materialCoverImage

        return coverImage ?: (gifImage ?: (coverUrl ?: (materialUrl ?: "")))
    }

    // Reads the fields in exactly the order writeToParcel writes them. Booleans arrive as ints
    // where any nonzero value means true.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.run {
            // A leading flag separates a null list (0) from a present list, which is followed by
            // its size and each element. This keeps null distinct from an empty list.
            val isNotNull = readInt()
            if (isNotNull == 0) {
                null
            } else {
                val size = readInt()
                val cFList = ArrayList<MultipleChangeFaceBean>(size)
                repeat(size) {
                    cFList.add(MultipleChangeFaceBean.CREATOR.createFromParcel(this))
                }
                cFList
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()!=0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // True when there are no icons or only one icon.
    val isSignle: Boolean
        get() {
            // The `!!` cannot fail here, because the null case is already handled by
            // isNullOrEmpty.
            return smallIcons.isNullOrEmpty() || smallIcons!!.size < 2
        }

    // True only when materialUrl has a non-empty extension listed in SwitchConfigManager.videoExt.
    // A null videoExt makes the `!!` throw.
    val isVideo: Boolean
        get() {
            val ext = StoragePaths.fileExtension(materialUrl ?: "")
            return !ext.isNullOrEmpty() && SwitchConfigManager.videoExt!!.contains(ext)
        }

    // Any exception inside is caught and printed, so the caller gets no failure signal beyond the
    // error toasts.
    fun jumpToAnyWhereWithRoute(
        context: Context,
        bundle: Bundle? = null,
        finish: Boolean = false,
        callback: ActivityResultCallback2<Int, Intent>? = null
    ) {
        try {
            if (routePath.isNullOrEmpty()) {
                ToastUtils2.toastError(context.getContextString(R.string.data_exception))
                return
            }
            // All navigation parameters come from the query of `routePath`. Its path and host are
            // not used.
            val uri = Uri.parse(routePath)
            if (null != uri) {
                // 获取到路由
                val routerPath = uri.getQueryParameter("routePath")
                val tabPos = uri.getQueryParameter("tabPos") ?: "0"
                val subTabPos = uri.getQueryParameter("subTabPos") ?: "0"
                val type = uri.getQueryParameter("type") ?: "0"
                val goodsId = uri.getQueryParameter("goods_id") ?: "0"
                val goodsType = uri.getQueryParameter("goods_type") ?: "1"
                // Missing video_url, video_cover, vip_image and vip_content default to the literal
                // string "null", not to a null value.
                val videoUrl = uri.getQueryParameter("video_url") ?: "null"
                val videoCover = uri.getQueryParameter("video_cover") ?: "null"
                val vipImage = uri.getQueryParameter("vip_image")?:"null"
                val vipContent = uri.getQueryParameter("vip_content")?:"null"
                val slidId = uri.getQueryParameter("slidId") ?: "0"// 素材关联功能id
                val webUrl = uri.getQueryParameter("webUrl") ?: "" // 网页跳转链接
                val musicUrl = uri.getQueryParameter("musicUrl") ?: ""
                // This writes into this bean. Because the bean is put into the bundle as "data",
                // the target page receives the updated `routeParamId`.
                routeParamId = uri.getQueryParameter("specId") ?: ""
                val popImageUrl = uri.getQueryParameter("popImageUrl") ?: ""

                // 下载进度弹窗
                val silenceFlag = uri.getQueryParameter("silenceFlag") ?: "0"
                // 是否需要弹窗要积分接口
                val noAuthCodeFlag = uri.getQueryParameter("noAuthCodeFlag") ?: "0"

                // 通用弹窗
                val content = uri.getQueryParameter("content") ?: ""
                val image1 = uri.getQueryParameter("image_1") ?: ""
                val image2 = uri.getQueryParameter("image_2") ?: ""
                val image3 = uri.getQueryParameter("image_3") ?: ""
                val image4 = uri.getQueryParameter("image_4") ?: ""
                val qrImage = uri.getQueryParameter("qr_image") ?: ""

                if (routerPath.isNullOrEmpty()) {
                    ToastUtils2.toastError(context.getContextString(R.string.data_exception))
                } else {
                    // This route ends the call without navigating and without a toast.
                    if (routerPath == "requestMemberUpgrade") {
                        return
                    } else if (routerPath == "AppDefaultWebPage") {
                        try {
                            val webIntent = Intent(Intent.ACTION_VIEW, webUrl.toUri())
                            // Starting an activity from a non-Activity context needs
                            // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                            if (context !is Activity) {
                                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(webIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    // 下面罗列所有路由参数
                    var page = routerPath

                    // Renames legacy route paths before dispatch. The main-activity target comes
                    // from RxHttpHeader at call time.
                    if (page == "/changeFace/reloading/ReloadingPreviewActivity") {
                        page = "/servicecenter/preview/PreviewActivity"
                    } else if (page == "/app/MainActivity") {
                        page = RxHttpHeader.mainActivityRoutePath
                    }

                    // Numeric parameters fall back when they do not parse: tabPos "abc" gives 0,
                    // and a missing goods_type gives 1. goods_id stays a string.
                    val bundles = bundleOf(
                        "tabPos" to (tabPos.toIntOrNull() ?: 0),
                        "subTabPos" to (subTabPos.toIntOrNull() ?: 0),
                        "type" to (type.toIntOrNull() ?: 0),
                        "slidId" to (slidId.toLongOrNull() ?: 0L),
                        "goods_id" to goodsId,
                        "goods_type" to (goodsType.toIntOrNull() ?: 1),
                        "video_url" to videoUrl,
                        "video_cover" to videoCover,
                        "vip_content" to vipContent,
                        "vip_image" to vipImage,
                        "webUrl" to webUrl,//添加外链链接
                        "musicUrl" to musicUrl,//添加音乐播放链接
                        "popImageUrl" to popImageUrl,//弹窗图片url
                        //下载进度弹窗
                        "silenceFlag" to (silenceFlag.toIntOrNull() ?: 0),
                        "noAuthCodeFlag" to (noAuthCodeFlag.toIntOrNull() ?: 0),
                        //通用弹窗
                        "content" to content,
                        "image_1" to image1,
                        "image_2" to image2,
                        "image_3" to image3,
                        "image_4" to image4,
                        "qr_image" to qrImage,

                        // 关联路由对应的数据
                        "data" to this@ReloadingBean
                    )
                    // The caller's bundle is merged last, so its keys replace route-derived keys
                    // of the same name, including "data".
                    bundle?.let {
                        bundles.putAll(it)
                    }
                    // With an Activity, a callback and a BaseBindingActivity, the page is launched
                    // for a result through that activity's launcher, and `finish` is ignored. Any
                    // other Activity navigates and finishes when `finish` is true, and the
                    // callback is dropped. A non-Activity context uses navigateContext and ignores
                    // both.
                    context.run {
                        if (context is Activity) {
                            if (callback != null && context is BaseBindingActivity<*>) {
                                context.launchActivityForResult(
                                    page!!,
                                    context.mStartActivityLauncher,
                                    callback,
                                    bundles
                                )
                            } else {
                                context.navigateActivityAndFinish(page!!, bundles, finish)
                            }
                        } else {
                            context.navigateContext(page!!, bundles)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Adding, removing or reordering a field here needs the same change in the private Parcel
    // constructor, or every later field is read into the wrong slot.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(hotId)
        parcel.writeLong(categoryId)
        parcel.writeLong(objectId)
        parcel.writeLong(templateId)
        parcel.writeString(specialId)
        parcel.writeInt(sort)
        parcel.writeInt(weigh)
        parcel.writeInt(if (is_free) 1 else 0 )
        // Copying `smallIcons` to a local lets the null check smart-cast the mutable property.
        // Each element is written through its own writeToParcel after a presence flag and the
        // size.
        parcel.run {
            val smallIcons = smallIcons
            if (smallIcons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(smallIcons.size)
                smallIcons.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
        parcel.writeInt(if (collection) 1 else 0 )
        parcel.writeInt(data_type)
        parcel.writeInt(channelType)
        parcel.writeString(userReloadingVideoUrl)
        parcel.writeInt(pageFrom)
        parcel.writeString(storeType)
        parcel.writeString(routePath)
        parcel.writeString(routeParamId)
        parcel.writeLong(materialId)
        parcel.writeString(materialType)
        parcel.writeString(materialName)
        parcel.writeString(materialCoverImage)
        parcel.writeString(materialBackGroundMusic)
        parcel.writeString(materialGif)
        parcel.writeInt(materialWide)
        parcel.writeInt(materialHeight)
        parcel.writeString(materialUrl)
        parcel.writeLong(functionId)
        parcel.writeString(tags)
        parcel.writeInt(type)

        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeInt(styleType)
        // Written as 1 or 0, which the constructor reads back with `!= 0`.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(coverImage)
        parcel.writeInt(wide)
        parcel.writeInt(height)
        parcel.writeString(subplot)
        parcel.writeString(aiName)
        // thirdTaskId is the last field written and must also be the last one read.
        parcel.writeString(thirdTaskId)
    }
}
