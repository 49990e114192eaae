/*
 * Gathers the change-plan flag and a menu item list into a MyPlanConfiguration; when left
 * untouched they stay false and empty.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

@ConfigurationDslMarker
class MyPlanConfigurationBuilder {
    var changePlanEnabled = false

    private var myPlanMenuItems: List<MenuItem> = listOf()

    /**
     * A new ListBuilder is used on each call, so a second call replaces the list rather than
     * appending to it.
     */
    fun myPlanMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        myPlanMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    internal fun build() = MyPlanConfiguration(
        changePlanEnabled = changePlanEnabled,
        myPlanMenuItems = myPlanMenuItems
    )
}
