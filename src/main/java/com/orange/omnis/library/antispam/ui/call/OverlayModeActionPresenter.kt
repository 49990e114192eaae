/*
 * Supplies overlay actions: blocking after a spam report never happens and returns false, going to
 * the application opens MainActivity, and analytics events are only logged.
 */
package com.orange.omnis.library.antispam.ui.call

import analytics.EventTag

import overlay.OverlayModeActions

import android.content.Context
import android.content.Intent

import timber.log.Timber

import com.orange.omnis.main.ui.MainActivity
import com.orange.phone.spam.SpamTypeEnum

class OverlayModeActionPresenter: OverlayModeActions {

    fun onBlockAfterReportSpamIfNecessary(
        context: Context,
        spamType: SpamTypeEnum,
        phoneNumber: String
    ): Boolean {
        return false
    }

    fun onGoToTheApplication(context: Context) {
        val i = Intent(context, MainActivity::class.java)
        // The new-task flag is needed because the context may not be an Activity, such as a
        // service or receiver context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    override fun onAnalyticsEvent(context: Context, eventTag: EventTag) {
        Timber.tag("AntispamFeature").d("eventTag = ${eventTag.getName()}")
    }
}
