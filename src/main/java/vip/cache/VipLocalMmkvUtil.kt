/*
 * Holds VIP data for the app in an MMKV store opened by ID. goodsList and vipPackageList live only
 * in memory, while the refresh flag and the package JSON persist through MMKV delegates.
 * savePackageList writes only the JSON, so vipPackageList is filled from it only once
 * loadVipPackages runs.
 */
package vip.cache

import app.mmkv.MmkvStore
import json.JsonUtil
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvString
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_vip.bean.GoodsMemberBean
import com.tencent.mmkv.MMKV

object VipLocalMmkvUtil : MmkvStore("CSVIP_CSVIPLocalMMKVUtil") {
    /**
     * Multi-process mode lets several processes share this file, and the kv override makes the
     * delegates below use it.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    override val kv: MMKV get() = mmkv

    @JvmStatic
    var goodsList: MutableList<GoodsListBean>? = null

    @JvmStatic
    var vipPackageList: MutableList<GoodsMemberBean>? = null

    @JvmStatic
    var isNeedRefreshUserInfo: Boolean by mmkvBool(false)

    @JvmStatic
    var vipPackageListJson: String by mmkvString("")

    // Restores the package list from its cached JSON, if any.
    @JvmStatic
    fun loadVipPackages() {
        // The empty default means nothing has been saved yet, and in that case vipPackageList is
        // left as it was.
        if (vipPackageListJson.isEmpty()) {
            return
        }
        vipPackageList = JsonUtil.fromJson(vipPackageListJson,
            JsonUtil.listOf(GoodsMemberBean::class.java))
    }

    @JvmStatic
    fun savePackageList(packages: List<GoodsMemberBean>) {
        vipPackageListJson = JsonUtil.toJson(packages)
    }
}
