/*
 * Defines the store locator menu entry, with its title, shop icon, the uppercase identifier
 * STORE_LOCATOR and a true flag; choosing it opens the validator activity whatever arguments are
 * given.
 */
package com.orange.omnis.storelocator.entrypoint.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

import java.util.Locale

internal class StoreLocatorMenuItem : StartActivityMenuItem(R.string.consumption_store_locator_menu_title,
        R.drawable.ic_shop,
        "store_locator".uppercase(Locale.ROOT), true) {

    override fun getIntent(context: Context, arguments: Bundle): Intent = StoreLocatorValidatorActivity.buildIntent(context)

}
