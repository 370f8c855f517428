/*
 * Page-load callbacks for a web page; onPageFinished does nothing unless overridden.
 */
package app.web

interface WebClient {

    fun onPageStarted()

    fun onReceivedTitle(title: String?)

    fun onPageFinished() {}
}
