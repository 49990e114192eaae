/*
 * Fragment helpers that tie flow collection and back handling to the fragment's view lifecycle,
 * navigate while logging argument errors, and build a two-button Material dialog. They need an
 * attached fragment: requireActivity and requireContext throw otherwise, and viewLifecycleOwner
 * throws when no view exists.
 */
package com.orange.omnis.library.common.utils.extensions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.DialogInterface
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Extension for collecting Lifecycle-aware Flows
 */
fun <T> Fragment.collectLifeCycleFlow(flow: Flow<T>, collector: FlowCollector<T>) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection starts each time the view reaches STARTED and is cancelled when it drops
        // below, so the flow is collected anew on every restart; the outer coroutine ends when the
        // view is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}

fun Fragment.handleOnBackPressed(onBackPressed: (callback: OnBackPressedCallback) -> Unit) {
    // The callback is created enabled and is removed when the view is destroyed; the caller
    // receives it so it can disable it to let back presses through.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed(this)
        }
    })
}

fun Fragment.safeNavigateTo(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e.toString())
    }
}

fun Fragment.showDialog(
    title: String? = null,
    message: String? = null,
    positiveActionText: String? = null,
    positiveAction: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> },
    negativeActionText: String? = null,
    negativeAction: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> },
    isCancelable: Boolean = true
) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveActionText) { dialog, which ->
            positiveAction(dialog, which)
        }
        .setNegativeButton(negativeActionText) { dialog, which ->
            negativeAction(dialog, which)
        }
        .setCancelable(isCancelable)
        .create()
        .show()
}
