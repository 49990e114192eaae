/*
 * Shows a rating prompt with three choices: rate the app, send feedback, or decline. The
 * companion's startActivity keeps a completion callback in a static field and passes the feedback
 * type and optional URI as intent extras. onCreate inflates the binding, sets an action bar with a
 * close icon and wires the buttons. Rating or sending feedback sets ratingDoneOrFeedbackCollected,
 * so the activity finishes in onResume when the user comes back from the store, mail app or
 * browser. Every finish then runs the stored callback.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.createChooser
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.orange.omnis.config.RatingFeedbackType
import com.orange.omnis.config.RatingFeedbackType.BROWSER
import com.orange.omnis.config.RatingFeedbackType.MAIL
import com.orange.omnis.config.RatingFeedbackType.NONE
import com.orange.omnis.config.RatingFeedbackType.WEBVIEW
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.rating.RatingCatalog
import com.orange.omnis.library.analytics.rating.RatingChoiceType
import com.orange.omnis.library.rating.domain.RatingService
import com.orange.omnis.library.rating.ui.R.drawable
import com.orange.omnis.library.rating.ui.R.string.rate_mail_chooser_text
import com.orange.omnis.library.rating.ui.R.string.rate_mail_title
import com.orange.omnis.library.rating.ui.R.string.rate_screen_feedback_title
import com.orange.omnis.library.rating.ui.databinding.RatingActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class RatingActivity : BaseActivity() {

    private val binding by lazy { inflateViewBinding(RatingActivityBinding::class.java, layoutInflater, null, false) }

    private val ratingService: RatingService by instance()

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private var ratingDoneOrFeedbackCollected = false

    /**
     * Does nothing at all when feedbackUri is null, so the flag stays unchanged and the screen
     * stays open.
     */
    private fun collectFeedback(feedback: RatingFeedbackType, feedbackUri: String?, context: Context) {
        feedbackUri?.let {
            when (feedback) {
                // Opens the mail application
                MAIL -> Intent(ACTION_SENDTO, Uri.parse("mailto:$feedbackUri?subject=${Uri.encode(context.getString(rate_mail_title))}"))
                        .run { createChooser(this, context.getString(rate_mail_chooser_text)) }
                        .let { intent -> context.startActivity(intent) }
                // Opens an external web browser
                BROWSER -> navigationController.launchUrl(this, feedbackUri)
                // Opens a webview
                WEBVIEW -> navigationController.launchUrlInWebView(this,
                        feedbackUri,
                        getString(rate_screen_feedback_title),
                        false
                    )
                NONE -> {
                }
            }
            // True for MAIL, BROWSER and WEBVIEW, so the next onResume closes the screen; NONE
            // stores false and the prompt stays up.
            ratingDoneOrFeedbackCollected = feedback != NONE
        }
    }

    private fun initializeUiEvents() {
        // This cast expects the extra that startActivity always puts; if the activity is started
        // without it, the cast of null fails here.
        val feedback = (intent?.getSerializableExtra(EXTRA_FEEDBACK) as RatingFeedbackType)
        val feedbackUri = intent?.getStringExtra(EXTRA_FEEDBACK_URI)

        with(binding) {
            btRate.setOnClickListener {
                analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.RATE))
                ratingService.setRatingUserAcceptance(true)
                navigationController.launchMarketPlace(applicationContext.packageName)
                // The activity is not finished here; it waits until onResume, when the user
                // returns from the store.
                ratingDoneOrFeedbackCollected = true
            }
            btFeedback.setOnClickListener {
                analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.FEEDBACK))
                collectFeedback(feedback, feedbackUri, this@RatingActivity)
            }

            btNoThanks.setOnClickListener {
                performNoThanks()
                // Unlike the other two buttons, declining closes the screen at once instead of
                // waiting for onResume.
                finish()
            }
        }
    }

    /**
     * Runs the callback saved by startActivity on every call, whether it comes from the No thanks
     * button or from onResume.
     */
    override fun finish() {
        super.finish()
        onComplete?.invoke()
    }

    private fun performNoThanks() {
        analyticsLogger?.logEvent(RatingCatalog.RatingChoice(RatingChoiceType.NOTHANKS))
        ratingService.setRatingUserAcceptance(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initializeActionBar("", true, drawable.ic_close)

        initializeUiEvents()
    }

    /*
     * It means that the "X" has been clicked/selected -> the same behaviour as a "No thanks" click
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This branch only records the refusal; the return value and any closing are left to
        // super.onOptionsItemSelected.
        when (item.itemId) {
            android.R.id.home -> {
                performNoThanks()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (ratingDoneOrFeedbackCollected)
            finish()
    }

    companion object {
        private const val EXTRA_FEEDBACK     = "rating_feedback"
        private const val EXTRA_FEEDBACK_URI = "rating_feedbackuri"

        /**
         * Holds one callback for the whole process, and each call to startActivity replaces it,
         * even with null.
         */
        var onComplete: (() -> Unit)? = null

        fun startActivity(context: Context, onComplete: (() -> Unit)? = null, feedback: RatingFeedbackType, feedbackUri: String?) {
            this.onComplete = onComplete
            Intent(context, RatingActivity::class.java)
                .also {
                    it.putExtra(EXTRA_FEEDBACK, feedback)
                    // The URI extra is added only when non-null; otherwise getStringExtra yields
                    // null and the feedback button does nothing.
                    feedbackUri?.let { uri -> it.putExtra(EXTRA_FEEDBACK_URI, uri) }
                }
                .let { context.startActivity(it) }
        }
    }
}
