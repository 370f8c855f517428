/*
 * Carries app update info, with integer flags and nullable strings for the download address,
 * version and content.
 */
package com.elvivan.export_module_servicecenter.bean

data class AppVersionBean(
    var forceFlag: Int = 0,
    var needUpdateFlag: Int = 0,
    var downloadAddress: String? = null,
    var lastVersion: String? = null,
    var updateContent: String? = null,
    var isAppMarketDownload: Boolean = false  //是否应用市场下载
) {
    /**
     * Returns true only when needUpdateFlag is 0; forceFlag is not checked here.
     */
    fun isNewVersion(): Boolean {
        return needUpdateFlag == 0//不需要更新，为新版本
    }
}
