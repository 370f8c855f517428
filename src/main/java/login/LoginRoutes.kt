/*
 * Router paths for the login activities. As const val they are inlined at each use and can appear
 * in annotations.
 */
package login

object LoginRoutes {
    const val RING_LOGIN_ACTIVITY = "/login/RingLoginActivity"
    const val RING_NEW_LOGIN_ACTIVITY = "/login/RingNewLoginActivity"
    const val RING_NEW_LOGIN_SEND_CODE_ACTIVITY = "/login/RingNewLoginSendCodeActivity"
    const val LOGIN_ACTIVITY = "/login/entrance/LoginActivity"
    const val YQB_LOGIN_ACTIVITY = "/login/yqb/YQBLoginActivity"
}
