package app.config

/**
 * What the app tells the service centre about itself: ids, route paths, switches and the gateway
 * address. The gateway address is read from the "app.gateway.url" system property when it is set;
 * the H5 pages are served by the gateway under "/h5".
 */
class AppConfig {
    var gatewayUrl: String = System.getProperty("app.gateway.url") ?: ""
    var h5Url: String = System.getProperty("app.gateway.url")?.let { "$it/h5" } ?: ""
    var appName: String = ""
    var appId: String = ""
    var token: String = ""
    var channelName: String = ""
    var applicationId: String = ""
    var moduleId: String = ""
    var apiKey: String = ""
    var apiSecret: String = ""
    var loginRouterPath: String = ""
    var mainRouterPath: String = ""
    var vipRouterPath: String = ""
    var guidePageRouterPath: String = ""
    var umengAppId: String = ""
    var qqAppId: String = ""
    var licenseUrl: String = ""
    var licenseFilePath: String = ""
    var signKey: String = ""
    var logoIcon: Int = 0
    var isSkipSpecialConfig: Boolean = false
    var isRingEnabled: Boolean = false
    var isEnabled: Boolean = false
    var isShowFirstLaunchAd: Boolean = false
    var isLogEnabled: Boolean = false
    var isDebugMode: Boolean = false
    var isAdEnabled: Boolean = false
    var isFullScreenEnabled: Boolean = false
    var isAutoLoginEnabled: Boolean = false
    var preloadModules: List<String>? = null
}
