/*
 * Creates a fragment's view binding on first read and caches it until the fragment's view
 * lifecycle is destroyed. Each read compares the current view lifecycle with the one last seen. A
 * new lifecycle gets an observer that clears the cache on destroy, so a recreated view gets a
 * fresh binding instead of a stale one.
 */
package com.orange.omnis.ui.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegate<T : ViewBinding>(private val clazz: Class<T>) :
    ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    private var viewLifecycle: Lifecycle? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Observe fragment's viewLifecycleOwner to adapt this delegate to the fragment lifecycle
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        if (viewLifecycle != lifecycle) {
            viewLifecycle = lifecycle
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            }

            lifecycle.addObserver(observer)
        }
        // Reading while the fragment has no view fails, since viewLifecycleOwner and requireView
        // both throw in that state.
        return binding ?: clazz.bindViewBinding(thisRef.requireView()).also {
            binding = it
        }
    }
}
