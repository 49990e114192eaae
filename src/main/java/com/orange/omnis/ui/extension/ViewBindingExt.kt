package com.orange.omnis.ui.extension

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding class's layout through its static inflate method. A layout whose root is a
 * <merge> has only inflate(LayoutInflater, ViewGroup), which always attaches to the parent.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> inflateViewBinding(clazz: Class<T>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
    try {
        clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as T
    } catch (e: NoSuchMethodException) {
        clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            .invoke(null, inflater, parent) as T
    }

/**
 * Binds an inflated view to the binding class, through its static bind method.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Class<T>.bindViewBinding(view: View): T =
    getMethod("bind", View::class.java).invoke(null, view) as T

/**
 * An activity's binding, inflated from its layout on first use (the activity then sets its root as
 * the content view).
 */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflateViewBinding(T::class.java, layoutInflater, null, false) }
