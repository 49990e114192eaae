/*
 * Answers code PUK lookups with fixed data and never uses the msisdn. For French, the callback
 * receives one hard-coded CodePuk; for any other language it receives an unknown-error failure.
 */
package com.orange.omnis.codepuk.data.mock

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.OmnisError

class CodePukRepositoryMock : BaseRepository(), CodePukRepository {
    override fun getCodePukCustomer(
        msisdn: String,
        language: String,
        onComplete: (Result<CodePuk>) -> Unit
    ) {
        // The language is lowercased before the comparison, so both "FR" and "fr" take the success
        // branch.
        when (language.toLowerCase()) {
            "fr" -> {
                onComplete(Result.success(CodePuk("1", "123456", "654321", "1234")))
            }

            else -> {
                onComplete(Result.failure(OmnisError.Unknown()))
            }
        }
    }

}
