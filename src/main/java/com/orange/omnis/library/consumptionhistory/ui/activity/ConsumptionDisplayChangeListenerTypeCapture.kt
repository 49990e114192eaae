package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TypeReference as G_2
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener

// Captures the generic type for the DI lookup.
internal class ConsumptionDisplayChangeListenerTypeCapture : G_2<ConsumptionDisplayChangeListener>()
