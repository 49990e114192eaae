/*
 * A toolbar button that, when tapped, logs a dashboard feature-launch analytics event tagged as
 * customer support from the header, then opens the customer support options screen with an upward
 * transition.
 */
package com.orange.omnis.customersupport.ui.toolbaritem

import android.content.Context
import com.orange.omnis.customersupport.ui.R
import com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsActivity
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.extension.setTransitionAnimationInUp
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CustomerSupportToolbarItem :
    ToolbarItem(iconRes = R.drawable.ic_customer_support) {

    override fun onClick(context: Context) {
        // The logger comes from the application's Kodein container, so the application object must
        // implement KodeinAware or this cast throws ClassCastException.
        val analyticsLogger: AnalyticsLogger =
            (context.applicationContext as KodeinAware).kodein.direct.instance()
        analyticsLogger.logEvent(
            DashboardFeatureLaunch(
                AnalyticsFeatureTag.CUSTOMER_SUPPORT.name,
                AnalyticsUniverse.HEADER,
                AnalyticsUserJourneyType.NATIVE
            )
        )

        (context as? BaseActivity)?.apply {
            // Navigation happens only when the context is a BaseActivity; for any other context
            // the event is still logged but no screen opens.
            startActivity(CustomerSupportOptionsActivity.buildIntent(context))
            setTransitionAnimationInUp()
        }
    }
}
