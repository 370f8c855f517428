/*
 * Holds the server path strings for open-API calls: device and activity logs, active and ecpm
 * reports, encryption list and file format.
 */
package app.open.api

object OpenApiRoutes {
    const val device = "/open/common/user/device"
    const val activeLog = "/open/common/user/activeLog"
    const val activeReport = "/open/common/action/report/active"
    const val ecpmReport = "/open/common/action/report/ecpm"
    const val encList = "/auth/open/data/encrypt/get/getEncList"
    const val fileFormat = "/open/common/file/format"
}
