package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TypeReference
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener

// Captures the generic type for the DI lookup.
internal class ConsumptionDisplayChangeListenerTypeCapture : TypeReference<ConsumptionDisplayChangeListener>()
