/*
 * Holds one consumption plan and turns it into display state for the balances screens. init seeds
 * the plan, refreshConsumptionPlan reloads it through CareService, and updateBalanceGroups changes
 * one balance's groups remotely and then edits the held plan in place. Every other LiveData
 * derives from the single _consumptionPlan source: map chains pick the main balance and the plan
 * type's balances configuration, while MediatorLiveData fields recompute lists, flags and colors
 * whenever any of their sources emit. Each service result is also pushed to error through
 * omnisErrorOrNull.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.core.content.ContextCompat
import com.orange.omnis.config.BalancesConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.ui.recyclerview.adapter.StartExternalFeatureItem
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.extension.getValue
import com.orange.omnis.universe.care.ui.utilities.extension.isBounded
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType
import com.orange.omnis.universe.care.widget.ui.contract.CareWidgetManager
import java.util.EnumSet

/**
 * optionsService and careWidgetManager may be null: without an options service the options button
 * stays hidden, and without a widget manager widget updates are skipped.
 */
class ConsumptionBalancesViewModel(
    private val application: Application,
    private val careService: CareService,
    private val optionsService: OptionsService?,
    private val omnisConfiguration: OmnisConfiguration,
    private val careWidgetManager: CareWidgetManager?
) : ViewModel() {

    /**
     * Becomes true only inside a successful updateBalanceGroups callback and is never reset here.
     */
    var balancesUpdated: Boolean = false
        private set

    // region Live data
    // region Source

    private val _consumptionPlan: MutableLiveData<ConsumptionPlan?> = MutableLiveData()
    /**
     * Root source of the whole graph; mediators below read .value of mapped sources, which stay
     * current because those mediators subscribe to them.
     */
    val consumptionPlan: LiveData<ConsumptionPlan?> = _consumptionPlan

    // endregion

    // region Main balance

    val mainBalance: LiveData<Balance?> =
        consumptionPlan.map { consumptionPlan ->
            consumptionPlan?.balances?.firstOrNull { it.groups.contains(BalanceGroup.MAIN) }
        }

    /**
     * A missing main balance or a null value gives false through orFalse; a value of -3.5 gives
     * true.
     */
    val isMainBalanceNegative: LiveData<Boolean> =
        mainBalance.map { mainBalance ->
            mainBalance?.getValue(application.applicationContext)?.let { it < 0 }.orFalse()
        }

    /**
     * At exactly 0 this and isMainBalanceNegative are both false.
     */
    val isMainBalanceOverPar: LiveData<Boolean> =
        mainBalance.map { mainBalance ->
            mainBalance?.getValue(application.applicationContext)?.let { it > 0 }.orFalse()
        }

    /**
     * The elvis binds tighter than &&, so this is (isBounded or false) and unlimited not true; an
     * unlimited bounded balance shows no gauge.
     */
    val shouldDisplayMainBalanceGauge: LiveData<Boolean> =
        mainBalance.map { mainBalance -> mainBalance?.isBounded ?: false && mainBalance?.unlimited != true }

    /**
     * Null while there is no main balance.
     */
    val shouldDisplayMainBalanceValueType: LiveData<Boolean?> =
        mainBalance.map { mainBalance ->
            mainBalance?.shouldDisplayValueType(
                true,
                application.applicationContext
            )
        }

    // endregion

    // region Configuration

    private val careFeaturesConfiguration: LiveData<CareFeaturesConfiguration?> =
        consumptionPlan.map { consumptionPlan ->
            consumptionPlan?.let { omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type) }
        }

    /**
     * Null until a plan exists, because careFeaturesConfiguration is chosen from the plan's type.
     */
    private val balancesConfiguration: LiveData<BalancesConfiguration?> =
        careFeaturesConfiguration.map { it?.balancesConfiguration }

    // region Main balance

    val negativeMainBalanceColor: LiveData<Int> =
        balancesConfiguration.map { configuration ->
            return@map ContextCompat.getColor(
                application.applicationContext,
                configuration?.negativeMainBalanceColor ?: R.color.negative
            )
        }

    /**
     * Listens to both sources so the color follows whichever of balance or configuration changes
     * last.
     */
    val positiveMainBalanceColor: MediatorLiveData<Int> =
        MediatorLiveData<Int>().apply {
            addSource(mainBalance) { refreshMainBalanceColor() }
            addSource(balancesConfiguration) { refreshMainBalanceColor() }
        }

    // endregion

    // region Balances

    val overrideBalanceDisplayDetails: LiveData<Boolean?> =
        balancesConfiguration.map {
            it?.overrideDisplayBalanceDetails
        }

    val externalFeatureItem: LiveData<StartExternalFeatureItem?> =
        balancesConfiguration.map {
            it?.externalFeatureItem
        }

    // endregion

    // endregion

    // region Displayed balances

    private val _dashboardBalances: MediatorLiveData<List<Balance>> = MediatorLiveData<List<Balance>>().apply {
        // Fed only by the plan, so in-place edits that do not re-emit the plan must call
        // refreshBalancesOnDashboard themselves.
        addSource(consumptionPlan) { refreshBalancesOnDashboard() }
    }

    val dashboardBalances: MediatorLiveData<List<Balance>> = _dashboardBalances

    /**
     * True when any featured or favorite balance exists or when there is a main balance, even with
     * an empty dashboard list.
     */
    val hasBalancesDisplayedOnDashboard: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(dashboardBalances) { refreshHasBalancesDisplayedOnDashboard() }
        addSource(mainBalance) { refreshHasBalancesDisplayedOnDashboard() }
    }

    /**
     * Holds either plain Balance items or, when grouping is on, BalanceCategory headers mixed with
     * Balance items.
     */
    val detailBalances: MediatorLiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        addSource(consumptionPlan) { refreshBalancesOnDetail() }
        addSource(balancesConfiguration) { refreshBalancesOnDetail() }
    }

    /**
     * Has no value until detailBalances first emits.
     */
    val hasBalancesDisplayedOnDetail: LiveData<Boolean> = detailBalances.map { !it.isNullOrEmpty() }

    // endregion

    // region Options

    val displayOptionsButton: LiveData<Boolean> =
        careFeaturesConfiguration.map {
            val optionsConfiguration = it?.optionsConfiguration
            // Requires both the configuration flag set to true and an injected options service.
            optionsConfiguration?.areOptionsAccessibleFromDashboard == true && optionsService != null
        }

    // endregion

    // region Error

    private val _error: MutableLiveData<OmnisError?> = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error

    // endregion
    // endregion

    // region Helpers

    // Non-transferable balances last, then each category header followed by its balances
    private fun buildBalancesListWithHeader(balances: List<Balance>): List<Any> {
        // LinkedHashMap keeps categories in the order their first balance appears after sorting.
        val groupedItems = LinkedHashMap<BalanceCategory, MutableList<Balance>>()

        // Booleans sort false before true and sortedBy is stable; e.g. [A non-transferable in X, B
        // transferable in Y, C transferable in X] sorts to [B, C, A] and yields [Y, B, X, C, A].
        val sortedBalances = balances.sortedBy { !it.isTransferable }

        for (item in sortedBalances) {
            val group = item.balanceCategory
            val list = groupedItems.getOrPut(group) { mutableListOf() }
            list.add(item)
        }

        val result = mutableListOf<Any>()
        for ((category, balanceList) in groupedItems) {
            result.add(category)
            result.addAll(balanceList)
        }

        return result
    }

    // endregion

    // region Refresh Live Data

    // region Source

    private fun refreshBalancesOnDashboard() {
        // No plan gives an empty dashboard list rather than leaving the old value.
        val balances = consumptionPlan.value?.balances ?: emptyList()

        val featuredBalances = balances.filter { it.groups.contains(BalanceGroup.FEATURED) }
        val favoriteBalances = balances.filter { it.groups.contains(BalanceGroup.FAVORITE) }

        // distinct keeps one copy of a balance that is both featured and favorite, with featured
        // balances first.
        _dashboardBalances.updateValue(
            (featuredBalances + favoriteBalances)
                .distinct()
        )
    }

    private fun refreshBalancesOnDetail() {
        // If either plan or configuration is missing, detailBalances keeps its previous value.
        val consumptionPlan = consumptionPlan.value ?: return
        val balancesConfiguration = balancesConfiguration.value ?: return

        // Only balances in the STANDARD group reach the detail screen.
        val balances = consumptionPlan.balances.filter { it.groups.contains(BalanceGroup.STANDARD) }
        val computedBalances =
            if (balancesConfiguration.groupBalancesByCategory) buildBalancesListWithHeader(balances) else balances
        detailBalances.updateValue(computedBalances)
    }

    // endregion

    // region Computed

    private fun refreshHasBalancesDisplayedOnDashboard() {
        val dashboardBalances = dashboardBalances.value
        val mainBalance = mainBalance.value

        hasBalancesDisplayedOnDashboard.updateValue(!dashboardBalances.isNullOrEmpty() || mainBalance != null)
    }

    // endregion

    // region Configuration

    private fun refreshMainBalanceColor() {
        val balance = mainBalance.value
        // A missing balance counts as 0.0 and so falls to the default color.
        val balanceValue = balance?.getValue(application.applicationContext) ?: 0.0
        val color = when {
            // Only strictly positive values use the configured color; zero and negatives always
            // get text_default.
            balanceValue > 0.0 -> ContextCompat.getColor(
                application.applicationContext,
                balancesConfiguration.value?.positiveMainBalanceColor ?: R.color.text_default
            )

            else -> ContextCompat.getColor(application.applicationContext, R.color.text_default)
        }

        positiveMainBalanceColor.updateValue(color)
    }

    // endregion

    // endregion

    // region Care Widget

    private fun updateCareWidget(consumptionPlanResult: Result<ConsumptionPlan>) {
        // The id comes from the held plan, not from the result, so nothing is sent while no plan
        // is loaded.
        val domainId = consumptionPlan.value?.id ?: return
        careWidgetManager?.updateCareWidget(
            domainId,
            consumptionPlanResult,
            null
        )
    }

    // endregion

    // region Public

    fun init(consumptionPlan: ConsumptionPlan?) {
        // A null plan is still stored, which empties the derived values and also raises an Unknown
        // error.
        _consumptionPlan.updateValue(consumptionPlan)

        if (consumptionPlan == null) {
            _error.updateValue(OmnisError.Unknown())
        }
    }

    // endregion

    // region CareService methods

    fun refreshConsumptionPlan() {
        // Without a loaded plan there is no id to reload with, so an Unknown error is reported
        // instead.
        val domainId = consumptionPlan.value?.id

        if (domainId != null) {
            careService.getConsumptionPlan(
                domainId,
                {}
            ) { result ->
                if (result.isSuccess) {
                    // On failure the previous plan is kept and only error changes.
                    _consumptionPlan.updateValue(result.getOrNull())
                }
                _error.updateValue(result.omnisErrorOrNull())
            }
        } else {
            _error.updateValue(OmnisError.Unknown())
        }
    }

    fun updateBalanceGroups(balanceId: String, balanceGroups: EnumSet<BalanceGroup>) {
        // Blank ids return silently without setting any error.
        val id = balanceId.takeIf { it.isNotBlank() } ?: return

        consumptionPlan.value?.let { consumptionPlan ->
            careService.updateBalanceGroups(
                consumptionPlan.id,
                id,
                balanceGroups,
            ) { result ->
                // Update the balance in the list
                if (result.isSuccess) {
                    // Groups are changed on the held Balance object, which makes consumptionPlan
                    // emit nothing, so the dashboard is refreshed explicitly next.
                    consumptionPlan.balances
                        .find { it.id == id }
                        ?.apply { groups = balanceGroups }

                    refreshBalancesOnDashboard()
                    // The widget receives the locally edited plan wrapped as a success.
                    updateCareWidget(Result.success(consumptionPlan))
                    balancesUpdated = true
                }

                _error.updateValue(
                    result.omnisErrorOrNull()?.let {
                        // A generic Unknown error becomes the screen-specific update error; any
                        // other error passes through unchanged.
                        when (it) {
                            is OmnisError.Unknown -> ConsumptionBalancesUpdateBalanceGroupsError()
                            else -> it
                        }
                    }
                )
            }
        } ?: run {
            // Reached when no plan is loaded, reporting the same update error.
            _error.updateValue(ConsumptionBalancesUpdateBalanceGroupsError())
        }

    }

    // endregion
}
