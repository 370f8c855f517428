package app.deviceid

/** Answer of an OAID request. */
interface OaidListener {
    fun onSuccess(result: String)
    fun onError(error: Exception)
}
