/*
 * Marker error that the descriptor treats as functional, with the cannot-be-empty label message.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanUpdateLabelToEmpty : OmnisError.Custom(ConsumptionPlanUpdateLabelToEmpty::class.java.name)
