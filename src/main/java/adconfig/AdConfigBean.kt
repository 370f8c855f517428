package adconfig

import com.google.gson.Gson

/**
 * A free-form JSON object from the gateway (the ad config and similar answers); it prints as JSON.
 */
class AdConfigBean : LinkedHashMap<String, Any?>() {
    val token: String?
        get() = this["token"] as? String

    override fun toString(): String = Gson().toJson(this)
}
