/*
 * Builds a dashboard sheet pairing an ACE card and fragment for one catalog.
 */
package com.orange.omnis.universe.ace.ui

import com.orange.omnis.universe.DashboardSheet
import com.orange.omnis.universe.ace.domain.AceCatalog

class AceSheet(aceCatalog: AceCatalog, order: Int, cardId: String) : DashboardSheet(
    AceCard(aceCatalog, cardId),
    AceFragment.newInstance(aceCatalog),
    order
)
