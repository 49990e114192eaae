package com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions

import android.content.Context

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import logging.AppLog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Utility extension function for calling [repeatOnLifecycle] from
 * a [Fragment]'s [lifecycleScope].
 *
 * @param flow Flow to be collected.
 * @param collector Collector to be executed for each flow emission.
 */
internal fun <T> Fragment.collectLifeCycleFlow(
    flow: Flow<T>,
    collector: FlowCollector<T>,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}

/**
 * Creates a [ComposeView] to display composables <i>(refer to {@link androidx.compose.runtime.Composable})</i>.<br/>
 * Sets up view composition strategy and its content through {@link ComposeView#setContent(content)}.
 */
internal fun Fragment.contentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    context: Context = requireContext(),
    content: @Composable () -> Unit,
) = ComposeView(context).apply {
    setViewCompositionStrategy(compositionStrategy)
    setContent(content)
}

/**
 * Helper extension to handle backButton.
 */
internal fun Fragment.handleOnBackPressed(onBackPressed: OnBackPressedCallback.() -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { onBackPressed() }
    })
}

/**
 * Helper extension to safely navigate to a fragment.
 * Crash could happen, e.g. when double clicking to access the same fragment
 */
internal fun Fragment.safeNavigateTo(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        AppLog.error(e.toString())
    }
}
