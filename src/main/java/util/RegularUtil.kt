package util

import java.util.regex.Pattern

/**
 * 判断是否为数字
 */
fun Any.isDigits(reg: String) =
    Pattern.compile("^[0-9]*$").matcher(reg).matches()

/**
 * 判断是否为字母
 */
fun Any.isLetters(reg: String) =
    Pattern.compile("^[A-Za-z]*$").matcher(reg).matches()
/**
 * 判断是否为中文
 */
fun Any.isChinese (reg: String) =
    Pattern.compile("^[\\u4e00-\\u9fa5]{0,}$").matcher(reg).matches()
