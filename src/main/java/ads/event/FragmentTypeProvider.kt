package ads.event

/**
 * Supplies the type of a fragment.
 */
interface FragmentTypeProvider {
    /**
     * Returns a plain Int; no range of values is enforced here.
     */
    fun getFragmentType(): Int
}
