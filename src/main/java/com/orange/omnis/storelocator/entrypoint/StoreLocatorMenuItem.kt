/*
 * Adds a store locator entry to a menu; selecting it starts StoreLocatorValidatorActivity.
 */
package com.orange.omnis.storelocator.entrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import java.util.Locale

class StoreLocatorMenuItem :
    StartActivityMenuItem(
        R.string.consumption_store_locator_menu_title,
        R.drawable.ic_shop,
        "store_locator".uppercase(Locale.ROOT),
        true) {

    override fun getIntent(context: Context, arguments: Bundle): Intent {
        // The arguments are ignored; the intent is built from the context alone.
        return StoreLocatorValidatorActivity.buildIntent(context)
    }
}
