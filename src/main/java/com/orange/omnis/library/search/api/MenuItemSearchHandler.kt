package com.orange.omnis.library.search.api

import android.content.Context
import androidx.annotation.StringRes
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

abstract class MenuItemSearchHandler(
    private val context: Context,
    private val menuItemClazz: Class<out MenuItem>,
    @StringRes keywordsResId: Int,
    @StringRes featureNameResId: Int,
    featureTag: String
) : GenericSearchHandler(context, keywordsResId, featureNameResId, featureTag) {
    /**
     * Both values are resolved lazily from the closest Kodein, so they must be bound before the
     * first search.
     */
    private val omnisConfiguration by instance<OmnisConfiguration>()
    /**
     * When no plans are loaded or the list is empty, a null plan type is passed on.
     */
    private val careService by instance<CareService>()
    /**
     * The feature is searchable only when its menu item is injected and visible
     * for the type of the logged user's first plan.
     */
    override fun handleSearch(): Boolean =
            omnisConfiguration.isMenuItemInjectedAndVisible(context, menuItemClazz, careService.loggedUserPlans.value?.firstOrNull()?.type)
}
