/*
 * Pairs an immutable event code with optional, reassignable data that defaults to null.
 */
package ads.event

class AdEvent(val eventCode: String, var data: Any? = null)
