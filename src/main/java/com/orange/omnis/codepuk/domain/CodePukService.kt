/*
 * Public contract for two things: fetching a customer's PUK code through a callback, and listing
 * PUK help articles synchronously.
 */
package com.orange.omnis.codepuk.domain

import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk

interface CodePukService {

    fun getCodePukCustomer(msisdn : String,
                           language : String,
                           onComplete: (Result<CodePuk>) -> Unit)

    fun getListOfPUKCodeArticles() : List<Article>
}
