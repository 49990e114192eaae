package com.orange.omnis.deeplinks

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi

/**
 * Keeps a reference to the deepLink which is currently being processed.
 * This viewModel forwards the incoming deep links to handlers, from the most prioritary to the less prioritary.
 */
@InternalApi
class DeepLinkViewModel(
        private val handlers: List<DeepLinkHandler>
): ViewModel() {

    /**
     * DeepLink listener registered on each incoming deep link.
     * When the deep link gets cancelled, its handler is notified and the current deep link is cleared.
     */
    private val observer = DeepLinkListener()

    var deepLink: DeepLink? = null
        private set
    private var handler: DeepLinkHandler? = null

    /**
     * Forwards the [deepLink] to the appropriate handler, with the highest priority.
     *
     * If another deep link is already processed, it gets cancelled.
     * @return true if a handler has been found, false otherwise
     */
    fun handleDeepLink(deepLink: DeepLink): Boolean {
        // The previous link is cancelled without notifying the observer, so its handler's
        // onDeepLinkCancelled is not called.
        this.deepLink?.run { removeListener(observer); cancel(finishActivity = false) }
        // The observer is attached even when no handler accepts the link.
        deepLink.addListener(this.observer)
        // Handlers are tried in descending priority order until one returns true.
        val priorityHandler = handlers
                .sortedByDescending { it.priority }
                .firstOrNull { it.onDeepLinkReceived(deepLink) }
        val handlerFound = priorityHandler != null
        if (handlerFound) {
            this.deepLink = deepLink
            this.handler = priorityHandler
        }
        return handlerFound
    }

    inner class DeepLinkListener: DeepLink.Listener {
        override fun onCancelled() {
            deepLink?.let { deepLink ->
                handler?.onDeepLinkCancelled(deepLink)
                // The listener is detached so a later cancel of the same link doesn't run this
                // again.
                deepLink.removeListener(this)
            }
            deepLink = null
            handler = null
        }
    }
}
