/*
 * Plan settings: plan changing defaults to off, and menu items default to empty.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

data class MyPlanConfiguration(
    val changePlanEnabled: Boolean = false,
    val myPlanMenuItems: List<MenuItem> = emptyList(),
)
