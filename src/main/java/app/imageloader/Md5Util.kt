/*
 * Hashes text with MD5 and returns 32 uppercase hex characters. Null or empty input, or a missing
 * MD5 algorithm, yields an empty string.
 */
package app.imageloader

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object Md5Util {
    fun md5(text: String?): String {
        if (text ==null || text.length == 0)
            return ""
        return try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(text.toByteArray(charset("UTF-8")))
            var md5Str = ""
            var i = 0
            val length = digest.size
            while (i < length) {
                // "and 255" maps the signed byte to 0..255, and one-digit results are zero-padded.
                // For example, 10 becomes "0a", so each byte adds exactly two characters.
                val hexString = Integer.toHexString(digest[i].toInt() and 255)
                //MD5字符串中不存在全角字符
                md5Str += if (hexString.length == 1) "0$hexString" else hexString
                i++
            }
            md5Str.uppercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
