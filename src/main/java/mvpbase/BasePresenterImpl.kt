package mvpbase

open class BasePresenterImpl<V : IBaseView> : BasePresenter<V> {
    private var attachedView: V? = null

    /**
     * The attached view (also read as mView or getView()). Throws NullPointerException when no
     * view is attached.
     */
    val view: V
        @JvmName("requireView") get() = attachedView!!

    val mView: V
        get() = attachedView!!

    fun getView(): V {
        return attachedView!!
    }

    override fun attachView(view: V) {
        attachedView = view
    }

    override fun detachView() {
        attachedView = null
    }
}
