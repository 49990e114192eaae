/*
 * Pairs a LoveCard built from the given data with a new LoveDashboardFragment as one dashboard
 * sheet, placed at the given order.
 */
package com.orange.omnis.osk.universe.love.ui.dashboard.data

import com.orange.omnis.osk.universe.love.data.model.LoveUniverseData
import com.orange.omnis.osk.universe.love.ui.dashboard.LoveDashboardFragment
import com.orange.omnis.universe.DashboardSheet

class LoveSheet(loveUniverseInfo: LoveUniverseData, order: Int) :
    DashboardSheet(LoveCard(loveUniverseInfo), LoveDashboardFragment(), order)
