/*
 * If/else helpers: each runs its block when the condition matches, then returns a ConditionalElse
 * whose otherwise runs only when that block did not.
 */
package ui.extensions

/**
 * if-else 便捷处理
 */
/**
 * 当条件为true时执行代码块
 */
fun ifTrue(
    condition: Boolean,
    trueBlock: (Boolean) -> Unit
): ConditionalElse {
    if (condition) {
        trueBlock(condition)
        // For example, true.onTrue { a }.otherwise { b } runs only a, while false runs only b.
        return SkippedElse(condition)
    }
    return MatchedElse(condition)
}

/**
 * 当条件为false时执行代码块
 */
fun ifFalse(
    condition: Boolean,
    falseBlock: (Boolean) -> Unit
): ConditionalElse {
    if (!condition) {
        falseBlock(condition)
        return SkippedElse(condition)
    }
    return MatchedElse(condition)
}

/**
 * Extension form of [ifTrue]: `condition.onTrue { }.otherwise { }`.
 */
fun Boolean.onTrue(trueBlock: (Boolean) -> Unit): ConditionalElse = ifTrue(this, trueBlock)
