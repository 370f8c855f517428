/*
 * Login event name prefix plus numeric event types and codes; LOGIN_EVENT_1 is the prefix followed
 * by 1.
 */
package login

object LoginEventConstants {
    const val LOGIN_EVENT_PREFIX = "EventLogin_"

    const val LOGIN_EVENT_1 = "EventLogin_1"
    const val EVENT_TYPE_1 = 1

    const val EVENT_TYPE_2 = 2

    const val EVENT_TYPE_3A = 3

    const val EVENT_TYPE_4 = 4

    const val EVENT_CODE_1 = 1
    const val EVENT_CODE_2 = 2
    const val EVENT_CODE_3 = 3
}
