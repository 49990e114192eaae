/*
 * Implements CodePukRepository by calling CodePukApi and handing the call and the callback to
 * BaseRepository.enqueueMap.
 */
package com.orange.omnis.codepuk.data.eden

import com.orange.omnis.codepuk.api.CodePukApi
import com.orange.omnis.codepuk.domain.CodePukRepository
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.data.BaseRepository

internal class CodePukRepositoryImpl(private val codePukApi: CodePukApi) : BaseRepository(),
    CodePukRepository {

  /**
   * The API takes language before msisdn, so the arguments are swapped here. The mapper { it }
   * returns the CodePuk unchanged.
   */
  override fun getCodePukCustomer(msisdn: String, language: String,
      onComplete: (Result<CodePuk>) -> Unit) = enqueueMap(
      codePukApi.getCodePukCustomer(language, msisdn), onComplete = onComplete) { it }
}
