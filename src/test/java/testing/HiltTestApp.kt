package testing

import android.app.Application
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy

/**
 * Application for screen tests while the app's Hilt component (DaggerAppComponent) is out of the
 * build: one proxy answers Hilt's component builders and entry points and the screens' injector
 * interfaces listed in [injectors]; an inject call hands the screen to [onInject], which sets the
 * screen's @Inject fields the way the generated component would.
 */
class HiltTestApp : Application(), GeneratedComponentManager<Any> {
    private val component: Any by lazy {
        val fragment = level(listOf(FragmentComponent::class.java) + injectors, null)
        val activity = level(
            listOf(ActivityComponent::class.java, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java) + injectors,
            level(listOf(FragmentComponentBuilder::class.java), fragment)
        )
        val retained = level(
            listOf(ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java),
            level(listOf(ActivityComponentBuilder::class.java), activity)
        )
        // public interface of a package-private class
        val retainedEntry = Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint")
        level(listOf(retainedEntry, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java), level(listOf(ActivityRetainedComponentBuilder::class.java), retained))
    }

    /** One component or builder: builder setters return itself, build/entry-point getters the next level, inject calls go to onInject. */
    private fun level(types: List<Class<*>>, next: Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, (types + GeneratedComponent::class.java).distinct().toTypedArray()) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args!![0]
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "HiltTestApp.component"
                }
                method.returnType.isInstance(proxy) -> proxy
                next != null && method.returnType.isInstance(next) -> next
                method.returnType == Void.TYPE && args?.size == 1 -> { onInject(args[0]); null }
                method.returnType == Set::class.java -> emptySet<Any>() // multibound flags: none set
                else -> null
            }
        }

    override fun generatedComponent(): Any = component

    companion object {
        /** The screens' injector interfaces (e.g. EditActivityComponent) the component must answer. */
        val injectors = mutableListOf<Class<*>>()

        var onInject: (Any) -> Unit = {}
    }
}
