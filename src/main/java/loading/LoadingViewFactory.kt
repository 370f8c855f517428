/*
 * Process-wide factory, reached through default, that returns a new LoadingView on each
 * getLoadingView call, built by reflection from the class given to setLoadingViewClass, or a
 * DefaultLoadingView when no class was set.
 */
package loading

class LoadingViewFactory {

    private var loadingViewClass: Class<*>? = null

    fun getLoadingView(): LoadingView {
        if (loadingViewClass == null) {
            return DefaultLoadingView()
        }
        var loadingView: LoadingView? = null
        try {
            // The class needs a public no-argument constructor; any exception is only printed.
            loadingView = Class.forName(loadingViewClass!!.name).newInstance() as LoadingView
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Falls back to the default view when the configured class can't be instantiated
        if (loadingView == null) {
            loadingView = DefaultLoadingView()
        }
        return loadingView
    }

    fun <T : LoadingView> setLoadingViewClass(loadingViewClass: Class<T>) {
        this.loadingViewClass = loadingViewClass
    }

    companion object {
        @Volatile
        private var instance: LoadingViewFactory? = null

        @JvmStatic
        val default: LoadingViewFactory
            get() = instance ?: synchronized(this) {
                if (instance == null) {
                    instance = LoadingViewFactory()
                }
                instance!!
            }
    }
}
