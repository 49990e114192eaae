/*
 * Lists the enable states; toString yields the lowercase name, enabled or disabled.
 */
package com.orange.omnis.library.analytics.securitycode

import java.util.Locale

enum class SCEnableState {
    ENABLED,
    DISABLED;

    override fun toString(): String {
        return this.name.lowercase(Locale.ROOT)
    }
}
