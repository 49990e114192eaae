/*
 * Shows one consumption plan's balances and consumption history on two Compose tabs, reached
 * through the intent built by buildIntent. onCreate reads the plan from the extras, starts the
 * history fetch through the view model when the plan has an msisdn, starts two lifecycle-bound
 * event collectors, and then sets the Compose content. The Current tab wraps the classic
 * ConsumptionBalancesLayout view, and the History tab picks a skeleton, empty, error or chart view
 * from the view model's loading state. The activity's consumptionPlan field and its
 * consumptionBalancesLayout reference are shared between the Compose code, the event collectors
 * and finish. Those fields let finish return the layout's plan under result code 3001 when the
 * balances or the display type changed.
 */
package com.orange.omnis.library.consumptionhistory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.consumptionswitch.uicontract.ConsumptionSwitchUiContract
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.common.ui.compose.TextLineIcon
import com.orange.omnis.library.consumptionhistory.ui.ConsumptionHistoryBalanceDetailsTheme
import com.orange.omnis.library.consumptionhistory.ui.LocalConsumptionHistoryBalanceDetailsCustomColorsPalette
import com.orange.omnis.library.consumptionhistory.ui.R
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryChart
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryLegendEntity
import com.orange.omnis.library.consumptionhistory.ui.model.ConsumptionHistoryUiData
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.component.error.FullscreenErrorLayout
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesLayout
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.CareUiPreferences
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import java.util.Date
import kotlinx.coroutines.launch
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ConsumptionHistoryBalanceDetailsActivity : BaseActivity() {
    /**
     * Filled in onCreate from the "plan" extra, pushed into the balances layout on every
     * AndroidView update, and replaced by the layout's plan whenever the layout reports an update;
     * it stays null when the extra is missing or is not a ConsumptionPlan.
     */
    private var consumptionPlan: ConsumptionPlan? = null

    //region Themes
    @Composable
    private fun ConsumptionHistoryBalanceDetailsScreen() =
        ConsumptionHistoryBalanceDetailsTheme {
            Surface {
                // The tab layout emits its TabRow and the selected tab's content straight into
                // this Column, so the content stacks under the tab row.
                Column {
                    ConsumptionHistoryBalanceDetailsToolbar()
                    ConsumptionHistoryBalanceDetailsTabLayout()
                }
            }
        }

    //endregion

    @Composable
    private fun ConsumptionHistoryBalanceDetailsTabLayout() {
        // remember keeps the view model's State object, and the by delegate reads its value on
        // each composition, so a change to the tab titles recomposes this layout.
        val tabItems by remember { consumptionHistoryBalanceDetailsViewModel.tabItems }
        // The selection is held with remember only, so it lives as long as this composition and is
        // not restored when the activity is re-created.
        val selectedTab = remember { mutableStateOf(ConsumptionHistoryBalanceDetailsViewModel.Tab.CURRENT) }

        // The index is the selected tab's position in the map's key order; for example keys
        // [CURRENT, HISTORY] with HISTORY selected give 1.
        TabRow(
            selectedTabIndex = tabItems.keys.indexOf(selectedTab.value),
            backgroundColor = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.surface,
            contentColor = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.selectedTab,
            divider = {},
            tabs = {
                tabItems.forEach { (tab, title) ->
                    Tab(
                        selected = selectedTab.value == tab,
                        onClick = { selectedTab.value = tab },
                        text = { Text(text = title) },
                    )
                }
            }
        )
        // Only the selected branch stays in composition, so switching tabs removes the other tab's
        // views and effects.
        when (selectedTab.value) {
            ConsumptionHistoryBalanceDetailsViewModel.Tab.CURRENT -> {
                OmnisBalancesXMLView()
            }

            ConsumptionHistoryBalanceDetailsViewModel.Tab.HISTORY -> {
                // Runs once each time History becomes the selected tab, not on every recomposition
                // of this layout.
                LaunchedEffect(Unit) {
                    consumptionHistoryBalanceDetailsViewModel.onHistoryTabSelected()
                }
                // Renders the history tab from the view model's loading state and data.
                ConsumptionHistoryPageView()
            }
        }
    }

    //region Top App Bar
    @Composable
    private fun ConsumptionHistoryBalanceDetailsToolbar() {
        // The title shows the formatted refresh date, which changes when the balances layout's
        // onUpdated callback passes a new date to onRefreshDateUpdated.
        val refreshDate by remember { consumptionHistoryBalanceDetailsViewModel.formattedRefreshDate }
        // The back arrow calls the overridden finish, so leaving this way can also set the
        // activity result.
        TopAppBar(
            title = { Text(text = refreshDate) },
            navigationIcon = {
                IconButton(
                    onClick = { finish() },
                    content = {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    },
                )
            },
            actions = {
                if (consumptionSwitchUiContract != null) {
                    // The overflow button appears only when a ConsumptionSwitchUiContract was
                    // injected; the dialog opens in observeEvents when
                    // dotsMenuItemSelectObservable emits, not in this click handler.
                    IconButton(
                        onClick = { consumptionHistoryBalanceDetailsViewModel.onDotsMenuItemSelected() },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.MoreVert,
                                contentDescription = null,
                            )
                        },
                    )
                }
            },
            backgroundColor = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.surface,
        )
    }
    //endregion

    @Composable
    private fun ConsumptionHistoryCharts(
        chartsData: List<ConsumptionHistoryChart>?,
        chartsLegend: List<ConsumptionHistoryLegendEntity>,
    ) {
        // Starts false and is set to true by the LaunchedEffect below after the first composition,
        // so the bars animate in each time the charts enter composition.
        var expanded by remember { mutableStateOf(false) }
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.Start),
                verticalAlignment = Alignment.Bottom,
            ) {
                // map is used only for its side effect of emitting views; a null list draws no
                // bars, and weight(1f) gives each chart column an equal share of the row's width.
                chartsData?.map { chartItem ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Usage label sitting above its bar.
                        Text(
                            text = chartItem.usageFormatted,
                            modifier = Modifier.padding(bottom = 8.dp),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // A fixed box chartHeight dp tall, for example 120 gives 120.dp; bottom
                        // arrangement keeps the bar anchored to the baseline while it expands.
                        Column(
                            modifier = Modifier.height(chartItem.chartHeight.dp),
                            verticalArrangement = Arrangement.Bottom,
                        ) {
                            // Bars grow from the bottom once the charts become visible
                            AnimatedVisibility(
                                visible = expanded,
                                enter = expandVertically(
                                    animationSpec = tween(750),
                                    expandFrom = Alignment.Bottom,
                                ),
                            ) {
                                // The bar, drawn as its colored sections, fills its container's
                                // full height, so expanding from the bottom reveals the whole bar.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(chartItem.chartHeight.dp)
                                ) {
                                    ConsumptionHistoryChartsContent(chartItem)
                                }
                            }
                        }
                        // The month label uses a line height of 0.8em, which at 12sp is 9.6sp, so
                        // wrapped lines sit close together; FontSynthesis.None stops the platform
                        // from faking bold or italic.
                        Text(
                            text = chartItem.monthFormatted,
                            modifier = Modifier.padding(top = 8.dp),
                            color = LocalConsumptionHistoryBalanceDetailsCustomColorsPalette.current.graphInstanceMonth,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 0.8.em,
                            style = TextStyle(fontSynthesis = FontSynthesis.None),
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.padding(top = 24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // One legend row per entity, with the description and color resolved from resource
                // ids and drawn beside a circle icon.
                chartsLegend.map { item ->
                    TextLineIcon(
                        stringResource(item.description),
                        ImageVector.vectorResource(R.drawable.ic_circle),
                        fontSize = 14.sp,
                        spacing = 8.dp,
                        iconColor = colorResource(item.color),
                    )
                }
            }
        }
        // Keyed on a constant, so it runs once per entry into composition and starts the bar
        // animation.
        LaunchedEffect(true) {
            expanded = true
        }
    }

    //region Empty Screen
    @Composable
    private fun ConsumptionHistoryEmptyView() {
        // Fills the page and centers the single empty-state message inside it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, end = 32.dp)
        ) {
            val message = createRef()
            Text(
                text = stringResource(R.string.consumption_history_empty_state_title),
                modifier = Modifier.constrainAs(message) { centerTo(parent) },
            )
        }
    }

    //endregion

    //region Entity View
    @Composable
    private fun ConsumptionHistoryEntityView(
        data: ConsumptionHistoryUiData,
        isSingleEntity: Boolean,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
        ) {
            // The charts link to the divider's bottom so that, when the divider is drawn, the
            // charts sit below it.
            val (divider, charts) = createRefs()
            if (isSingleEntity) {
                // ConsumptionHistoryPageView passes index > 0 here, so every entity except the
                // first gets a divider above it.
                Divider(modifier = Modifier.constrainAs(divider) { top.linkTo(parent.top) })
            }
            Box(modifier = Modifier.constrainAs(charts) { top.linkTo(divider.bottom) }) {
                ConsumptionHistoryCharts(data.charts, data.chartsLegend)
            }
        }
    }
    //endregion

    //region Error Screen
    @Composable
    private fun ConsumptionHistoryErrorView() {
        val context = LocalContext.current
        // factory builds the error layout once, and update re-applies the descriptor, the retry
        // label and the click handler on each recomposition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                FullscreenErrorLayout(context)
            },
            update = {
                it.apply {
                    errorDescriptor = DefaultErrorDescriptor()
                    setErrorButton(R.string.consumption_history_detail_error_retry)
                    // Retry fetches the history again; the loading state the view model sets then
                    // decides which page is shown.
                    setOnErrorButtonClick { consumptionHistoryBalanceDetailsViewModel.fetchConsumptionHistory() }
                }
            }
        )
    }
    //endregion

    //region Success Pages View
    @Composable
    private fun ConsumptionHistoryPageView(
    ) {
        val scrollState = rememberScrollState()
        val data by remember { consumptionHistoryBalanceDetailsViewModel.consumptionHistoryData }
        // Both values are read through remembered State objects, so a change to either one
        // recomposes this page.
        val state by remember { consumptionHistoryBalanceDetailsViewModel.loadingState }

        // Each loading state maps to exactly one view, and the scrolling entity list is drawn only
        // on SUCCESS.
        when (state) {
            ConsumptionHistoryBalanceDetailsViewModel.State.LOADING -> ConsumptionHistorySkeletonView()
            ConsumptionHistoryBalanceDetailsViewModel.State.EMPTY_STATE -> ConsumptionHistoryEmptyView()
            ConsumptionHistoryBalanceDetailsViewModel.State.ERROR -> ConsumptionHistoryErrorView()
            ConsumptionHistoryBalanceDetailsViewModel.State.SUCCESS -> Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Entities are drawn in list order, one after another in the scrolling column.
                data.forEachIndexed { index, item ->
                    ConsumptionHistoryEntityView(item, index > 0)
                }
            }
        }
    }
    //endregion

    //region Skeleton View
    @Composable
    private fun ConsumptionHistorySkeletonView() {
        val context = LocalContext.current
        // The skeleton layout is inflated once by factory and has no update step.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                View.inflate(context, R.layout.consumption_history_skeleton_layout, null)
            }
        )
    }
    //endregion

    //region XML View
    private var consumptionBalancesLayout: ConsumptionBalancesLayout? = null

    /**
     * factory stores the created view in the activity field so that observeEvents and finish can
     * reach it; the field still holds the last created view after the user switches to History.
     */
    @Composable
    private fun OmnisBalancesXMLView() {
        val context = LocalContext.current
        AndroidView(
            factory = { setContext ->
                ConsumptionBalancesLayout(context).apply {
                    consumptionBalancesLayout = this
                }
            },
            update = { view ->
                view.apply {
                    // Inside apply, the unqualified consumptionPlan is the view's property, so the
                    // qualified activity field is needed to copy the activity's plan into the
                    // view.
                    consumptionPlan = this@ConsumptionHistoryBalanceDetailsActivity.consumptionPlan
                    // When the layout reports an update, its plan is copied back to the activity
                    // and the new date goes to the view model; the error argument is ignored here.
                    onUpdated = { refreshDate: Date, _: OmnisError? ->
                        this@ConsumptionHistoryBalanceDetailsActivity.consumptionPlan = consumptionPlan
                        consumptionHistoryBalanceDetailsViewModel.onRefreshDateUpdated(refreshDate)
                    }
                }
            },
        )
    }
    //endregion

    private fun observeEvents() {
        // run gives the collectors direct access to the view model's flows and callback.
        consumptionHistoryBalanceDetailsViewModel.run {
            lifecycleScope.launch {
                // repeatOnLifecycle stops collecting when the activity falls below STARTED and
                // starts a new collection when it is started again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    dotsMenuItemSelectObservable.collect {
                        // The dialog opens on the saved balance value type, or REMAINING when none
                        // is saved; nothing happens when no contract was injected.
                        consumptionSwitchUiContract?.showConsumptionDisplayTypeSelectionDialog(
                            this@ConsumptionHistoryBalanceDetailsActivity,
                            careUiPreferences.preferredBalanceValueType ?: BalanceValueType.REMAINING,
                            consumptionDisplayTypeChangeCallback
                        )
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    shouldUpdateConsumptionBalancesLayoutObservable.collect {
                        // refresh(true) runs only if a balances layout has been created; otherwise
                        // the event is dropped.
                        consumptionBalancesLayout?.refresh(true)
                    }
                }
            }
        }
    }

    override fun finish() {
        // A result is set only if the balances layout was created and either its balances or the
        // display type changed.
        consumptionBalancesLayout?.let { layout ->
            if (layout.balancesUpdated || consumptionHistoryBalanceDetailsViewModel.consumptionDisplayTypeUpdated) {
                // Listeners are told about the change before the result is built.
                consumptionChangeListener.notifyConsumptionDisplayChanged()

                // The caller receives the layout's current plan under "consumptionPlan" with
                // result code 3001.
                Intent().also { intent ->
                    intent.putExtra("consumptionPlan", layout.consumptionPlan)

                    setResult(
                        3001,
                        intent
                    )
                }
            }
        }
        // The selection dialog is dismissed before the activity finishes.
        consumptionSwitchUiContract?.dismissConsumptionDisplayTypeSelectionDialog()

        super.finish()
    }

    @Preview
    @Composable
    private fun Preview_MyComposable() {
        ConsumptionHistoryBalanceDetailsScreen()
    }

    companion object {
        private const val EXTRA_PLAN_KEY = "plan"
        /**
         * The plan goes under EXTRA_PLAN_KEY, which onCreate reads back, and the menu flag goes
         * under "fromMenuItem".
         */
        fun buildIntent(context: Context, plan: ConsumptionPlan?, fromMenuItem: Boolean): Intent =
            Intent(context, ConsumptionHistoryBalanceDetailsActivity::class.java).apply {
                putExtra(EXTRA_PLAN_KEY, plan)
                putExtra("fromMenuItem", fromMenuItem)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras, no plan is set and no history is fetched, but the events and the UI are
        // still set up.
        intent.extras?.also { bundle ->
            val fetchedPlan =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(EXTRA_PLAN_KEY, ConsumptionPlan::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(EXTRA_PLAN_KEY) as? ConsumptionPlan
                }

            fetchedPlan?.also { plan ->
                consumptionPlan = plan

                // initWithMsisdn runs before fetchConsumptionHistory, and neither runs when the
                // plan has no msisdn.
                plan.msisdn?.also { msisdn ->
                    consumptionHistoryBalanceDetailsViewModel.run {
                        initWithMsisdn(msisdn)
                        fetchConsumptionHistory()
                    }
                }
            }
        }
        // The collectors start before the content is set, so events emitted by the UI already have
        // collectors.
        observeEvents()

        setContent {
            ConsumptionHistoryBalanceDetailsScreen()
        }
    }

    //region DI
    private val consumptionSwitchUiContract by instanceOrNull<ConsumptionSwitchUiContract>()

    private val careUiPreferences by instance<CareUiPreferences>()

    private val consumptionChangeListener by instance<ConsumptionDisplayChangeListener>()

    /**
     * The view model is obtained through Kodein's viewModel delegate.
     */
    private val consumptionHistoryBalanceDetailsViewModel by viewModel<ConsumptionHistoryBalanceDetailsViewModel>()
    //endregion
}
