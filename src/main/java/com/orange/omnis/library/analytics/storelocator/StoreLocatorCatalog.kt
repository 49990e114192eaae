package com.orange.omnis.library.analytics.storelocator

import com.orange.omnis.library.analytics.AnalyticsTag

class StoreLocatorCatalog {
    /**
     * The name key is always sent, even when no name is passed.
     */
    class StoreView(name: String = ""): AnalyticsTag(
        catalog = "store_view",
        args = mapOf(
            "name" to name
        )
    )
}
