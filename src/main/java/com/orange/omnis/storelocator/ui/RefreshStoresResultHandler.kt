package com.orange.omnis.storelocator.ui

/**
 * A completion callback that discards both success and failure.
 */
internal object RefreshStoresResultHandler : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        // The result is ignored
    }
}
