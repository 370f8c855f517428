/*
 * Holds two route path strings, one for a web view screen and one for an agreement screen.
 */
package app.constants

object ActivityRoutes {
    const val webViewActivity = "/common/webViewActivity"
    const val agreementActivity = "/servicecenter/entrance/AgreementActivity"
}
