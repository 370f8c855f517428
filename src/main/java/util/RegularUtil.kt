package util

import java.util.regex.Pattern

/**
 * 判断是否为数字
 */
fun Any.isDigits(text: String) =
    Pattern.compile("^[0-9]*$").matcher(text).matches()

/**
 * 判断是否为字母
 */
fun Any.isLetters(text: String) =
    Pattern.compile("^[A-Za-z]*$").matcher(text).matches()
/**
 * 判断是否为中文
 */
fun Any.isChinese (text: String) =
    Pattern.compile("^[\\u4e00-\\u9fa5]{0,}$").matcher(text).matches()
