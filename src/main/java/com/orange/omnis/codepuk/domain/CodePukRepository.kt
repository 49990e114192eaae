/*
 * Declares the data source that fetches a customer's PUK code asynchronously and reports back
 * through a callback.
 */
package com.orange.omnis.codepuk.domain

import com.orange.omnis.codepuk.model.CodePuk

internal interface CodePukRepository {
    fun getCodePukCustomer(msisdn : String,
                           language : String,
                           onComplete: (Result<CodePuk>) -> Unit)
}
