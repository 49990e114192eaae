/*
 * Repository that runs the PUK request and turns its response entity into the domain model for the
 * caller's callback. The request and onComplete go to the base-class helper enqueueMap, and the
 * trailing lambda does the entity-to-model conversion.
 */
package com.orange.omnis.codepuk.eden.data.eden

import org.mapstruct.factory.Mappers

import android.util.Log

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.eden.api.CodePukApi
import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository

internal class CodePukRepositoryImpl(private val codePukApi: CodePukApi) : BaseRepository(), CodePukRepository {

    /**
     * Loads the MapStruct-generated implementation of the abstract mapper once per repository
     * instance.
     */
    private val codePukMapper = Mappers.getMapper(EdenCodePukMapper::class.java)

    override fun getCodePukCustomer(
        msisdn: String,
        language: String,
        onComplete: (Result<CodePuk>) -> Unit
    ) {
        enqueueMap(codePukApi.getCodePukCustomer(language,msisdn),onComplete= onComplete) { it: CodePukEntities ->

            val codePuk = codePukMapper.mapFromEdenCodePuk(it)
            Log.d("CODEPUK", "Code PUK received")
            codePuk
        }
    }


}
