/*
 * Implements CodePukRepository by requesting SIM card data with the identifier type "msisdn". The
 * Flamingo response is turned into a CodePuk by a MapStruct-generated mapper, and the result is
 * delivered through the caller's callback.
 */
package com.orange.omnis.codepuk.flamingo.data

import org.mapstruct.factory.Mappers

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.flamingo.api.CodePukApi
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository

internal class CodePukRepositoryImpl(
    private val codePukApi: CodePukApi
) : BaseRepository(),
    CodePukRepository {

    /**
     * Mappers.getMapper loads the generated implementation of FlamingoCodePukMapper.
     */
    private val codePukMapper = Mappers.getMapper(FlamingoCodePukMapper::class.java)

    override fun getCodePukCustomer(
        msisdn: String,
        language: String,
        onComplete: (Result<CodePuk>) -> Unit
    ) {
        // Enqueues the call asynchronously, with the mapping lambda applied to the response before
        // onComplete receives it.
        codePukApi.getCodePukCustomer("msisdn", msisdn).enqueueMap(
            onComplete = onComplete,
            onMapping = {
                codePukMapper.mapFromFlamingoCodePuk(it)
            }
        )
    }
}
