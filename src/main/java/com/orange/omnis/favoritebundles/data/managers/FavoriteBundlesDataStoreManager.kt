/*
 * Persists favorite-bundle state per plan in one Preferences DataStore: a JSON-serialized
 * FavoriteBundle, the last activated bundle id, and a widget-visibility flag. Writes go through
 * the imported indexed-set extension on DataStore. Reads return Flows mapped from the store's
 * data, so they emit again whenever anything in the store changes. Stored JSON that fails to parse
 * is reported to Firebase and read as null instead of being thrown.
 */
package com.orange.omnis.favoritebundles.data.managers

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import com.orange.omnis.library.common.utils.data.ExceptionContext
import com.orange.omnis.library.common.utils.extensions.MoshiExtensions
import com.orange.omnis.library.common.utils.extensions.set
import com.orange.omnis.library.common.utils.firebase.FirebaseUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val FAVORITE_BUNDLES_STORE = "FAVORITE_BUNDLES_STORE"
private const val KEY_FAVORITE_BUNDLES_LAST_ACTIVATED_BUNDLE = "KEY_FAVORITE_BUNDLES_LAST_ACTIVATED_BUNDLE"
private const val KEY_FAVORITE_BUNDLES_WIDGET_DISPLAYED = "KEY_FAVORITE_BUNDLES_WIDGET_DISPLAYED"

class FavoriteBundlesDataStoreManager(private val application: Application) {

    /**
     * The Application is the receiver, so every read and write here goes to the single file named
     * FAVORITE_BUNDLES_STORE.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = FAVORITE_BUNDLES_STORE)

    /* Favorite Bundle */
    fun getFavoriteBundle(planId: String): Flow<FavoriteBundle?> = application.dataStore.data.map { preferences ->
        preferences[stringPreferencesKey(planId)].let { value ->
            if (value != null) try {
                // fromJson can itself return null, for example when the stored text is the JSON
                // literal null.
                MoshiExtensions.moshi.adapter(FavoriteBundle::class.java).fromJson(value)
            } catch (exception: Exception) {
                // The raw stored string is logged along with the exception, and null is returned
                // so the Flow keeps emitting instead of failing.
                FirebaseUtils.recordException(ExceptionContext(
                    exception,
                    "fromJson() - Error parsing JSON data: $value"
                ))
                null
            } else null
        }
    }

    fun saveFavoriteBundle(bundle: FavoriteBundle) {
        // Overwrites any earlier bundle for the same plan; the key comes from bundle.planId, which
        // is the key getFavoriteBundle reads.
        application.dataStore[stringPreferencesKey(bundle.planId)] = MoshiExtensions.moshi.adapter(FavoriteBundle::class.java).toJson(bundle)
    }

    fun removeFavoriteBundle(planId: String) {
        application.dataStore[stringPreferencesKey(planId)] = null
    }

    /* Activation Flow */
    fun saveLastActivatedBundleId(planId: String, bundleId: String) {
        // The key is the constant joined to the plan id with an underscore, so plan 42 uses
        // KEY_FAVORITE_BUNDLES_LAST_ACTIVATED_BUNDLE_42.
        application.dataStore[stringPreferencesKey("${KEY_FAVORITE_BUNDLES_LAST_ACTIVATED_BUNDLE}_$planId")] = bundleId
    }

    fun getLastActivatedBundleId(planId: String): Flow<String?> = application.dataStore.data.map { preferences ->
        preferences[stringPreferencesKey("${KEY_FAVORITE_BUNDLES_LAST_ACTIVATED_BUNDLE}_$planId")]
    }

    /* Activation / Deactivation Widget */
    fun saveFavoriteBundlesWidgetDisplayed(planId: String, isDisplayed: Boolean) {
        application.dataStore[booleanPreferencesKey("${KEY_FAVORITE_BUNDLES_WIDGET_DISPLAYED}_$planId")] = isDisplayed
    }

    /**
     * Defaults to true when nothing is saved, so the widget counts as displayed until false is
     * stored for that plan.
     */
    fun getIsFavoriteBundlesWidgetDisplayed(planId: String): Flow<Boolean> = application.dataStore.data.map { preferences ->
        preferences[booleanPreferencesKey("${KEY_FAVORITE_BUNDLES_WIDGET_DISPLAYED}_$planId")] ?: true
    }
}
