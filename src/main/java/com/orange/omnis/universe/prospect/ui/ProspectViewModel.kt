/*
 * Exposes two display values taken from the configuration: an illustration resource, or a default
 * drawable when none is configured, and whether eSIM access is shown.
 */
package com.orange.omnis.universe.prospect.ui

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse

@InternalApi
internal class ProspectViewModel(omnisConfiguration: OmnisConfiguration) : ViewModel() {
    val prospectResId = (omnisConfiguration.illustrationResId
        ?: R.drawable.il_footer_default).toInt()
    /**
     * The safe call yields null when eSimConfiguration is absent, and orFalse receives that null.
     */
    val displayESimAccess =
        omnisConfiguration.eSimConfiguration?.displayESimAccess.orFalse()
}
