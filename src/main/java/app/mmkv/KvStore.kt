/*
 * This contract for key-value wrappers exposes an MMKV instance and its mmapID.
 */
package app.mmkv

import com.tencent.mmkv.MMKV

/**
 * 一个kv包装类必须实现这个接口
 */
interface KvStore {
    val kv: MMKV
    val mmapID: String
}
