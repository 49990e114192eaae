/*
 * Shows a messages button in the toolbar. Its badge (the "pellet") appears when any notification
 * type reports a visible pellet. Clicking it logs an analytics event and opens the messages
 * screen. isPelletVisible merges one LiveData per notification type into a single
 * MediatorLiveData, builds it once and caches it in the field, so every later call returns that
 * same instance. Both methods get their services from the context's Kodein container.
 */
package com.orange.omnis.main.ui.dashboard.toolbaritem

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.notifications.NotificationType
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.extension.setTransitionAnimationInUp

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class MessagesToolbarItem(imageResource: Int = R.drawable.ic_messages) : ToolbarItem(imageResource) {

    /**
     * Cache for the merged pellet state. It stays null until the first isPelletVisible call fills
     * it.
     */
    private var isPelletVisible: MediatorLiveData<Boolean>? = null

    override fun isPelletVisible(context: Context): LiveData<Boolean> {
        // A mediator is built on each call, but it is only stored and returned when the cache is
        // still empty.
        val result = MediatorLiveData<Boolean>()
        val notificationsService: NotificationsService = context.kodein.direct.instance()

        if (isPelletVisible == null) {
            // On any source change, the value is recomputed as any() over all sources. With three
            // types where only one holds true, the result is true. Sources with no value yet count
            // as false.
            val isPelletVisibleLiveDatas = NotificationType.values().map { notificationsService.isPelletVisible(it) }
            result.apply {
                isPelletVisibleLiveDatas.forEach {
                    addSource(it) {
                        result.updateValue(isPelletVisibleLiveDatas.any { it.value == true })
                    }
                }
            }
            isPelletVisible = result
        }
        // This is non-null here because the block above assigns it whenever it was null.
        return isPelletVisible!!
    }

    override fun onClick(context: Context) {
        val navigationController = context.kodein.direct.instance<CoreNavigationController>()
        val analyticsLogger : AnalyticsLogger? = context.kodein.direct.instanceOrNull()
        // If the context is not a BaseActivity, the method returns before any logging or
        // navigation.
        val activity = context as? BaseActivity ?: return
        // The logger is optional, so the event is skipped when none is bound.
        analyticsLogger?.logEvent(DashboardFeatureLaunch("NOTIFICATION_CENTER", AnalyticsUniverse.HEADER,AnalyticsUserJourneyType.NATIVE))
        navigationController.showMessages(activity, false)
        activity.setTransitionAnimationInUp()
    }
}
