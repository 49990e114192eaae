/*
 * A menu entry that opens the consumption display switch screen, visible only when the care
 * configuration enables that switch.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.os.Bundle
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionDisplayMenuItem : ExecuteMenuItem(
    R.string.consumption_display_switch_menu,
    R.drawable.ic_consumption_switch,
    "CONSUMPTION_DISPLAY_SWITCH",
) {

    override fun isVisible(context: Context): Boolean {
        // This is resolved with instance(), so a missing OmnisConfiguration binding throws instead
        // of hiding the item.
        val configuration: OmnisConfiguration = context.kodein.direct.instance()
        return configuration.careConfiguration.isConsumptionDisplaySwitchEnabled
    }

    override fun onClick(context: Context, arguments: Bundle) {
        // This is resolved leniently, so with no CareUiContract bound the click is ignored. The
        // menu arguments are not used.
        val careUiContract: CareUiContract? = context.kodein.direct.instanceOrNull()
        careUiContract?.showConsumptionDisplaySwitch(context as BaseActivity, true)
    }
}
