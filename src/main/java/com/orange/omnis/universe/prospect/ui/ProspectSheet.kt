/*
 * Binds the prospect card and fragment into one dashboard sheet at the given order.
 */
package com.orange.omnis.universe.prospect.ui

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.universe.DashboardSheet

@InternalApi
class ProspectSheet(order: Int) : DashboardSheet(
    ProspectCard(),
    ProspectFragment(),
    order
)
