/*
 * This base KvStore opens its MMKV by mmapID on the first access to kv.
 */
package app.mmkv

import com.tencent.mmkv.MMKV

open class MmkvStore(override val mmapID: String) : KvStore {

    override val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }
}
