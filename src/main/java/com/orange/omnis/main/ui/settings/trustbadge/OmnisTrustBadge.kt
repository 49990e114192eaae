/*
 * Registers the app's privacy elements and terms with the trust badge library and reacts when the
 * user toggles the improvement-program badge. Construction builds the element list and four text
 * terms. The init block then leaves this instance as the manager's only badge listener and
 * initializes the manager with those lists. On a badge change, only the improvement-program
 * element is handled: its status and the analytics logger's active flag are updated together, and
 * the change is passed on to the calling OtbActivity. The intent property opens that activity.
 */
package com.orange.omnis.main.ui.settings.trustbadge

import com.orange.essentials.otb.manager.TrustBadgeElementFactory
import com.orange.essentials.otb.manager.TrustBadgeListener

import com.orange.essentials.otb.model.TrustBadgeElement
import com.orange.essentials.otb.model.TrustTerm

import android.content.Context
import android.content.Intent

import com.orange.essentials.otb.OtbActivity
import com.orange.essentials.otb.manager.TrustBadgeManager
import com.orange.essentials.otb.model.type.AppUsesPermission
import com.orange.essentials.otb.model.type.ElementType
import com.orange.essentials.otb.model.type.GroupType
import com.orange.essentials.otb.model.type.TermType
import com.orange.essentials.otb.model.type.UserPermissionStatus
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.main.ui.R

import androidx.appcompat.app.AppCompatActivity

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * Facility class for the Trust Badge integration
 */
@InternalApi
class OmnisTrustBadge(val context: Context) : TrustBadgeListener, KodeinAware {
    /**
     * Property initializers run in declaration order, so kodein must be assigned before
     * analyticsLogger resolves through it and before trustBadgeElements reads the logger.
     */
    override val kodein: Kodein = context.getKodein()
    /**
     * When no AnalyticsLogger is bound, this is null and the improvement-program element is left
     * out of the list below.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Built once at construction; the first read of analyticsLogger below triggers the Kodein
     * lookup.
     */
    private val trustBadgeElements = mutableListOf<TrustBadgeElement>().apply {
        // App Permissions
        add(TrustBadgeElementFactory.create(context, GroupType.LOCATION, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        add(TrustBadgeElementFactory.create(context, GroupType.STORAGE, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        add(TrustBadgeElementFactory.create(context, GroupType.PHONE, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        add(TrustBadgeElementFactory.create(context, GroupType.CONTACTS, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        // Unlike the four entries above, notifications are registered as APP_DATA rather than
        // PERMISSIONS.
        add(TrustBadgeElementFactory.create(context, GroupType.NOTIFICATIONS, ElementType.APP_DATA, AppUsesPermission.TRUE, false))

        // Use app log
        if (analyticsLogger != null) {
            // The only element created with true as the last argument. Its starting status copies
            // the logger's isActive() at construction time, so the badge matches the analytics
            // setting when shown.
            add(TrustBadgeElementFactory.create(context, GroupType.IMPROVEMENT_PROGRAM, ElementType.APP_DATA, AppUsesPermission.TRUE, true).apply {
                // Update active status
                updateAuthorizationStatus(if (analyticsLogger!!.isActive()) UserPermissionStatus.GRANTED else UserPermissionStatus.NOT_GRANTED)
            })
        }
    }

    /**
     * Each term pairs a title string resource with a content string resource, all as
     * TermType.TEXT.
     */
    private val terms = listOf(
        TrustTerm(TermType.TEXT, R.string.trustbadge_terms_title, R.string.trustbadge_terms_content),
        TrustTerm(TermType.TEXT, R.string.trustbadge_terms_usage_title, R.string.trustbadge_terms_usage_content),
        TrustTerm(TermType.TEXT, R.string.trustbadge_terms_privacy_policy_title, R.string.trustbadge_terms_privacy_policy_content),
        TrustTerm(TermType.TEXT, R.string.trustbadge_terms_help_title, R.string.trustbadge_terms_help_content)
    )

    /**
     * A new Intent is built on every read; the caller starts it to show the trust badge screen.
     */
    val intent: Intent get() = Intent(context, OtbActivity::class.java)

    /**
     * Runs after the lists above are filled, so initialize receives complete data. Clearing first
     * means callbacks reach only the most recently created instance.
     */
    init {
        TrustBadgeManager.run {
            clearBadgeListeners()
            addBadgeListener(this@OmnisTrustBadge)
            initialize(this@OmnisTrustBadge.context, trustBadgeElements, terms)
        }
    }

    override fun onBadgeChange(trustBadgeElement: TrustBadgeElement, value: Boolean, callingActivity: AppCompatActivity) {
        // Changes to any other group are ignored; for this group the change is also forwarded to
        // the calling activity's own onBadgeChange with true, when that activity is an
        // OtbActivity.
        if (trustBadgeElement.groupType == GroupType.IMPROVEMENT_PROGRAM) {
            // The element's own status is updated as well as the logger, so the badge and the
            // analytics setting stay in step.
            trustBadgeElement.updateAuthorizationStatus(if (value) UserPermissionStatus.GRANTED else UserPermissionStatus.NOT_GRANTED)
            // Does nothing when no logger is bound.
            analyticsLogger?.setActive(value)
            (callingActivity as? OtbActivity)?.onBadgeChange(trustBadgeElement, true, callingActivity)
        }
    }
}
