package adapter

/**
 * A page fragment of InnerMultipleFragmentAdapter that receives the entity it shows.
 */
interface MultipleFragmentImpl<T> {
    fun setEntity(entity: T)
}
