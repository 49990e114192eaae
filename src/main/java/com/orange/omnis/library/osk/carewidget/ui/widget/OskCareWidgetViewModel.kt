/*
 * Builds Compose state for a remotely configured care widget by combining the repository's widget
 * data with the care service's preferred plan. On each update with a non-null widget, it checks
 * eligibility against the plan to decide visibility. When the widget is shown, it also logs the
 * widget's analytics tag. It then copies the background and texts into state and stores a button
 * action built from the same plan. A separate coroutine copies the user's preferred language into
 * state. onButtonClick reads the stored action, so it does nothing until a widget has been
 * processed.
 */
package com.orange.omnis.library.osk.carewidget.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.orange.omnis.library.common.utils.extensions.isEligible
import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetAnalyticsTag
import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetRepository
import com.orange.omnis.library.osk.carewidget.data.model.Background
import com.orange.omnis.library.osk.carewidget.data.model.Widget
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ViewModel for the OSK care widget.
 * Gets the widget's data from [OskCareWidgetRepository] and the preferred plan from [careService].
 */
class OskCareWidgetViewModel(
    defaultLocale: Locale,
    configurableWidgetRepository: OskCareWidgetRepository,
    private val careService: CareService,
    private val analyticsLogger: AnalyticsLogger,
    private val userService: UserService
) : ViewModel() {
    /**
     * Starts hidden and becomes true only after widget data arrives and passes the eligibility
     * check.
     */
    val widgetVisibilityState: MutableState<Boolean> = mutableStateOf(false)
    val backgroundState: MutableState<Background?> = mutableStateOf(null)
    val titleState: MutableState<RemoteConfigText?> = mutableStateOf(null)
    val descriptionState: MutableState<RemoteConfigText?> = mutableStateOf(null)
    val buttonTitleState: MutableState<RemoteConfigText?> = mutableStateOf(null)
    /**
     * Holds defaultLocale until userService.preferredLanguage first emits.
     */
    val preferredLanguageState: MutableState<Locale?> = mutableStateOf(defaultLocale)

    /**
     * Rebuilt on every combined update, so it carries the plan that was current when the widget
     * was last processed.
     */
    private var widgetButtonAction: OskCareWidgetAction? = null
    /**
     * Has no replay or buffer, so emit suspends until every collector takes the action, and the
     * action is dropped if nothing is collecting.
     */
    val launchDeeplinkActionObservable = MutableSharedFlow<RemoteConfigAction>()

    init {
        viewModelScope.launch {
            // combine runs the lambda only after both flows have emitted once, then runs it again
            // whenever either one emits.
            combine(
                configurableWidgetRepository.widgetData,
                careService.preferredPlan.asFlow()
            ) { widget: Widget?, plan ->
                widget?.let {
                    val shouldShowWidget = shouldShowWidget(widget.eligibility, plan)
                    // The view tag is logged on every update where the widget is shown, so a plan
                    // change alone logs it again.
                    widget.analyticsTag?.let {
                        if (shouldShowWidget)
                            analyticsLogger.logEvent(OskCareWidgetAnalyticsTag(it))
                    }
                    widgetVisibilityState.value = shouldShowWidget
                    backgroundState.value = widget.background
                    titleState.value = widget.title
                    descriptionState.value = widget.description
                    buttonTitleState.value = widget.buttonTitle
                    widgetButtonAction = OskCareWidgetAction(
                        widget.buttonTitle,
                        widget.actionAnalyticsTag,
                        plan,
                        widget.buttonAction
                    )

                }
            }.launchIn(this)

            // Collected in its own child coroutine so language changes don't rerun the widget
            // block.
            launch {
                userService.preferredLanguage.asFlow().collect {
                    preferredLanguageState.value = it
                }
            }
        }
    }

    fun onButtonClick() {
        widgetButtonAction?.let {
            // The click tag is logged even when the action has no remoteConfigAction to emit.
            it.analyticsTag?.let { tag -> analyticsLogger.logEvent(OskCareWidgetAnalyticsTag(tag)) }
            it.remoteConfigAction?.let { action ->
                viewModelScope.launch {
                    launchDeeplinkActionObservable.emit(
                        action
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A missing eligibility means the widget is shown: null eligibility with any plan returns
         * true.
         */
        fun shouldShowWidget(eligibility: RemoteConfigEligibility?, plan: Plan?): Boolean =
            (eligibility?.isEligible(plan) ?: true)
    }
}
