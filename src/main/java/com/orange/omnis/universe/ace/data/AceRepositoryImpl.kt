package com.orange.omnis.universe.ace.data

import android.content.Context
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.universe.ace.data.entities.AceResponseDto
import com.orange.omnis.universe.ace.data.entities.toAceCatalogs
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale

/**
 * Reads the catalogs of a language from the ACE endpoint; when it can't answer, from the offline
 * catalog file the configuration names for that language, if any.
 */
internal class AceRepositoryImpl(
    private val context: Context,
    private val aceApi: AceApi,
    private val aceConfiguration: AceConfiguration?
) : BaseRepository(), AceRepository {

    override fun getCatalogs(locale: Locale, onComplete: (Result<List<AceCatalog>>) -> Unit) {
        // "fr-FR" when the configuration uses the locale's country for this language, "fr" otherwise
        val language = if (aceConfiguration?.useLocaleCountry(locale) != false && locale.country.isNotEmpty()) {
            "${locale.language}-${locale.country}"
        } else {
            locale.language
        }
        aceApi.getCatalogs(language).enqueueMap(onComplete = { result ->
            result.onSuccess { onComplete(result) }
                .onFailure { error -> onComplete(readOfflineCatalogs(locale)?.let { Result.success(it) } ?: Result.failure(error)) }
        }) { it.toAceCatalogs() }
    }

    private fun readOfflineCatalogs(locale: Locale): List<AceCatalog>? =
        aceConfiguration?.getOfflineCatalog(locale)?.let { rawRes ->
            runCatching {
                val json = context.resources.openRawResource(rawRes).bufferedReader().use { it.readText() }
                moshi.adapter(AceResponseDto::class.java).fromJson(json)?.toAceCatalogs()
            }.getOrNull()
        }

    private companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
