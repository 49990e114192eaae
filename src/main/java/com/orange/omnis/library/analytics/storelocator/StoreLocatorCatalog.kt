/*
 * Groups the store locator tags; StoreView sends store_view with a name, which is empty by
 * default.
 */
package com.orange.omnis.library.analytics.storelocator

import com.orange.omnis.library.analytics.AnalyticsTag

class StoreLocatorCatalog {
    class StoreView(name: String = ""): AnalyticsTag(
        name = "store_view",
        details = mapOf(
            "name" to name
        )
    )
}
