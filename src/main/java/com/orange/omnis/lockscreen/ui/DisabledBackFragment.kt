/*
 * A fragment base class that blocks the system back button while its view exists. An empty back
 * callback is registered against the view lifecycle in onViewCreated. Subclasses can switch it
 * with setBackDisabled, but only after onViewCreated, because the callback field is lateinit until
 * then.
 */
package com.orange.omnis.lockscreen.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.orange.omnis.ui.BaseFragment

open class DisabledBackFragment : BaseFragment() {
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onDestroyView() {
        // Disables the callback before the view is torn down, so it stops intercepting back
        // presses from then on.
        backPressedCallback.isEnabled = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While enabled, this callback swallows back presses without doing anything.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }.apply { isEnabled = true }
    }

    /**
     * Passing true keeps back presses swallowed. Passing false lets them through to the activity's
     * default handling.
     */
    fun setBackDisabled(isEnabled: Boolean) {
        backPressedCallback.isEnabled = isEnabled
    }
}
