/*
 * Marker error that the descriptor treats as technical, with the label-update failure message.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError

internal class ConsumptionPlanUpdateLabelError : OmnisError.Custom(ConsumptionPlanUpdateLabelError::class.java.name)
