package utils

/** Whether the text is non-empty and all CJK ideographs (U+4E00..U+9FA5). */
fun isChinese(text: String): Boolean = text.isNotEmpty() && text.all { it in '\u4E00'..'\u9FA5' }

/** Whether the text is non-empty and all Latin letters. */
fun isLetters(text: String): Boolean = text.isNotEmpty() && text.all { it in 'a'..'z' || it in 'A'..'Z' }

/** Whether the text is non-empty and all ASCII digits. */
fun isDigits(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }
