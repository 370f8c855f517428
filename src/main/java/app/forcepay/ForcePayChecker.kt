package app.forcepay

import app.imageloader.SwitchConfigManager

/**
 * Whether the pay page is shown when the app opens (the server's open-screen pay switch).
 */
object ForcePayChecker {
    @JvmStatic
    fun isEnabled(): Boolean = SwitchConfigManager.canOpenScreenPay
}
