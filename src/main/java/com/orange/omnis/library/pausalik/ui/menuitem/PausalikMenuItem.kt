/*
 * Menu entry that opens the overall Pausalik screen. It adds no visibility check of its own, so
 * whether it shows depends on the StartActivityMenuItem defaults.
 */
package com.orange.omnis.library.pausalik.ui.menuitem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.library.pausalik.ui.R
import com.orange.omnis.library.pausalik.ui.activity.PausalikOverallActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

internal class PausalikMenuItem :
    StartActivityMenuItem(
        nameRes = R.string.pausalik_menu_item_title,
        iconRes = R.drawable.ic_call_endless,
        featureTag = "pausalik_endless_calls"
    ),
    KodeinAware {

    override lateinit var kodein: Kodein

    /**
     * Ignores the arguments bundle and always builds the same intent.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent = PausalikOverallActivity.buildIntent(context)
}
