/*
 * Declares how the rating UI invites users to rate the app and shows a popup.
 */
package com.orange.omnis.library.rating.ui.contract

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsLogger

interface RatingUiContract {
    /**
     * Only the context is required; the other arguments have defaults.
     */
    fun inviteUserToRateTheApp(context: Context, isTransactionSuccess: Boolean? = null, onComplete: (() -> Unit)? = null, force: Boolean = false)
    fun showRatingPopup(context: Context, onComplete: (() -> Unit)?, analyticsLogger: AnalyticsLogger?)
}
