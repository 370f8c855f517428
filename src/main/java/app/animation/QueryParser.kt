/*
 * Parses an "a=b&c=d" query into an insertion-ordered map of URL-decoded values and skips pieces
 * that have no '='.
 */
package app.animation

import java.net.URLDecoder
import kotlin.jvm.JvmStatic

object QueryParser {
    /**
     * 解析 "a=b&c=d" 之类的字符串为 Map
     */
    @JvmStatic
    fun parseQuery(query: String?): Map<String, String> {
        val result: MutableMap<String, String> = LinkedHashMap<String, String>()
        if (query != null) {
            val params: List<String>? = query.split("&")
            if (params != null) {
                for (kv in params) {
                    // Limit 2 keeps any later '=' in the value, so "d=e=f" maps d to "e=f"; a
                    // repeated key keeps its first position but takes the last value.
                    val pairs: List<String> = kv.split("=", limit = 2)
                    if (pairs.size >= 2) {
                        val k: String = pairs.get(0)
                        var v: String = pairs.subList(1, pairs.size).joinToString("=")
                        try {
                            // If decoding throws, the undecoded value is stored.
                            v = URLDecoder.decode(v, "UTF-8")
                        } catch (e: Exception) {
                            // Ignore
                        }
                        result.put(k, v)
                    }
                }
            }
        }

        return result
    }
}
