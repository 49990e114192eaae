/*
 * Marker error that the descriptor reports as informational, with the empty active-options
 * message.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanActiveOptionsEmptyError : OmnisError.Custom(ConsumptionPlanActiveOptionsEmptyError::class.java.name)
