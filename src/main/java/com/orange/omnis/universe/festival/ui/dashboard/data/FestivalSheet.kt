/*
 * Pairs a festival card built from the given data with the festival dashboard fragment at the
 * given order position.
 */
package com.orange.omnis.universe.festival.ui.dashboard.data

import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.festival.data.FestivalData
import com.orange.omnis.universe.festival.ui.dashboard.FestivalDashboardFragment

class FestivalSheet(festivalInfo: FestivalData, order: Int) :
    DashboardSheet(FestivalCard(festivalInfo), FestivalDashboardFragment(), order)
