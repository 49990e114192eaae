/*
 * Marker error that the descriptor treats as functional, with the active-options failure message.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanActiveOptionsError : OmnisError.Custom(ConsumptionPlanActiveOptionsError::class.java.name)
