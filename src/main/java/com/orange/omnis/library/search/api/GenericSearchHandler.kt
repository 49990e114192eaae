package com.orange.omnis.library.search.api

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import annotations.UnstableFeatureMarker
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

/**
 * [enrichSearchResults] : Deliver additional feature names and their keywords to the search.
 * They are matched against the searched keyword like the handler's own feature.
 * [preloadData] : If you need to preload from cache or any persistent data you can do it there.
 */
abstract class GenericSearchHandler(
    private val context: Context,
    @StringRes private val keywordsResId: Int, // Keywords matched against the searched keyword
    @StringRes private val featureNameResId: Int,
    private val featureTag: String,
) : ActivityResultCallback<ActivityResult>, KodeinAware {
    /**
     * This value is copied into every result this handler builds.
     */
    open val isNativeFeatureHandler = true

    override val kodein by closestKodein(context)

    private var keywordsByFeature = hashMapOf<String, String>()

    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onActivityResult(result: ActivityResult) {
        // NO-OP
    }

    fun onSearch(keyword: String, onComplete: (List<SearchResult>) -> Unit) {
        // Entries from the previous search are dropped, so only this search's features are
        // matched.
        keywordsByFeature.clear()

        // When this is false, preloading and enrichment are skipped and the caller gets an empty
        // list.
        val isFeatureAvailable = handleSearch()

        if (isFeatureAvailable) {
            preloadData {
                enrichSearchResults(keyword) { resultsMap ->
                    val results = mutableListOf<SearchResult>()

                    // Register the handler's own feature name with its keywords, unless the name is blank
                    context.resources?.getString(featureNameResId)?.takeIf { it.trim().isNotEmpty() }?.let {
                        addKeywordToFeature(it, context.resources?.getString(keywordsResId) ?: "")
                    }

                    // Entries are registered after the handler's own feature, so an entry with the
                    // same name replaces its keywords.
                    resultsMap.forEach {
                        addKeywordToFeature(it.key, it.value)
                    }

                    // An empty keyword matches every feature, because any string contains the
                    // empty string.
                    results.addAll(
                        keywordsByFeature
                            .filterValues { keywords ->
                                // Keep the features whose keywords contain the searched keyword, ignoring case
                                keywords.contains(keyword, ignoreCase = true)
                            }
                            .map { matchingFeature ->
                                SearchResult(
                                    name = matchingFeature.key,
                                    tag = featureTag,
                                    isNativeFeature = isNativeFeatureHandler
                                ).apply {
                                    // The click receives the context of the click and this result.
                                    onUserClick = {
                                        onUserClick(it, this)
                                    }
                                }
                            }
                    )

                    // The caller gets a read-only snapshot of the results.
                    onComplete(results.toList())
                }
            }
        } else {
            onComplete(listOf())
        }
    }

    /**
     * Runs before the search results are built; call [onComplete] once the data is ready.
     */
    open fun preloadData(onComplete: () -> Unit) {
        onComplete()
    }

    /**
     * Called when the user clicks a search result produced by this handler.
     */
    abstract fun onUserClick(context: Context, searchResult: SearchResult)

    /**
     * Whether this handler's feature is available for the search.
     */
    abstract fun handleSearch(): Boolean

    /**
     * Delivers extra feature name to keywords entries, which are registered
     * in [keywordsByFeature] and matched against the searched keyword.
     */
    open fun enrichSearchResults(keyword: String, onComplete: (Map<String, String>) -> Unit) {
        onComplete(mapOf())
    }

    private fun addKeywordToFeature(featureName: String, keyword: String) {
        // A repeated feature name replaces the earlier keywords rather than merging them.
        keywordsByFeature[featureName] = keyword
    }

    /**
     * The context must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    fun launchFeature(context: Context, intent: Intent) {
        (context as BaseActivity).startActivity(intent)
    }

    @UnstableFeatureMarker
    fun registerActivityForResultCallback(activity: ComponentActivity) {
        registerForActivityResult(activity) {
            // Passes the launched activity's result code and data back as this activity's own
            // result.
            activity.setResult(it.resultCode, it.data)
        }
    }

    fun registerForActivityResult(activity: ComponentActivity, callback: ActivityResultCallback<ActivityResult>) {
        // AndroidX requires this registration before the activity is started, so call it during
        // creation.
        this.activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The given callback runs first, then this handler's own onActivityResult hook.
            callback.onActivityResult(it)
            onActivityResult(it)
        }
    }
}
