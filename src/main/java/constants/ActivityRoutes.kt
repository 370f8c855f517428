/*
 * Constant route strings naming the ring-related activity screens, kept in one place for lookup.
 */
package constants

object ActivityRoutes {
    const val MUSIC_RING_ACTIVITY = "/ring/MusicRingActivity"
    const val RING_SUBSCRIBE_ACTIVITY = "/ring/TelbeToActivity"
    const val RING_BUSINESS_ACTIVITY = "/ring/RingBusinessActivity"
}
