// Stand-in for MMKV-KTX (not served here): property delegates that read and write an owner's MMKV under the property's name.
package com.dylanc.mmkv

import android.os.Parcelable
import app.mmkv.KvStore
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVProperty<V>(
    private val decode: MMKV.(String) -> V,
    private val encode: MMKV.(String, V) -> Boolean
) : ReadWriteProperty<KvStore, V> {
    override fun getValue(thisRef: KvStore, property: KProperty<*>): V = thisRef.kv.decode(property.name)

    override fun setValue(thisRef: KvStore, property: KProperty<*>, value: V) {
        thisRef.kv.encode(property.name, value)
    }
}

fun KvStore.mmkvInt(default: Int = 0) = MMKVProperty({ decodeInt(it, default) }, { k, v -> encode(k, v) })

fun KvStore.mmkvLong(default: Long = 0L) = MMKVProperty({ decodeLong(it, default) }, { k, v -> encode(k, v) })

fun KvStore.mmkvBool(default: Boolean = false) = MMKVProperty({ decodeBool(it, default) }, { k, v -> encode(k, v) })

fun KvStore.mmkvBoolean(default: Boolean = false) = mmkvBool(default)

fun KvStore.mmkvFloat(default: Float = 0f) = MMKVProperty({ decodeFloat(it, default) }, { k, v -> encode(k, v) })

fun KvStore.mmkvString() = MMKVProperty<String?>({ decodeString(it) }, { k, v -> encode(k, v) })

fun KvStore.mmkvString(default: String) = MMKVProperty({ decodeString(it, default) ?: default }, { k, v -> encode(k, v) })

fun KvStore.mmkvStringSet() = MMKVProperty<Set<String>?>({ decodeStringSet(it) }, { k, v -> encode(k, v) })

inline fun <reified T : Parcelable> KvStore.mmkvParcelable() =
    MMKVProperty<T?>({ decodeParcelable(it, T::class.java) }, { k, v -> encode(k, v) })
