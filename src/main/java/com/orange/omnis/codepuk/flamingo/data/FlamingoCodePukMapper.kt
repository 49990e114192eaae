package com.orange.omnis.codepuk.flamingo.data

import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import com.orange.omnis.codepuk.model.CodePuk

import org.mapstruct.Mapper

/**
 * Maps the SIM card of the Flamingo resources API to the app's CodePuk; its implementation is
 * FlamingoCodePukMapperImpl, which MapStruct's Mappers.getMapper finds by name.
 */
@Mapper
abstract class FlamingoCodePukMapper {

    abstract fun mapFromFlamingoCodePuk(codePukDto: CodePukEntities): CodePuk
}
