package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TypeReference
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences

// Captures the generic type for the DI lookup.
internal class CareUiPreferencesTypeCapture : TypeReference<CareUiPreferences>()
