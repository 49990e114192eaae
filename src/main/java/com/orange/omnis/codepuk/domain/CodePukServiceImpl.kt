/*
 * Fetches PUK codes through the repository and logs a success or error analytics event before
 * passing the result on. Also builds PUK help articles from the ACE catalogs.
 */
package com.orange.omnis.codepuk.domain

import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.getAnalyticsErrorCode
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.puk.CodePukError
import com.orange.omnis.library.analytics.telco.puk.CodePukSuccess
import com.orange.omnis.universe.ace.domain.AceService
import java.util.Locale

internal class CodePukServiceImpl(
    private val codePukRepository: CodePukRepository,
    private val userService: UserService,
    private val aceService: AceService,
    private val analyticsLogger: AnalyticsLogger?
) : CodePukService {

    /**
     * A successful Result carries no exception, so exactly one branch below runs and onComplete is
     * called once per repository callback.
     */
    override fun getCodePukCustomer(msisdn: String, language: String, onComplete: (Result<CodePuk>) -> Unit) {
        // The user's preferred language (or the device default) is sent, not the given one
        codePukRepository.getCodePukCustomer(msisdn, userService.preferredLanguage.value.let { it ?: Locale.getDefault() }.language.toUpperCase(Locale.ROOT)) { result ->
            if (result.isSuccess) {
                analyticsLogger?.logEvent(CodePukSuccess())
                onComplete(result)
            }

            // An empty analytics error code is logged as the text "null", so the event always
            // carries a code.
            result.exceptionOrNull()?.let { throwable ->
                analyticsLogger?.logEvent(CodePukError((throwable as OmnisError).getAnalyticsErrorCode().ifEmpty { "null" }))
                onComplete(result)
            }
        }
    }

    override fun getListOfPUKCodeArticles(): List<Article> {
        val result = mutableListOf<Article>()
        // Only the first catalog named CODEPUK is used, and each of its items becomes one Article
        // in order: two items give two articles.
        aceService.aceCatalogs.value?.find { aceCatalog ->
            aceCatalog.name == "CODEPUK"
        }?.items?.forEach { aceCatalogItem ->
            result.add(Article(aceCatalogItem.title, aceCatalogItem.description))
        }
        // Empty when catalogs are not loaded, when no CODEPUK catalog exists, or when it has no
        // items.
        return result
    }

}
