/*
 * Runs a one-at-a-time navigation tutorial shown in bottom sheets. Each inner step class decides
 * from a TutorialLaunchEnvironment whether it fits the current screen, and keeps an understood
 * flag cached from UserPreferences and written back on every change. showNextStepBottomSheet asks
 * getNextStep for the first step, in list order, that is neither understood nor ruled out, then
 * builds its sheet and stores it in the bottomSheet field until dismissBottomSheet clears it. Skip
 * marks every listed step understood, while Got it hands the step to the Listener. Both buttons
 * log analytics for mapped steps and close the sheet.
 */
package com.orange.omnis.tutorial

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTutorialAction
import com.orange.omnis.library.analytics.AnalyticsTutorialStep
import com.orange.omnis.library.analytics.TutorialButtonClick
import com.orange.omnis.tutorial.databinding.TutorialNavigationTipBottomSheetBinding
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.BaseActivity
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * analyticsLogger may be null, in which case button clicks are simply not logged.
 */
class NavigationDiscoveryTutorial @InternalApi constructor(
    val userPreferences: UserPreferences,
    val analyticsLogger: AnalyticsLogger?,
) {

    /**
     * Receives the step whose Got it button was pressed; this class does not mark that step
     * understood itself, so the listener decides what follows.
     */
    interface Listener {
        fun onGotItButtonClick(step: TutorialStep)
    }

    /**
     * The sheet currently on screen, or null; isBottomSheetDisplayed and showNextStepBottomSheet
     * depend on dismissBottomSheet clearing it.
     */
    private var bottomSheet: MaterialDialog? = null

    /**
     * Order is priority: getNextStep returns the first match, so CardSwipeStep wins over every
     * later step whenever both qualify. FeatureDiscoveryStep is not in this list, so
     * resetTutorial, Skip and getNextStep never touch it.
     */
    private val steps: List<TutorialStep> =
        listOf(
            CardSwipeStep(),
            OpenSideMenuStep(),
            CardTapStep(),
            MultiCardTapStep(),
            MultiCardSwitchStep(),
            SmallLogoTapToFirstSheetStep(),
            SmallLogoTapToSideMenuStep(),
        )

    inner class CardSwipeStep :
        TutorialStep(
            StepId.CARD_SWIPE,
            R.raw.card_swipe_animation,
            R.string.tutorial_tip_card_swipe,
            GestureAnimation(
                R.raw.swipe_lr_gesture_animation,
            )
        ) {

        // Read once when the tutorial is built; after that the step answers from this field, not
        // from preferences.
        private var understood: Boolean = userPreferences.cardSwipeUnderstood.orFalse()

        // Needs at least two cards and a sheet that is not the side menu: cardCount 3,
        // sheetPosition 0 and sideMenuPosition 2 give true, while cardCount 1 gives false.
        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            (tutorialLaunchEnvironment.cardCount > 1) &&
                (tutorialLaunchEnvironment.sheetPosition != tutorialLaunchEnvironment.sideMenuPosition)

        override fun isUnderstood(): Boolean = understood

        // Updates the cache and persists the same value, so the two stay in step.
        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.cardSwipeUnderstood = value
        }
    }

    inner class OpenSideMenuStep :
        TutorialStep(
            StepId.OPEN_SIDE_MENU,
            R.raw.open_side_menu_animation,
            R.string.tutorial_tip_open_side_space,
            GestureAnimation(
                R.raw.swipe_rl_gesture_animation,
            )
        ) {

        private var understood: Boolean = userPreferences.openSideMenuUnderstood.orFalse()

        /**
         * The required sheet position depends on direction: in RTL with cardCount 4 the sheet must
         * be at 3, otherwise it must be at 1.
         */
        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            if (tutorialLaunchEnvironment.isRtlEnabled) {
                tutorialLaunchEnvironment.sheetPosition == (tutorialLaunchEnvironment.cardCount - 1)
            } else {
                tutorialLaunchEnvironment.sheetPosition == 1
            }

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.openSideMenuUnderstood = value
        }
    }

    inner class CardTapStep :
        TutorialStep(
            StepId.CARD_TAP,
            R.raw.card_tap_animation,
            R.string.tutorial_tip_card_tap,
            GestureAnimation(
                R.raw.tap_gesture_animation,
                GestureAnimationPosition.ON_CARD,
            )
        ) {

        private var understood: Boolean = userPreferences.cardTapUnderstood.orFalse()

        /**
         * CardTapStep and MultiCardTapStep split on isMultiCard, so for a clickable card at most
         * one of them qualifies.
         */
        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            (tutorialLaunchEnvironment.isCardClickable) && !tutorialLaunchEnvironment.isMultiCard

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.cardTapUnderstood = value
        }
    }

    inner class MultiCardTapStep :
        TutorialStep(
            StepId.MULTI_CARD_TAP,
            R.raw.multicard_tap_animation,
            R.string.tutorial_tip_card_tap,
            GestureAnimation(
                R.raw.tap_gesture_animation,
                GestureAnimationPosition.ON_CARD,
            )
        ) {

        private var understood: Boolean = userPreferences.multiCardTapUnderstood.orFalse()

        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            (tutorialLaunchEnvironment.isCardClickable && tutorialLaunchEnvironment.isMultiCard)

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.multiCardTapUnderstood = value
        }
    }

    inner class MultiCardSwitchStep :
        TutorialStep(
            StepId.MULTI_CARD_SWITCH,
            R.raw.switch_line_animation,
            R.string.tutorial_tip_multicard_switch,
            GestureAnimation(
                R.raw.tap_gesture_animation,
                GestureAnimationPosition.ON_CARD_END_BOTTOM,
            )
        ) {

        private var understood: Boolean = userPreferences.multiCardSwitchUnderstood.orFalse()

        /**
         * Unlike the tap steps, this does not check isCardClickable.
         */
        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            tutorialLaunchEnvironment.isMultiCard

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.multiCardSwitchUnderstood = value
        }
    }

    inner class SmallLogoTapToFirstSheetStep :
        TutorialStep(
            StepId.SMALL_LOGO_TAP_TO_FIRST_SHEET,
            R.raw.small_logo_tap_animation,
            R.string.tutorial_tip_small_logo_tap_to_first_sheet,
            GestureAnimation(
                R.raw.tap_gesture_animation,
                GestureAnimationPosition.ON_SMALL_LOGO,
            )
        ) {

        private var understood: Boolean = userPreferences.smallLogoTapToFirstSheetUnderstood.orFalse()

        /**
         * This is the negation of SmallLogoTapToSideMenuStep's check, so for any environment
         * exactly one of the two small-logo steps passes on position.
         */
        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            (tutorialLaunchEnvironment.sheetPosition != tutorialLaunchEnvironment.firstCardPosition)

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.smallLogoTapToFirstSheetUnderstood = value
        }
    }

    inner class SmallLogoTapToSideMenuStep :
        TutorialStep(
            StepId.SMALL_LOGO_TAP_TO_SIDE_MENU,
            R.raw.small_logo_tap_animation,
            R.string.tutorial_tip_small_logo_tap_to_side_space,
            GestureAnimation(
                R.raw.tap_gesture_animation,
                GestureAnimationPosition.ON_SMALL_LOGO,
            )
        ) {

        private var understood: Boolean = userPreferences.smallLogoTapToSideMenuUnderstood.orFalse()

        /**
         * True exactly when the sheet sits on the first card.
         */
        override fun isEnvironmentOkForDisplay(tutorialLaunchEnvironment: TutorialLaunchEnvironment): Boolean =
            (tutorialLaunchEnvironment.sheetPosition == tutorialLaunchEnvironment.firstCardPosition)

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.smallLogoTapToSideMenuUnderstood = value
        }
    }

    /**
     * Uses the three-argument TutorialStep constructor with no gesture animation and overrides no
     * display check; here it is only built by getFeatureDiscoveryBottomSheet.
     */
    inner class FeatureDiscoveryStep :
        TutorialStep(
            StepId.FEATURE_DISCOVERY,
            R.raw.feature_discovery_animation,
            R.string.tutorial_tip_feature_discovery,
        ) {

        private var understood: Boolean = userPreferences.featureDiscoveryUnderstood.orFalse()

        override fun isUnderstood(): Boolean = understood

        override fun setUnderstood(value: Boolean) {
            understood = value
            userPreferences.featureDiscoveryUnderstood = value
        }
    }

    /**
     * Inflates the tip layout detached from any parent and hands the step to the binding. Returns
     * the dialog together with its binding so callers can wire the buttons.
     */
    private fun buildBottomSheet(
        context: Context,
        step: TutorialStep
    ): Pair<MaterialDialog, TutorialNavigationTipBottomSheetBinding> {
        val binding: TutorialNavigationTipBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.tutorial_navigation_tip_bottom_sheet,
                null,
                false
            )
        binding.tutorialStep = step
        // The second builder parameter keeps its default value
        val bottomSheet = CustomBottomSheetBuilder(context, view = binding.root).build()
        // Linking happens only when the context is a BaseActivity; other contexts get an
        // unlinked sheet.
        if (context is BaseActivity) {
            bottomSheet.lifecycleOwner(context)
        }
        // The sheet closes only through its buttons or a dismiss call; a back press or outside tap
        // would otherwise close it without clearing the bottomSheet field.
        bottomSheet.setCancelable(false)
        bottomSheet.setCanceledOnTouchOutside(false)
        return bottomSheet to binding
    }

    /**
     * Public way to close the tracked sheet; does nothing when none is tracked.
     */
    fun dismissDisplayedBottomSheet() {
        bottomSheet?.let { dismissBottomSheet(it) }
    }

    private fun dismissBottomSheet(bottomSheet: MaterialDialog) {
        bottomSheet.dismiss()
        // Clears the field only if it still points at this sheet, so closing an older sheet cannot
        // forget a newer one.
        if (this.bottomSheet == bottomSheet) this.bottomSheet = null
    }

    /**
     * Returns null when every step is understood or none fits the environment. Understood is
     * checked first, so finished steps skip the environment check.
     */
    fun getNextStep(tutorialLaunchEnvironment: TutorialLaunchEnvironment): TutorialStep? =
        steps.firstOrNull { !it.isUnderstood() && it.isEnvironmentOkForDisplay(tutorialLaunchEnvironment) }

    /**
     * A FeatureDiscoveryStep gets the go-ahead/later sheet; every other step gets the skip/got-it
     * tip sheet.
     */
    private fun getBottomSheet(context: Context, listener: Listener, step: TutorialStep) =
        if (step is FeatureDiscoveryStep) getFeatureDiscoveryBottomSheet(context)
        else getTipBottomSheet(context, listener, step)

    private fun getFeatureDiscoveryBottomSheet(context: Context): MaterialDialog {
        val (bottomSheet, binding) = buildBottomSheet(context, FeatureDiscoveryStep())
        // Both buttons behave the same: they mark the step understood and close the sheet.
        binding.btGoAhead.setOnClickListener {
            setStepUnderstood(StepId.FEATURE_DISCOVERY)
            dismissBottomSheet(bottomSheet)
        }
        binding.btLater.setOnClickListener {
            setStepUnderstood(StepId.FEATURE_DISCOVERY)
            dismissBottomSheet(bottomSheet)
        }
        return bottomSheet
    }

    private fun getTipBottomSheet(
        context: Context,
        listener: Listener,
        step: TutorialStep
    ): MaterialDialog {
        val (bottomSheet, binding) = buildBottomSheet(context, step)
        // Skip ends the whole tutorial by persisting understood for every listed step, not just
        // this one.
        binding.btSkip.setOnClickListener {
            setAllStepsUnderstood()
            sendAnalyticsEvent(step, AnalyticsTutorialAction.SKIP)
            dismissBottomSheet(bottomSheet)
        }

        binding.btGotIt.setOnClickListener {
            // The listener runs before dismissal, while the sheet is still tracked as displayed,
            // so a showNextStepBottomSheet call made inside the listener returns without showing
            // anything.
            listener.onGotItButtonClick(step)
            sendAnalyticsEvent(step, AnalyticsTutorialAction.CONTINUE)
            dismissBottomSheet(bottomSheet)
        }
        return bottomSheet
    }

    private fun sendAnalyticsEvent(step: TutorialStep, analyticsTutorialAction: AnalyticsTutorialAction) {
        // Only five step ids map to an analytics step; MULTI_CARD_TAP, MULTI_CARD_SWITCH and
        // FEATURE_DISCOVERY fall to null and log nothing.
        val analyticsStep = when (step.stepId) {
            StepId.CARD_SWIPE -> AnalyticsTutorialStep.CARD_SWIPE
            StepId.OPEN_SIDE_MENU -> AnalyticsTutorialStep.OPEN_SIDE_MENU
            StepId.CARD_TAP -> AnalyticsTutorialStep.CARD_TAP
            StepId.SMALL_LOGO_TAP_TO_FIRST_SHEET -> AnalyticsTutorialStep.SMALL_LOGO_TAP_TO_FIRST_SHEET
            StepId.SMALL_LOGO_TAP_TO_SIDE_MENU -> AnalyticsTutorialStep.SMALL_LOGO_TAP_TO_SIDE_MENU
            else -> null
        }
        analyticsStep?.let {
            analyticsLogger?.logEvent(TutorialButtonClick(it, analyticsTutorialAction))
        }
    }

    /**
     * Reflects the tracked field, not the dialog's own showing state.
     */
    fun isBottomSheetDisplayed(): Boolean = bottomSheet != null

    /**
     * Sets every listed step back to not understood and persists that, so the tutorial starts
     * again from the first step.
     */
    fun resetTutorial() {
        updateAllSteps(areUnderstood = false)
    }

    private fun updateAllSteps(areUnderstood: Boolean) {
        steps.forEach {
            it.setUnderstood(areUnderstood)
        }
    }

    private fun setAllStepsUnderstood() {
        updateAllSteps(areUnderstood = true)
    }

    fun setStepUnderstood(stepId: StepId) {
        // An id with no listed step is ignored, and a step that is already understood is not
        // written again.
        steps.firstOrNull { it.stepId == stepId }?.let {
            if (!it.isUnderstood()) {
                it.setUnderstood(true)
            }
        }
    }

    /**
     * Does nothing while a tracked sheet exists. Otherwise it shows and tracks the next step's
     * sheet, or leaves the field null when getNextStep finds none.
     */
    fun showNextStepBottomSheet(
        context: Context,
        listener: Listener,
        tutorialLaunchEnvironment: TutorialLaunchEnvironment,
    ) {
        if (!isBottomSheetDisplayed()) {
            bottomSheet?.let { dismissBottomSheet(it) }
            val step = getNextStep(tutorialLaunchEnvironment)

            // apply shows the dialog and passes it on, so the field holds the sheet that was just
            // shown.
            bottomSheet = step
                ?.let {
                    getBottomSheet(
                        context,
                        listener,
                        it
                    )
                }
                ?.apply {
                    show()
                }
        }
    }
}
