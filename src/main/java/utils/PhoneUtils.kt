/*
 * Validates phone numbers with UtilCode's simple mobile regex; isPhoneNumber runs exactly the same
 * check.
 */
package utils

import com.blankj.utilcode.util.RegexUtils

/** 手机号校验（11 位，1 开头） */
object PhoneUtils {
    @JvmStatic
    fun isMobileNumber(phone: CharSequence?): Boolean = RegexUtils.isMobileSimple(phone)

    @JvmStatic
    fun isPhoneNumber(phone: CharSequence?): Boolean = isMobileNumber(phone)
}
