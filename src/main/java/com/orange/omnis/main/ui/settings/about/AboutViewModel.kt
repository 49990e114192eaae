/*
 * Holds the values the about layout binds to. hasLegalInfo and aboutResId are fixed at
 * construction from the user's preferred language and the configuration. applicationName stays
 * null until the activity calls init.
 */
package com.orange.omnis.main.ui.settings.about

import androidx.lifecycle.ViewModel
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.R

@InternalApi
class AboutViewModel(
        userService: UserService,
        aboutFilesConfiguration: AboutFilesConfiguration?,
        omnisConfiguration: OmnisConfiguration
) : ViewModel() {

    var applicationName: String? = null
    val hasLegalInfo: Boolean
    val aboutResId: Int

    init {
        // True only when a preferred language is known and the configuration offers a legal file
        // or web page for it. A null language or a null configuration gives false.
        this.hasLegalInfo = userService.preferredLanguage.value?.let {
            val legalInfoFile = aboutFilesConfiguration?.getLegalInfoFile(it)
            val legalInfoWebPage = aboutFilesConfiguration?.getLegalInfoWebPage(it)
            legalInfoFile != null || legalInfoWebPage != null
        } ?: false

        // Without a configured illustration, the default footer drawable is used.
        this.aboutResId = omnisConfiguration.illustrationResId
                ?: R.drawable.il_footer_default
    }

    /**
     * Called from the activity's onStart, so the name is set again on every start.
     */
    fun init(applicationName: String) {
        this.applicationName = applicationName
    }
}
