/*
 * Items of a bottom menu, with none by default.
 */
package com.orange.omnis.config

import com.orange.omnis.ui.recyclerview.adapter.MenuItem

data class FakeOrangeMoneyConfiguration(
    val bottomMenuItems: List<MenuItem> = emptyList()
)
