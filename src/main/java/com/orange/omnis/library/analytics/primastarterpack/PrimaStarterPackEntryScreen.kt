/*
 * Defines the prima_starter_pack_entry_screen analytics tag, passing only its name and no details.
 */
package com.orange.omnis.library.analytics.primastarterpack

import com.orange.omnis.library.analytics.AnalyticsTag

class PrimaStarterPackEntryScreen : AnalyticsTag(
    name = "prima_starter_pack_entry_screen",
)
