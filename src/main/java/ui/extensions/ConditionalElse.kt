/*
 * Continuation returned by ifTrue and ifFalse; implementations decide whether otherwise runs.
 */
package ui.extensions

interface ConditionalElse {
    /**
     * 当条件为false时执行
     */
    fun otherwise(elseBlock: (Boolean)->Unit)
}
