/*
 * Abstract MapStruct mapper; annotation processing generates the implementation that copies entity
 * fields into the domain model.
 */
package com.orange.omnis.codepuk.eden.data.eden

import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import com.orange.omnis.codepuk.model.CodePuk

import org.mapstruct.Mapper

@Mapper
abstract class EdenCodePukMapper{

    abstract fun mapFromEdenCodePuk(codePukDto: CodePukEntities):CodePuk
}
