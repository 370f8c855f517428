/*
 * Global mutable settings; @JvmStatic gives Java callers static getters and setters.
 */
package app.brivetec

object SettingsFlags {

    @JvmStatic
    var pageSize = 1

    @JvmStatic
    var sessionToken: String? = null

    @JvmStatic
    var enabled = false
}
