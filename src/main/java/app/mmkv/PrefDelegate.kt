/*
 * Delegates KvStore properties to decode and encode, keyed by key or, when key is null, by the
 * property name. The Boolean that encode returns is discarded.
 */
package app.mmkv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 将属性委托给函数
 */
class PrefDelegate<V>(
  val decode: String.() -> V,
  val encode: Pair<String, V>.() -> Boolean,
  var key: (String)? = null
) : ReadWriteProperty<KvStore, V> {

  override fun getValue(thisRef: KvStore, property: KProperty<*>): V {
    return decode(key ?: property.name)
  }

  override fun setValue(thisRef: KvStore, property: KProperty<*>, value: V) {
    (key ?: property.name).to(value).encode()
  }
}
