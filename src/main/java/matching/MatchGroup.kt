package matching

import range.MatchRange

/**
 * 匹配的组项
 * @property value String
 * @property range MatchRange
 */
data class MatchGroup(
    val value: String,
    val range: MatchRange
)
