/*
 * Holds the result of a version check used to decide on an app update. Its flags are stored as
 * integers rather than booleans.
 */
package com.elvivan.lib_common_new.bean

data class AppVersionBean(
    /**
     * 是否强制更新
     */
    var forceFlag: Int = 0,

    /**
     * 是否需要更新
     */
    var needUpdateFlag: Int = 0,

    /**
     * 安装包下载地址
     */
    var downloadAddress: String? = null,

    /**
     * 线上版本号
     */
    var lastVersion: String? = null,

    /**
     * 版本更新内容
     */
    var updateContent: String? = null,

    var isAppMarketDownload: Boolean = false,
) {

    // needUpdateFlag 为 0 时表示已是最新版本
    fun isNewVersion(): Boolean {
        // Any nonzero flag, for example 1, returns false, meaning an update is pending.
        return needUpdateFlag == 0
    }

}
