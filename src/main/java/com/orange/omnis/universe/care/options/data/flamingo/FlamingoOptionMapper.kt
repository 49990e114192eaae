package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Maps Flamingo's options to the domain options; the field rules are the helper's
 * (FlamingoOptionMapperImpl, which Mappers.getMapper finds by its name).
 */
abstract class FlamingoOptionMapper {

    abstract fun mapFromDto(optionDto: OptionDto?, optionsFilter: OptionsFilter?): Option?

    fun mapFromDto(optionDtos: List<OptionDto>): List<Option> = optionDtos.mapNotNull { mapFromDto(it, null) }
}
