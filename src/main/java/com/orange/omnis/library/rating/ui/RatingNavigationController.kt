/*
 * Decides whether to invite the user to rate the app, and if so shows the invitation.
 * inviteUserToRateTheApp asks the rating service whether an invitation is due, with force able to
 * override a negative answer. A configured feedback type other than NONE sends the user to
 * RatingActivity, and NONE shows the dialog popup instead. The popup records the user's answer
 * with the rating service and logs it to analytics when a logger is bound.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.rating.RatingCatalog
import com.orange.omnis.library.analytics.rating.RatingChoiceType
import com.orange.omnis.library.rating.domain.RatingService
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import com.orange.omnis.ui.navigation.NavigationController
import com.afollestad.materialdialogs.customview.customView
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * Common class to handle rating invitation
 */
class RatingNavigationController(val ratingService: RatingService,
                                 private val navigationController: NavigationController,
                                 private val feedback: RatingFeedbackType = RatingFeedbackType.NONE,
                                 private val feedbackUri: String? = null) :
        RatingUiContract {

    override fun inviteUserToRateTheApp(context: Context, isTransactionSuccess: Boolean?, onComplete: (() -> Unit)?, force: Boolean) {
        // The cast throws if the application context is not KodeinAware; with no AnalyticsLogger
        // binding, the logger is null and logging is skipped.
        val analyticsLogger: AnalyticsLogger? by (context.applicationContext as KodeinAware).kodein.instanceOrNull()

        // The service is always queried first, so force only overrides a negative answer and does
        // not skip the call.
        if (ratingService.mustDisplayRatingInvitation(isTransactionSuccess) || force) {
            if(feedback != RatingFeedbackType.NONE){
                // In this path the callback is handed to the activity rather than invoked here.
                RatingActivity.startActivity(context, onComplete, feedback, feedbackUri)
            } else {
                showRatingPopup(context, onComplete, analyticsLogger)
            }
        } else {
            // With nothing to show, the callback runs at once so the caller's flow continues.
            onComplete?.invoke()
        }
    }

    /**
     * Show the popup dialog invitation
     */
    override fun showRatingPopup(context: Context, onComplete: (() -> Unit)?, analyticsLogger: AnalyticsLogger?) {
        MaterialDialog(context)
                .apply {
                    // Back press or an outside tap cannot dismiss the dialog, so one of the two
                    // buttons always closes it, running the callback and recording the answer.
                    cancelable(false)
                    // custom content view, scrollable
                    customView(R.layout.rating_dialog, null, true)


                    negativeButton(R.string.rate_popup_no_button) {
                        onComplete?.invoke()
                        analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.NOTHANKS))
                        ratingService.setRatingUserAcceptance(false)
                    }
                    positiveButton(R.string.rate_popup_rate_button) {
                        // This opens the store page for this app's own package before the callback
                        // and the recording run.
                        navigationController.launchMarketPlace(context.applicationContext.packageName)
                        onComplete?.invoke()
                        analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.RATE))
                        ratingService.setRatingUserAcceptance(true)
                    }
                }
                .show()
    }
}
