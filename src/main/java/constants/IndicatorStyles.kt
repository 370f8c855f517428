/*
 * Indicator style codes, each STYLE_ value written out as STYLE_PREFIX plus a digit, so changing
 * the prefix leaves them unchanged.
 */
package constants

/**
 * 指示器样式常量类
 */
object IndicatorStyles {
    /**
     * 样式前缀
     */
    const val STYLE_PREFIX = "CS_"

    const val STYLE_1 = "CS_1"

    const val STYLE_2 = "CS_2"

    const val STYLE_3 = "CS_3"

    const val STYLE_4 = "CS_4"

    const val STYLE_5 = "CS_5"
}
