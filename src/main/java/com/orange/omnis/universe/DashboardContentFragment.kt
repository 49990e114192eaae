package com.orange.omnis.universe

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import annotations.UnstableFeatureMarker
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.UniverseDisplay
import com.orange.omnis.ui.BaseFragment
import kotlin.math.max
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * The basic class to present the view of the main universe content fragment in the bottom sheet.
 */
abstract class DashboardContentFragment(@LayoutRes contentLayoutId: Int = 0) : BaseFragment(contentLayoutId), ActivityResultCallback<ActivityResult> {
    /**
     * This is a color resource id, so only R.color.black counts as dark, not another resource with
     * the same colour.
     */
    open val backgroundColor: Int = R.color.window_background

    /**
     * Whether the top mask ([maskBackground]) is displayed.
     */
    open val shouldDisplayTopMask: Boolean = true

    /**
     * Whether [backgroundColor] is black.
     */
    open val hasDarkBackgroundColor: Boolean
        get() = backgroundColor == R.color.black

    /**
     * Background drawables for the top mask of the dashboard.
     */
    open val maskBackground: Int
        get() = if (hasDarkBackgroundColor) R.drawable.layerlist_dashboard_black_gradient_mask else R.drawable.layerlist_dashboard_gradient_mask

    /**
     * An identifier of the current sheet for [UniverseDisplay]
     * default value is [analyticsAdditionalInfo].
     */
    open val sheetIdentifier: String? = null
        get() = field ?: analyticsAdditionalInfo

    /**
     * Additional information for the analytics universe identifier.
     */
    @UnstableFeatureMarker
    open val analyticsAdditionalInfo: String? = null

    /**
     * An identifier of the current universe for [UniverseDisplay]
     * @see [UniverseDisplay]
     */
    @UnstableFeatureMarker
    open val analyticsUniverse: AnalyticsUniverse? = null

    /**
     * Universe identifier for [UniverseDisplay], default value is [analyticsUniverse].
     */
    open val universeIdentifier: AnalyticsUniverse? = null
        get() = field ?: analyticsUniverse

    /**
     * The scrolling view of the content, used by [scrollToTop] and [setBackgroundAlpha].
     */
    abstract val scrollView: NestedScrollView?

    val dashboardUniversesViewModel: DashboardUniversesViewModel by lazy {
        // Scoped to the activity, so fragments of the same activity share one view model. Throws
        // on first access while detached; later reads reuse the cached value.
        activity?.let {
            ViewModelProvider(
                it, direct.instance<ViewModelProvider.Factory>()
            ).get(DashboardUniversesViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Optional binding; when absent, no analytics events are sent.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    open fun initializeActivityResultLauncher() {
        // Call the associated code in subclasses.
    }

    override fun onActivityResult(result: ActivityResult) {
        // Call the associated code in subclasses.
    }

    open fun initializeUiEvents() {
        // Call the associated code in subclasses.
    }

    open fun initializeObservers() {
        // Call the associated code in subclasses.
    }

    open fun customizeViews() {
        // Call the associated code in subclasses.
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Launcher setup runs first; AndroidX accepts activity-result registration only before the
        // fragment is started.
        initializeActivityResultLauncher()
        customizeViews()
        initializeObservers()
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()
        // Every start refreshes without invalidating data and without another fragment to copy
        // from.
        refresh(invalidateAllData = false, otherFragment = null)
    }

    fun logUniverseDisplay() {
        try {
            // A missing universe is reported as UNKNOWN rather than skipped.
            val universeIdentifier = universeIdentifier ?: AnalyticsUniverse.UNKNOWN
            analyticsLogger?.logEvent(UniverseDisplay(universeIdentifier, sheetIdentifier))
        } catch (e: IllegalStateException) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * Hook called when swiping to a card.
     */
    open fun onSwipeToCard() {
        /* Do nothing by default */
    }

    /**
     * Refreshes the sheet content; called from [onStart] without invalidating all data.
     */
    open fun refresh(invalidateAllData: Boolean, otherFragment: DashboardContentFragment?) {}

    /**
     * Scroll to top of the [scrollView].
     */
    fun scrollToTop() {
        activity?.currentFocus?.clearFocus()
        scrollView?.scrollTo(0, 0)
    }

    /**
     * This sets the alpha of background according to the position read in [scrollView].
     */
    fun setBackgroundAlpha(background: View, scrollY: Int, backgroundMinAlpha: Float = BACKGROUND_MIN_ALPHA) {
        scrollView?.let {
            // Alpha fades over the first half of the view height. Height 800 gives modal 400:
            // scrollY 0 → 1.0, 200 → 0.5, 400 or more → the minimum (0.2 by default).
            val modal = it.measuredHeight / 2
            val alphaValue = max(backgroundMinAlpha, (modal - scrollY).toFloat() / modal.toFloat())
            background.alpha = alphaValue
        }
    }

    companion object {
        /**
         * Floor used when the caller gives no minimum, so the background never fully disappears.
         */
        private const val BACKGROUND_MIN_ALPHA = 0.2f
    }
}
