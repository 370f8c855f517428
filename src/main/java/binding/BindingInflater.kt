/*
 * Finds, by reflection, the ViewBinding class given as a type argument of the owner's generic
 * superclass, then calls that class's static inflate method, either with the inflater alone or
 * with a parent and an attach flag.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of the owner's generic superclass.
 */
object BindingInflater {
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater): VB =
        bindingClass(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

    /**
     * The lookup asks for primitive boolean, so a method declared with a boxed Boolean parameter
     * would not be found.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB =
        bindingClass(owner).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attach) as VB

    private fun bindingClass(owner: Any): Class<*> {
        var type: Class<*>? = owner.javaClass
        // Climbs from the owner's own class upward, so a subclass without type arguments still
        // finds its base's binding; the first match wins.
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
