/*
 * Provides the antispam menu entry, which launches the antispam screen for a result and shows a
 * status chip. The intent and the chip both depend on optional Kodein bindings, so the item still
 * works when the antispam contract or service is not bound.
 */
package com.orange.omnis.library.antispam.ui.entrypoint.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.antispam.domain.AntispamService
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem

import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class AntispamMenuItem : StartActivityForResultMenuItem(
    R.string.antispam_menu_title,
    R.drawable.ic_antispam_icon,
    AnalyticsFeatureTag.ANTISPAM.name
) {

    override val requestCode: Int = 1002

    override fun getIntent(context: Context, arguments: Bundle): Intent? {
        val antispamContract: AntispamUiContract? =
                context.kodein.direct.instanceOrNull()
        // Yields null when no AntispamUiContract is bound; true marks the launch as coming from
        // the menu.
        return antispamContract?.getAntispamIntent(context as BaseActivity, true)
    }

    override fun isVisible(context: Context): Boolean {
        val antispamService: AntispamService? = context.kodein.direct.instanceOrNull()
        displayChip = antispamService != null
        // The chip reads deactivated both when antispam is off and when no service is bound.
        chipTextRes = if (antispamService?.isAntispamEnabled() == true) {
            R.string.antispam_status_activated
        } else {
            R.string.antispam_status_deactivated
        }
        isFeatureActive = antispamService?.isAntispamEnabled() == true
        return super.isVisible(context)
    }
}
