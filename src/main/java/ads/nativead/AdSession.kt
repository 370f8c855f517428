/*
 * An ad tied to a session that is started explicitly, with a settable id and a read-only token.
 */
package ads.nativead

interface AdSession : AdBase {
    fun startSession()
    fun setSessionId(sessionId: String)
    fun getSessionId(): String
    fun getSessionToken(): String
}
