/*
 * Declares the conversion of an option entity into a domain Option, with an optional filter, and a
 * shared mapping from numeric compliance codes to option statuses.
 */
package com.orange.omnis.universe.care.data.mapper

import com.orange.omnis.eden.entities.OptionDto
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionsFilter

interface OptionMapper {
    fun mapFromDto(optionDto: OptionDto, filter: OptionsFilter? = null): Option

    companion object {
        @JvmStatic
        fun compliantTypeToStatus(compliantType: Int) =
            when (compliantType) {
                0 -> Option.Status.ACTIVATED
                1 -> Option.Status.DEACTIVATION_IN_PROGRESS
                3 -> Option.Status.ACTIVATION_IN_PROGRESS
                else -> Option.Status.NOT_ACTIVATED
            }
    }
}
