/*
 * Shows a Bloomreach in-app content block carousel with a dot indicator below it, picked by the
 * user's preferred language. The secondary constructor stores its dependencies, subscribes to the
 * view model's forced-reload flow through the context's lifecycle owner, and builds the carousel.
 * Every rebuild removes all children and creates a new carousel and indicator. The SDK callback
 * drives the dots: onMessagesChanged resets them, the next onMessageShown creates them, and later
 * calls move the selection. An error or an empty placeholder hides the whole widget.
 */
package com.orange.omnis.osk.library.bloomreach.sdk.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import timber.log.Timber
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ContentBlockCarouselCallback
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.InAppContentBlockAction
import com.exponea.sdk.models.InAppContentBlockActionType
import com.exponea.sdk.view.ContentBlockCarouselView
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.osk.library.bloomreach.sdk.R
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.ui.navigation.NavigationController
import me.relex.circleindicator.CircleIndicator
import java.util.Locale

class BloomreachCareWidgetView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set only by the secondary constructor, which must run before recreateCarousel reads them.
     */
    private lateinit var viewModel: BloomreachCareWidgetViewModel
    private lateinit var userService: UserService
    private lateinit var navigationController: NavigationController
    private var carouselView: ContentBlockCarouselView? = null

    private var dotsIndicator: CircleIndicator? = null
    /**
     * Stays false until a shown message with more than one block creates the dots.
     * onMessagesChanged resets it so a changed list rebuilds them.
     */
    private var indicatorsInitialized: Boolean = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Converts 16dp to pixels, for example 32 px at density 2.0.
        val padding = getDp(16)
        setPadding(padding, padding, padding, padding)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        bloomreachCareWidgetViewModel: BloomreachCareWidgetViewModel,
        userService: UserService,
        navigationController: NavigationController
    ) : this(context, attrs) {

        this.userService = userService
        this.navigationController = navigationController
        this.viewModel = bloomreachCareWidgetViewModel
        // Without a lifecycle owner there is no reload subscription, but the carousel is still
        // built once below.
        context.lifecycleOwner()?.let { lifecycleOwner ->
            viewModel.shouldPerformForcedReloadObservable
                .asLiveData()
                .observe(lifecycleOwner, { shouldPerformForcedReload ->
                    if (shouldPerformForcedReload) {
                        // A true emission rebuilds the carousel from scratch; false is ignored.
                        recreateCarousel()
                    }
                })
        }

        recreateCarousel()

    }

    private fun getDp(dp: Int): Int {
        // Truncates toward zero: 12dp at density 2.625 gives 31 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun recreateCarousel() {
        // Clears the previous carousel and indicator so a reload does not stack duplicates.
        removeAllViews()
        val preferredLanguage = userService.preferredLanguage.value
        // Falls back to Slovak when no preferred language is set.
        val currentLocale = preferredLanguage ?: Locale("sk")

        // The language is part of the placeholder id, so English gives
        // "my_orange_dashboard_carousel_en".
        val contentBlockId = "my_orange_dashboard_carousel_${currentLocale.language}"
        val numberOfRetries = 6
        val loadingDelay = 4
        carouselView = Exponea.getInAppContentBlocksCarousel(
            context,
            contentBlockId,
            numberOfRetries,
            loadingDelay
        )
        // Sets this widget's own layout to full width and content height, not the carousel's.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The callback is attached before the views are added, so it covers the first messages.
        carouselView?.setBehaviourCallback(contentBlockCarouselCallback)

        dotsIndicator = CircleIndicator(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = getDp(12)
                gravity = Gravity.CENTER_HORIZONTAL
            }

            val selectedColor: Int = ContextCompat.getColor(context, R.color.indicator_selected)
            val unselectedColor: Int = ContextCompat.getColor(context, R.color.indicator_unselected)
            tintIndicator(selectedColor, unselectedColor)
        }

        addView(carouselView)
        addView(dotsIndicator)
    }

    /**
     * SDK events for the carousel; UI changes are posted to the view's message queue.
     */
    private val contentBlockCarouselCallback = object : ContentBlockCarouselCallback {
        override fun onMessageShown(
            placeholderId: String,
            contentBlock: InAppContentBlock,
            index: Int,
            count: Int
        ) {
            post {
                // With zero or one block, no dots are shown.
                if (count <= 1) {
                    dotsIndicator?.visibility = GONE
                } else {
                    dotsIndicator?.visibility = VISIBLE
                    // The first shown block after a reset builds count dots with index selected,
                    // for example three dots with the first selected for count 3, index 0. Later
                    // blocks only animate the selection.
                    if (!indicatorsInitialized) {
                        dotsIndicator?.createIndicators(count, index)
                        indicatorsInitialized = true
                    } else {
                        dotsIndicator?.animatePageSelected(index)
                    }
                }
            }
        }

        // Close clicks need no handling.
        override fun onCloseClicked(placeholderId: String, contentBlock: InAppContentBlock) {
        }

        override fun onActionClicked(
            placeholderId: String,
            contentBlock: InAppContentBlock,
            action: InAppContentBlockAction
        ) {
            // Only deeplink and browser actions that carry a URL open anything. Other types do
            // nothing here.
            when (action.type) {
                InAppContentBlockActionType.DEEPLINK -> {
                    action.url?.let {
                        context.startActivity(DeepLinkActivity.buildIntent(context, it))
                    }
                }

                InAppContentBlockActionType.BROWSER -> {
                    action.url?.let {
                        // The context is cast to Activity, so this view must be created with an
                        // Activity context.
                        navigationController.launchUrl(context as Activity, it)
                    }
                }
                else -> {}
            }
            // Reported for every action type, including the ones ignored above.
            viewModel.onButtonAction()
        }

        override fun onError(
            placeholderId: String,
            contentBlock: InAppContentBlock?,
            errorMessage: String
        ) {
            Timber.e("Bloomreach: Error: $errorMessage")
            post {
                // Hides the whole widget, including the dots, when the SDK reports an error.
                visibility = GONE
            }
        }

        override fun onNoMessageFound(placeholderId: String) {
            post {
                // An empty placeholder also hides the widget.
                visibility = GONE
            }
        }

        // Height changes need no handling; the widget's content-height layout follows the
        // carousel.
        override fun onHeightUpdate(placeholderId: String, height: Int) {
        }

        // Tells the SDK that this callback handles actions in onActionClicked, while action
        // tracking stays on.
        override val overrideDefaultBehavior: Boolean = true
        override val trackActions: Boolean = true

        override fun onMessagesChanged(
            count: Int,
            messages: MutableList<InAppContentBlock>
        ) {
            // Reset so the next shown block creates dots for the new count instead of animating
            // the old ones.
            indicatorsInitialized = false
            post {
                if (count <= 1) {
                    dotsIndicator?.visibility = GONE
                } else {
                    dotsIndicator?.visibility = VISIBLE
                }
            }
        }
    }

}
