/*
 * Shows a support page in the base web-view screen. The address comes from the injected PIN code
 * manager's configuration, and the toolbar title comes from a shared string resource.
 */
package com.orange.omnis.lockscreen.ui.activity.support

import android.content.Context
import android.content.Intent
import com.orange.omnis.lockscreen.MR
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.ui.BaseWebViewActivity
import org.kodein.di.generic.instance

class ContactSupportActivity : BaseWebViewActivity() {

    private val pinCodeManager by instance<PinCodeManager>()

    /**
     * This is a getter, so the config is read again on each access rather than stored once.
     */
    override val url: String get() = pinCodeManager.pinCodeConfig.contactSupportUrl

    override val toolbarTitle: String get() = getString(MR.strings.security_unlock_contact_us.resourceId)

    companion object {
        fun buildIntent(context: Context): Intent {
            return Intent(context, ContactSupportActivity::class.java)
        }
    }
}
