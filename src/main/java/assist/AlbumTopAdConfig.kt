package assist

/**
 * The album-top ad slot as the main screen found it configured: its space id, its status and
 * whether the user was signed in.
 */
object AlbumTopAdConfig {
    private var spaceId: String? = null
    private var status: Int = 0
    private var loggedIn: Boolean = false

    fun setSpaceId(id: String?) {
        spaceId = id
    }

    fun setStatus(value: Int) {
        status = value
    }

    fun setLoggedIn(value: Boolean) {
        loggedIn = value
    }
}
