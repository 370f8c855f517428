package apputil

/**
 * Reads an Android system property (`SystemPropertyReader["KEY"]`); null when it can't be read.
 */
object SystemPropertyReader {
    operator fun get(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }
}
