/*
 * Returned after the block already ran, so otherwise does nothing.
 */
package ui.extensions

class SkippedElse(val condition: Boolean) : ConditionalElse {
    override fun otherwise(elseBlock: (Boolean) -> Unit) {
        // 不执行任何操作，因为if块已经执行了
    }
}
