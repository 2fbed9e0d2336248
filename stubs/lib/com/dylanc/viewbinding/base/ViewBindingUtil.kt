// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding.base), written for this
// project from the way its code calls the library; not the library's source.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding class that [genericOwner]'s class (or the nearest superclass that
     * names one) gives as a type argument, e.g. `class HomeFragment : BaseFragment<FragmentHomeBinding>()`,
     * through its static `inflate(LayoutInflater, ViewGroup, boolean)`.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        val bindingClass = findBindingClass(genericOwner.javaClass)
            ?: throw IllegalArgumentException("${genericOwner.javaClass.name} names no ViewBinding type argument")
        try {
            val binding = try {
                bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, layoutInflater, parent, attachToParent)
            } catch (e: NoSuchMethodException) {
                // A <merge> layout's binding only has inflate(inflater, parent) and always attaches.
                bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, layoutInflater, parent)
            }
            @Suppress("UNCHECKED_CAST")
            return binding as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun findBindingClass(start: Class<*>): Class<*>? {
        var clazz: Class<*>? = start
        while (clazz != null && clazz != Any::class.java) {
            bindingClassIn(clazz.genericSuperclass)?.let { return it }
            clazz = clazz.superclass
        }
        return null
    }

    private fun bindingClassIn(type: Type?): Class<*>? {
        if (type !is ParameterizedType) return null
        for (argument in type.actualTypeArguments) {
            val raw = when (argument) {
                is Class<*> -> argument
                is ParameterizedType -> argument.rawType as? Class<*>
                else -> null
            }
            if (raw != null && ViewBinding::class.java.isAssignableFrom(raw) && raw != ViewBinding::class.java) {
                return raw
            }
        }
        return null
    }
}
