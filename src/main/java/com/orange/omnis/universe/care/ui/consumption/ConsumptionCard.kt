/*
 * Shows one plan's consumption as a dashboard card, taking its UI contracts, phone number
 * formatter and user service from the Kodein container of the context it is built with.
 * getViewDataBinding inflates the layout, keeps the binding and wires the line-count and add-line
 * chips. onCardClick opens the plan detail and logs an analytics event. refresh copies the plan
 * and line count from a newer card into the fields and the binding. The binding is set only by
 * getViewDataBinding, so a refresh before inflation updates just the fields.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.tutorial.NavigationDiscoveryTutorial
import com.orange.omnis.tutorial.StepId
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardCard
import com.orange.omnis.universe.care.ui.CareConsumptionLineSelectionUiContract
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.DashboardCardConsumptionItemBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionCard(
    plan: Plan?,
    private var linesCount: Int,
    private val analyticsLogger: AnalyticsLogger?,
    context: Context
) : DashboardCard(plan?.id, analyticsLogger), KodeinAware {

    companion object {
        private const val FEATURE_NAME = "MULTILINE_DISPLAY_LINES"
    }

    override val kodein: Kodein = context.getKodein()

    private val careUiContract: CareUiContract by instance()
    /**
     * The properties resolved with instanceOrNull are null when nothing is bound, and every use
     * goes through a safe call, so the tutorial step and the add-line feature are then skipped.
     */
    private val navigationDiscoveryTutorial: NavigationDiscoveryTutorial? by instanceOrNull()
    private val careConsumptionLineSelectionUiContract: CareConsumptionLineSelectionUiContract? by instanceOrNull()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val userService: UserService by instance()

    /**
     * This is mutable because refresh swaps in the plan of a newer card.
     */
    var plan = plan

    override var clickTransition: ClickTransition? = ClickTransition(
        R.anim.slide_in_end,
        R.anim.none
    )

    /**
     * This stays null until the card is inflated, which is why refresh reaches the binding only
     * through safe calls.
     */
    private var binding: DashboardCardConsumptionItemBinding? = null

    override fun getViewDataBinding(container: ViewGroup, loggedUser: User?): ViewDataBinding =
        inflate<DashboardCardConsumptionItemBinding>(
            container,
            R.layout.dashboard_card_consumption_item
        ).apply {
            this@ConsumptionCard.binding = this
            plan = this@ConsumptionCard.plan
            // This is null when no user is logged in.
            hasMainMsisdn = loggedUser?.hasLines
            phoneNumberFormatter = this@ConsumptionCard.phoneNumberFormatter
            this.linesCount = this@ConsumptionCard.linesCount
            addLine = careConsumptionLineSelectionUiContract?.canAddLine.orFalse()
            lChipLineCount.setOnClickListener {
                analyticsLogger?.logEvent(
                    DashboardFeatureLaunch(
                        featureName = FEATURE_NAME,
                        universe = AnalyticsUniverse.TELCO,
                        userJourneyType = AnalyticsUserJourneyType.NATIVE
                    )
                )
                // Allow switch between all lines from multiline consumption feature
                careUiContract.showLineSelection(
                    container.context as BaseActivity,
                    false,
                    null
                )
                // The tutorial step is marked as understood only after the line selection has been
                // opened.
                navigationDiscoveryTutorial?.setStepUnderstood(StepId.MULTI_CARD_SWITCH)
            }
            lChipAddLine.setOnClickListener {
                // The click does nothing when the container's context is not a BaseActivity.
                val container = container.context as? BaseActivity ?: return@setOnClickListener
                careConsumptionLineSelectionUiContract?.showAddLine(container, fromMenuItem = false)
            }
        }

    /**
     * This is read again from the current logged user on each access, so it follows login changes
     * without a refresh.
     */
    override val isClickable: Boolean
        get() = userService.loggedUser.value?.hasLines.orFalse()

    /**
     * For example, 2 lines gives true, while 1 or 0 gives false.
     */
    override val isMultiCard: Boolean
        get() = linesCount > 1

    override fun onCardClick(context: Context, navigationController: NavigationController, loggedUser: User?) {
        careUiContract.showPlanDetail(context as BaseActivity, plan, isActivitySlideInEnd = true)
        analyticsLogger?.logEvent(
            DashboardFeatureLaunch(
                featureName = "my_plan",
                universe = AnalyticsUniverse.TELCO,
                userJourneyType = AnalyticsUserJourneyType.NATIVE
            )
        )
    }

    /**
     * Cards of any other type are ignored. executePendingBindings pushes the new values to the
     * views at once instead of waiting for the next frame.
     */
    override fun refresh(otherDashboardCard: DashboardCard) {
        (otherDashboardCard as? ConsumptionCard)?.let {
            plan = it.plan
            linesCount = it.linesCount
            binding?.plan = it.plan
            binding?.linesCount = it.linesCount
            binding?.executePendingBindings()
        }
    }
}
