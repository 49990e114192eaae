/*
 * Maps the consumption plan screen's error types to a severity level and a string resource, and
 * passes any other error to the default descriptor. Both methods test the same five classes by
 * type, so adding an error means updating both.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.universe.care.ui.R

internal class ConsumptionPlanErrorDescriptor : DefaultErrorDescriptor() {
    /**
     * The two update-label errors differ: a failed update is technical, but an empty label is
     * functional. Empty active options are only informational.
     */
    override fun getErrorLevel(error: OmnisError) = when (error) {
        is ConsumptionPlanError, is ConsumptionPlanUpdateLabelError -> ErrorDescriptor.ErrorLevel.TECHNICAL
        is ConsumptionPlanUpdateLabelToEmpty,
        is ConsumptionPlanActiveOptionsError -> ErrorDescriptor.ErrorLevel.FUNCTIONAL
        is ConsumptionPlanActiveOptionsEmptyError -> ErrorDescriptor.ErrorLevel.INFO
        else -> super.getErrorLevel(error)
    }

    /**
     * Each of the five errors gets its own message, and unknown errors fall through to the
     * parent's resource.
     */
    override fun getMessageResource(error: OmnisError) = when (error) {
        is ConsumptionPlanError -> R.string.consumption_plan_detail_loading_error
        is ConsumptionPlanUpdateLabelError -> R.string.consumption_plan_detail_label_update_error
        is ConsumptionPlanUpdateLabelToEmpty -> R.string.plan_tag_update_error_cannot_be_empty
        is ConsumptionPlanActiveOptionsEmptyError -> R.string.consumption_plan_active_options_empty
        is ConsumptionPlanActiveOptionsError -> R.string.consumption_plan_active_options_error
        else -> super.getMessageResource(error)
    }
}
