/*
 * Wraps the default MMKV instance in type-dispatched and typed read/write helpers. The instance is
 * fetched lazily on first use. `putValue` and `getValue` choose the MMKV call from the runtime
 * type of the value or default. The typed getters catch any exception, print it and return the
 * caller's default.
 */
package storage

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {
    /**
     * `MMKV.defaultMMKV()` runs only on first access, so MMKV must be initialized before any
     * method here is called.
     */
    val mmkvHolder: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    fun getMmkv(): MMKV = mmkvHolder.value

    /**
     * Returns MMKV's encode result; a null value or an unlisted type such as Short writes nothing
     * and returns false. For example, `putValue("k", 5)` takes the Int branch.
     */
    fun putValue(key: String?, value: Any?): Boolean {
        return when (value) {
            is Int -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is String -> getMmkv().encode(key, value)
            is Parcelable -> getMmkv().encode(key, value)
            is ByteArray -> getMmkv().encode(key, value)
            is Set<*> -> getMmkv().encode(key, value as Set<String>)
            else -> false
        }
    }

    /**
     * The default's type picks the decoder, so `getValue("k", 0L)` reads a long. A null or
     * Parcelable default returns null, and a ByteArray default is ignored in favour of
     * `decodeBytes`.
     */
    fun getValue(key: String?, defaultVal: Any?): Any? {
        val mmkv = getMmkv()
        return when (defaultVal) {
            is Int -> mmkv.decodeInt(key, defaultVal)
            is Boolean -> mmkv.decodeBool(key, defaultVal)
            is Float -> mmkv.decodeFloat(key, defaultVal)
            is Double -> mmkv.decodeDouble(key, defaultVal)
            is Long -> mmkv.decodeLong(key, defaultVal)
            is String -> mmkv.decodeString(key, defaultVal)
            is ByteArray -> mmkv.decodeBytes(key)
            is Set<*> -> mmkv.decodeStringSet(key, defaultVal as Set<String>)
            else -> null
        }
    }

    fun getString(key: String?, defValue: String?): String? {
        // Reads through MMKV's SharedPreferences-style getter; on any exception the default is
        // returned.
        return try {
            getMmkv().getString(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getInt(key: String?, defValue: Int): Int {
        return try {
            getMmkv().getInt(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getLong(key: String?, defValue: Long): Long {
        return try {
            getMmkv().getLong(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getFloat(key: String?, defValue: Float): Float {
        return try {
            getMmkv().getFloat(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getDouble(key: String?, defValue: Double): Double {
        return try {
            // Uses `decodeDouble` because the SharedPreferences interface has no double getter.
            getMmkv().decodeDouble(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return try {
            getMmkv().getBoolean(key, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    fun <T : Parcelable?> getParcelableOrDefault(
        key: String?,
        clz: Class<T>?,
        defValue: T?
    ): T? {
        return try {
            getMmkv().decodeParcelable(key, clz, defValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defValue
        }
    }

    /**
     * Unlike `getParcelableOrDefault`, exceptions from decoding propagate to the caller.
     */
    fun <T : Parcelable?> decodeParcelable(key: String?, tClass: Class<T>?): T? =
        getMmkv().decodeParcelable(key, tClass)


    fun remove(key: String?) {
        // `remove` returns an editor, so `apply` is chained on it.
        getMmkv().remove(key).apply()
    }

    fun contains(key: String?): Boolean = getMmkv().containsKey(key)
}
