/*
 * Returned when the block was skipped; otherwise runs and receives the condition.
 */
package ui.extensions

class MatchedElse(val condition: Boolean) : ConditionalElse {
    override fun otherwise(elseBlock: (Boolean) -> Unit) {
        elseBlock(condition)
    }
}
