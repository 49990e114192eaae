/*
 * Mock code PUK repository that answers at once with canned data and picks success or failure from
 * the requested language alone.
 */
package com.orange.omnis.codepuk.eden.data.mock

import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.OmnisError
import java.util.Locale

class CodePukRepositoryMock: BaseRepository(), CodePukRepository {
    override fun getCodePukCustomer(
        msisdn: String,
        language: String,
        onComplete: (Result<CodePuk>) -> Unit
    ) {
        // Locale.ROOT keeps the lowercasing free of the device locale, so "FR" also succeeds;
        // msisdn plays no part.
        if (language.toLowerCase(Locale.ROOT) == "fr") {
            onComplete(Result.success(CodePuk("1", "123456", "654321", "1234")))
        } else {
            onComplete(Result.failure(OmnisError.Unknown()))
        }
    }
}
