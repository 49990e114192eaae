package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TypeReference
import com.orange.omnis.consumptionswitch.uicontract.ConsumptionSwitchUiContract

// Captures the generic type for the DI lookup.
internal class ConsumptionSwitchUiContractTypeCapture : TypeReference<ConsumptionSwitchUiContract>()
