/*
 * Builds a FakeOrangeMoneyConfiguration whose only content is a bottom menu item list, set only
 * through bottomMenuItems. A later call replaces the earlier list, and with no call the list stays
 * empty.
 */
package com.orange.omnis.config.dsl

import annotations.UnstableFeatureMarker

import com.orange.omnis.config.FakeOrangeMoneyConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@UnstableFeatureMarker
@ConfigurationDslMarker
class FakeOrangeMoneyConfigurationBuilder {

    private var bottomMenuItems: List<MenuItem> = emptyList()

    fun bottomMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        bottomMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    internal fun build(): FakeOrangeMoneyConfiguration = FakeOrangeMoneyConfiguration(
        bottomMenuItems = bottomMenuItems
    )
}
