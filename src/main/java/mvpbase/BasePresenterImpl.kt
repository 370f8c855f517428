package mvpbase

open class BasePresenterImpl<V : BaseView2> : BasePresenter<V> {
    @JvmField
    var view: V? = null
    override fun attachView(view: V) {
        this.view = view
    }

    /**
     * Throws NullPointerException when no view is attached; read the nullable view field to check
     * first.
     */
    fun getView(): V {
        return view!!
    }

    override fun detachView() {
        view = null
    }
}
