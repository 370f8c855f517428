package mvpbase

/**
 * 从抽象依赖到具体依赖，需要限定泛型类型为 [某个View接口子类，只能到这一层]
 * MVP UI相关 [这里处理]
 */
interface BasePresenter<V : IBaseView> {
    /**
     * attachView and detachView bound the period in which the presenter may use the view.
     */
    fun attachView(view: V)
    fun detachView()
}
