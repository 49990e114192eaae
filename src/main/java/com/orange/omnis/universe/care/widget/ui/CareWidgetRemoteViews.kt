/*
 * Builds the RemoteViews tree for one home-screen care widget instance and fills it from a
 * consumption plan result and a last-invoice result. The init block sets fixed images and the
 * refresh button state, then callers invoke update(), which decides between a sign-in or
 * configuration message and the authenticated content, and fills the plan number, refresh date,
 * main, dashboard and data balances, the last invoice and the error line in a fixed order. Private
 * flags such as isAuthenticated, isReconfigurationNeeded and isInvoiceMenuInjected carry state
 * between these steps. Failure flags are persisted in CareWidgetPreferences, so a null result
 * keeps the previous outcome. setRefreshButtonEnabled(false) switches the widget to a loading
 * state until the next update() restores it.
 */
package com.orange.omnis.universe.care.widget.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat.getColor
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.component.BalanceValueLayout
import com.orange.omnis.universe.care.domain.Balance
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.utilities.BalanceValueType
import com.orange.omnis.universe.care.ui.utilities.binding.BalanceBindingAdapter
import com.orange.omnis.universe.care.ui.utilities.component.ConsumptionUnitTypeIcon
import com.orange.omnis.universe.care.ui.utilities.extension.getValue
import com.orange.omnis.universe.care.ui.utilities.extension.getValueType
import com.orange.omnis.universe.care.ui.utilities.extension.shouldDisplayValueType
import com.orange.omnis.universe.care.widget.domain.CareWidgetPreferences
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Wraps [WidgetType] and updates widget views according to provided data.
 *
 * @property context [Context]
 * @property widgetType [WidgetType]
 * @property appWidgetId id of the app widget
 */
class CareWidgetRemoteViews(
    private val context: Context,
    private val widgetType: WidgetType,
    private val appWidgetId: Int,
) : RemoteViews(context.packageName, widgetType.layoutRes), KodeinAware {
    /**
     * Dependencies below are resolved through the Kodein container taken from the context; the
     * delegates look them up when first read.
     */
    override val kodein: Kodein = context.kodein

    private val careWidgetPreferences: CareWidgetPreferences by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val userService: UserService by instance()
    private val careService: CareService by instance()
    private val careWidgetService: CareWidgetService by instance()
    private val networkManager: NetworkManager by instance()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * Written only by setAuthenticated; read by the message, visibility and click logic, so it
     * must be set before setReconfigurationNeeded runs.
     */
    private var isAuthenticated = false
    /**
     * True when a user is signed in but this widget has no selected plan; it switches the
     * whole-widget click to the configuration screen.
     */
    private var isReconfigurationNeeded = false
    /**
     * Mirrors whether tv_refresh_error is shown, so update() can keep tv_refresh_date hidden while
     * an error is displayed.
     */
    private var isErrorVisible = false
    private var isRefreshDividerVisible = true
    /**
     * Recomputed at each update() from the configuration and the plan type; it starts as true
     * until the first update().
     */
    private var isInvoiceMenuInjected = true
    /**
     * Only the LARGE layout shows the last invoice, so updateLastInvoice returns early and invoice
     * errors are ignored for other sizes.
     */
    private val isLastInvoiceDisplayed = widgetType == WidgetType.LARGE
    /**
     * FLAG_IMMUTABLE stops the launcher from changing the wrapped intent, and FLAG_UPDATE_CURRENT
     * replaces the extras of an existing PendingIntent with the same request code.
     */
    private val pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    init {
        // Copies the current layout direction onto the root view so the remote layout mirrors
        // correctly in right-to-left locales.
        setInt(R.id.l_care_widget, "setLayoutDirection", context.resources.configuration.layoutDirection)
        // Uses the configured illustration when one is set, otherwise the default footer drawable.
        setImageViewResource(
            R.id.iv_not_authenticated,
            omnisConfiguration.illustrationResId ?: R.drawable.il_footer_default
        )
        // The medium layout has its own illustration; both image views are set because the layout
        // in use decides which one is shown.
        setImageViewResource(
            R.id.iv_not_authenticated_medium,
            omnisConfiguration.careConfiguration.widgetConfiguration?.mediumWidgetIllustrationResId
                ?: R.drawable.il_medium_widget_default
        )
        // Attaches the refresh click intent at creation time, so a freshly built widget can
        // already be refreshed.
        setRefreshButtonEnabled(true)
        // Only the LARGE layout shows the divider under the refresh row.
        setRefreshDividerVisible(widgetType == WidgetType.LARGE)
    }

    // region Preconditions / Conditions
    /**
     * Get the correct resource id (String) to display for error (null if no error)
     */
    private val errorResId: Int?
        get() {
            // An invoice failure only counts when the LARGE widget shows the invoice and the
            // invoice menu is available; otherwise the stored invoice flag is ignored.
            val lastInvoiceFailed =
                careWidgetPreferences.lastInvoiceUpdateFailed && isInvoiceMenuInjected && isLastInvoiceDisplayed
            // Being offline takes precedence over stored failures. For example, when online on a
            // LARGE widget with both flags set and the menu injected, the generic update error is
            // chosen; with only the plan flag set, the plan-specific error is chosen.
            return when {
                !networkManager.isOnline -> R.string.care_widget_no_connectivity_error
                careWidgetPreferences.consumptionPlanUpdateFailed && lastInvoiceFailed -> R.string.care_widget_update_error
                careWidgetPreferences.consumptionPlanUpdateFailed && !lastInvoiceFailed -> R.string.care_widget_consumption_plan_update_error
                !careWidgetPreferences.consumptionPlanUpdateFailed && lastInvoiceFailed -> R.string.care_widget_last_invoice_update_error
                else -> null
            }
        }

    /**
     * Falls back to the device default locale when the user has no preferred language.
     */
    private val preferredLocale: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * Picks the main balance color from the plan type's feature configuration, or from the default
     * configuration when the plan is null.
     */
    @ColorRes
    private fun ConsumptionPlan?.getBalanceColorResId(mainBalance: Balance?) =
        (this?.let {
            omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type)
        } ?: omnisConfiguration.careConfiguration.defaultConfiguration)
            .balancesConfiguration.run {
                // The value is parsed as a Double, so -5 gives the negative color, 12 gives the
                // positive color, and 0 or a missing value gives the default text color.
                val value = mainBalance?.getValue(context)
                when {
                    // When the configuration has no negative color, R.color.negative is used.
                    value?.toDouble()?.let { it < 0.0 }.orFalse() -> negativeMainBalanceColor
                        ?: R.color.negative
                    // When the configuration has no positive color, the default text color is
                    // used.
                    value?.toDouble()?.let { it > 0.0 }.orFalse() -> positiveMainBalanceColor
                        ?: R.color.text_default
                    else -> R.color.text_default
                }
            }

    /**
     * Read from the widget service on every access, so it always reflects the plan currently
     * selected for this widget id.
     */
    private val selectedPlanId get() = careWidgetService.getSelectedPlanIdByWidgetId(appWidgetId)
    // endregion

    // region Update
    private fun setErrorVisible(value: Boolean) {
        isErrorVisible = value
        setViewVisibility(R.id.tv_refresh_error, if (value) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_refresh_date, if (value) View.GONE else View.VISIBLE)
    }

    /**
     * Stores the flag and then refreshes the message texts and the click target, which both read
     * it, before switching the visible layout groups.
     */
    private fun setReconfigurationNeeded(value: Boolean) {
        isReconfigurationNeeded = value

        updateMessageViewTexts()
        updateWidgetClick()

        // The message block and illustration show when signed out or when configuration is needed;
        // the authenticated groups show only when signed in and configured.
        setViewVisibility(R.id.l_message, if (!isAuthenticated || value) View.VISIBLE else View.GONE)

        val notAuthenticatedImageViewVisibility = if (!isAuthenticated || value) View.VISIBLE else View.GONE
        setViewVisibility(R.id.iv_not_authenticated, notAuthenticatedImageViewVisibility)
        setViewVisibility(R.id.iv_not_authenticated_medium, notAuthenticatedImageViewVisibility)

        val authenticatedVisibility = if (isAuthenticated && !value) View.VISIBLE else View.GONE
        setViewVisibility(R.id.l_authenticated_left_view, authenticatedVisibility)
        setViewVisibility(R.id.l_authenticated_right_view, authenticatedVisibility)
        setViewVisibility(R.id.l_refresh, authenticatedVisibility)
        setViewVisibility(R.id.l_last_invoice, authenticatedVisibility)
    }

    /**
     * A signed-in user without a selected plan for this widget needs reconfiguration; a signed-out
     * user never does, since the sign-in message covers that case.
     */
    private fun setAuthenticated(value: Boolean) {
        isAuthenticated = value
        setReconfigurationNeeded(value && selectedPlanId == null)
    }

    private fun setRefreshDividerVisible(value: Boolean) {
        isRefreshDividerVisible = value
        setViewVisibility(R.id.l_refresh_divider, if (value) View.VISIBLE else View.GONE)
    }

    /**
     * When the invoice menu is not injected, all three invoice views are hidden.
     */
    private fun updateLastInvoiceViewsVisibility(isInvoiceMenuInjected: Boolean, lastInvoiceAvailable: Boolean) {
        setViewVisibility(R.id.tv_last_invoice, if (isInvoiceMenuInjected && lastInvoiceAvailable) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.l_last_invoice_name_value, if (isInvoiceMenuInjected && lastInvoiceAvailable) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_last_invoice, if (isInvoiceMenuInjected && !lastInvoiceAvailable) View.VISIBLE else View.GONE)
    }

    /**
     * Either the main balance name, value and value type are shown, or only the "no main balance"
     * text.
     */
    private fun updateMainBalanceViewsVisibility(mainBalanceAvailable: Boolean) {
        setViewVisibility(R.id.tv_balance_name, if (mainBalanceAvailable) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.l_main_balance_value_container, if (mainBalanceAvailable) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_main_balance, if (mainBalanceAvailable) View.GONE else View.VISIBLE)
        setViewVisibility(R.id.tv_main_balance_value_type, if (mainBalanceAvailable) View.VISIBLE else View.GONE)
    }

    private fun updateDataBalanceViewsVisibility(dataBalanceAvailable: Boolean) {
        setViewVisibility(R.id.l_data_balance_value_container, if (dataBalanceAvailable) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_data_balance, if (dataBalanceAvailable) View.GONE else View.VISIBLE)
    }

    private fun updateBalancesViewsVisibility(balancesAvailable: Boolean) {
        setViewVisibility(R.id.l_balance_items_container, if (balancesAvailable) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.tv_no_balance, if (balancesAvailable) View.GONE else View.VISIBLE)
    }

    /**
     * Sets the texts that do not depend on data; it is called again after each update, so a
     * language change is picked up.
     */
    private fun updateConstantTexts() {
        updateMessageViewTexts()

        setTextViewText(R.id.tv_last_invoice, context.getString(R.string.care_widget_last_invoice))
        setTextViewText(R.id.tv_no_main_balance, context.getString(R.string.care_widget_no_main_balance))
        setTextViewText(R.id.tv_no_balance, context.getString(R.string.care_widget_no_balance))
        setTextViewText(R.id.tv_no_last_invoice, context.getString(R.string.care_widget_no_last_invoice))
        setTextViewText(R.id.tv_no_data_balance, context.getString(R.string.care_widget_no_data_balance))
    }

    /**
     * Fills the plan number and, only on a successful result, the refresh date and every balance
     * section; a null or failed result leaves those views as they are.
     */
    private fun updateConsumptionPlan(consumptionPlanResult: Result<ConsumptionPlan>?) {
        // Update widget MSISDN
        val msisdn = careService.loggedUserPlans.value?.firstOrNull { it.id == selectedPlanId }?.msisdn
        setTextViewText(R.id.tv_plan_msisdn, phoneNumberFormatter.format(msisdn))

        // If there is more than 1 plan, also display a MSISDN used when the data plan is diplayed
        val multiPlanMsisdn = (careService.loggedUserPlans.value ?: listOf()).filter { it.msisdn != null }
        // The duplicate number label only becomes visible when at least two plans have a number.
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (multiPlanMsisdn.size > 1) {
            setViewVisibility(R.id.tv_plan_msisdn_data_only, View.VISIBLE)
            setTextViewText(R.id.tv_plan_msisdn_data_only, phoneNumberFormatter.format(msisdn))
        } else {
            setViewVisibility(R.id.tv_plan_msisdn_data_only, View.INVISIBLE)
        }

        // getOrNull cannot return null here because the result is a success, but the balance
        // methods still accept null.
        if (consumptionPlanResult != null && consumptionPlanResult.isSuccess) {
            val consumptionPlan = consumptionPlanResult.getOrNull()
            updateRefreshDate(consumptionPlan)
            updateMainBalance(consumptionPlan)
            updateDashboardBalances(consumptionPlan)
            updateDataBalance(consumptionPlan)
        }
    }

    /**
     * Starts by clearing the container, because addView appends and repeated updates would
     * otherwise stack items.
     */
    private fun updateDashboardBalances(consumptionPlan: ConsumptionPlan?) {
        removeAllViews(R.id.l_balance_items_container)

        val balances = consumptionPlan?.balances.orEmpty()
        val featuredBalances = balances.filter { it.groups.contains(BalanceGroup.FEATURED) }
        val favoriteBalances = balances.filter { it.groups.contains(BalanceGroup.FAVORITE) }
        // Featured balances come first, favorites second, and distinct drops balances in both
        // groups. For example, 2 featured and 2 favorite sharing one balance give 3 items, and
        // only the first 3 are kept.
        val dashboardBalances = (featuredBalances + favoriteBalances).distinct().take(DASHBOARD_MAX_BALANCES)

        val hasBalances = dashboardBalances.isNotEmpty()
        if (hasBalances) {
            // Add top padding when fewer than the maximum number of balances are displayed
            val paddingTop =
                if (dashboardBalances.size < DASHBOARD_MAX_BALANCES) context.resources.getDimension(
                    R.dimen.widget_balances_container_top_padding
                ).toInt() else 0
            setViewPadding(R.id.l_balance_items_container, 0, paddingTop, 0, 0)

            // Each balance gets its own nested RemoteViews, filled by
            // CareWidgetBalanceItemRemoteViews.updateBalance before it is added.
            dashboardBalances.forEach {
                val careBalanceItemRemoteViews = CareWidgetBalanceItemRemoteViews(context)
                careBalanceItemRemoteViews.updateBalance(it)
                addView(R.id.l_balance_items_container, careBalanceItemRemoteViews)
            }
            updateBalancesViewsVisibility(true)
        } else {
            updateBalancesViewsVisibility(false)
        }
    }

    /**
     * The data balance is the first balance that is both FEATURED and of DATA unit type. That
     * balance can also appear in the dashboard list.
     */
    private fun updateDataBalance(consumptionPlan: ConsumptionPlan?) {
        removeAllViews(R.id.l_data_balance_value_container)

        val dataBalance = consumptionPlan?.balances.orEmpty()
            .firstOrNull { it.groups.contains(BalanceGroup.FEATURED) && it.balanceCategory.unitType == DomainUnit.Type.DATA }

        if (dataBalance != null) {
            val balanceValueLayout = BalanceValueLayout(context)
            // The layout is filled off-screen and then turned into RemoteViews by getRemoteViews,
            // since a widget cannot host a custom view directly.
            with(BalanceBindingAdapter) { balanceValueLayout.setBalance(dataBalance) }
            balanceValueLayout.setBalanceValueFontSize(BalanceValueLayout.ValueFontSize.SMALL)

            val value = dataBalance.getValue(balanceValueLayout.context)
            // Negative data values are shown in functional red; zero, positive and missing values
            // use the default text color.
            @ColorRes val balanceColor = if (value?.toDouble()?.let { it < 0.0 }.orFalse()) {
                R.color.functional_red
            } else {
                R.color.text_default
            }
            balanceValueLayout.setBalanceValueTextColor(getColor(balanceValueLayout.context, balanceColor))
            addView(R.id.l_data_balance_value_container, balanceValueLayout.getRemoteViews())

            updateDataBalanceViewsVisibility(true)

            val shouldDisplayValueType = dataBalance.shouldDisplayValueType(isMainBalance = false, context = context)
            setViewVisibility(R.id.tv_data_balance_value_type, if (shouldDisplayValueType) View.VISIBLE else View.GONE)

            // Any value type other than CONSUMED is labelled as remaining.
            @StringRes val balanceValueTypeLabelRes = if (dataBalance.getValueType(context) == BalanceValueType.CONSUMED) {
                R.string.balance_consumed_value
            } else {
                R.string.balance_remaining_value
            }
            setTextViewText(R.id.tv_data_balance_value_type, context.getString(balanceValueTypeLabelRes))

            // Cleared first so the icon is replaced, not duplicated, on each update.
            removeAllViews(R.id.l_data_icon_container)
            val iconRemoteViews = ConsumptionUnitTypeIcon(context).apply {
                unitType = dataBalance.balanceCategory.unitType
            }.getRemoteViews()
            addView(R.id.l_data_icon_container, iconRemoteViews)
        } else {
            updateDataBalanceViewsVisibility(false)
        }
        // Called with a null balance too, so the gauge container is also updated when no data
        // balance exists.
        CareWidgetRemoteViewUtils.updateGauge(dataBalance, R.id.l_data_balance_horizontal_gauge_container, context, this)
    }

    /**
     * A null result keeps the previously stored failure flag, so an update that only carries one
     * result keeps the other part's last known error.
     */
    private fun updateError(consumptionPlanResult: Result<ConsumptionPlan>?, lastInvoiceResult: Result<Invoice?>?) {
        consumptionPlanResult?.let {
            careWidgetPreferences.consumptionPlanUpdateFailed = consumptionPlanResult.isFailure
        }

        lastInvoiceResult?.let {
            careWidgetPreferences.lastInvoiceUpdateFailed = lastInvoiceResult.isFailure
        }

        // Read after the preferences are written, so the computed error reflects this update's
        // results.
        val errorResId = errorResId
        // When there is no error, the text is cleared to an empty string before the view is
        // hidden.
        setTextViewText(R.id.tv_refresh_error, errorResId?.let(context::getString).orEmpty())
        setErrorVisible(errorResId != null)
    }

    /**
     * The refresh row gets a larger bottom margin when the invoice section follows it, and a small
     * spacing otherwise.
     */
    private fun updateLastInvoice(lastInvoiceResult: Result<Invoice?>?) {
        if (!isLastInvoiceDisplayed) return

        // update padding depending if last invoices is inserted
        val refreshBottomPadding = context.resources.getDimension(
            if (isInvoiceMenuInjected) {
                R.dimen.widget_divider_bottom_margin
            } else {
                R.dimen.spacing_xs
            }
        ).toInt()
        setViewPadding(R.id.l_refresh, 0, 0, 0, refreshBottomPadding)

        // The invoice views are rebuilt on success, or whenever the invoice menu is not injected.
        // A failed or null result with the menu injected keeps the previous invoice views.
        if ((lastInvoiceResult != null && lastInvoiceResult.isSuccess) || !isInvoiceMenuInjected) {
            removeAllViews(R.id.l_last_invoice_value_container)

            val lastInvoice = lastInvoiceResult?.getOrNull()
            if (lastInvoice != null) {
                // A configured label overrides the invoice's own name, which is formatted with the
                // preferred locale.
                val lastInvoiceName =
                    omnisConfiguration.careConfiguration.widgetConfiguration?.lastInvoiceNameResId?.let {
                        context.getString(it)
                    } ?: lastInvoice.getCustomName(preferredLocale)

                setTextViewText(R.id.tv_last_invoice_name, lastInvoiceName)
                val balanceValueLayout = BalanceValueLayout(context).apply {
                    setBalanceValue(lastInvoice.price.value)
                    setBalanceUnit(lastInvoice.price.unit)
                    setBalanceValueFontSize(BalanceValueLayout.ValueFontSize.SMALLEST)
                }
                addView(R.id.l_last_invoice_value_container, balanceValueLayout.getRemoteViews())
            }

            // A successful result with no invoice shows the "no last invoice" text.
            updateLastInvoiceViewsVisibility(isInvoiceMenuInjected, lastInvoice != null)
            updateConstantTexts()
        }
    }

    /**
     * The main balance is the first balance in the MAIN group; its container is cleared before a
     * new value layout is added.
     */
    private fun updateMainBalance(consumptionPlan: ConsumptionPlan?) {
        removeAllViews(R.id.l_main_balance_value_container)

        val balance = consumptionPlan?.balances.orEmpty().firstOrNull { it.groups.contains(BalanceGroup.MAIN) }

        if (balance != null) {
            // Balance name
            setTextViewText(R.id.tv_balance_name, balance.name)

            // Add balance value
            val balanceValueLayout = BalanceValueLayout(context)
            with(BalanceBindingAdapter) { balanceValueLayout.setBalance(balance) }
            balanceValueLayout.setBalanceValueFontSize(BalanceValueLayout.ValueFontSize.SMALL)
            // The color comes from the plan-type configuration and the sign of the value.
            balanceValueLayout.setBalanceValueTextColor(getColor(balanceValueLayout.context, consumptionPlan.getBalanceColorResId(balance)))
            addView(R.id.l_main_balance_value_container, balanceValueLayout.getRemoteViews())

            updateMainBalanceViewsVisibility(true)

            val shouldDisplayValueType = balance.shouldDisplayValueType(isMainBalance = true, context = context)
            setViewVisibility(R.id.tv_main_balance_value_type, if (shouldDisplayValueType) View.VISIBLE else View.GONE)

            @StringRes val balanceValueTypeLabelRes = if (balance.getValueType(context) == BalanceValueType.CONSUMED) {
                R.string.balance_consumed_value
            } else {
                R.string.balance_remaining_value
            }
            setTextViewText(R.id.tv_main_balance_value_type, context.getString(balanceValueTypeLabelRes))
        } else {
            updateMainBalanceViewsVisibility(false)
        }

        // Like the data gauge, this runs whether or not a main balance was found.
        CareWidgetRemoteViewUtils.updateGauge(balance, R.id.l_main_balance_horizontal_gauge_container, context, this)
    }

    /**
     * Signed-out users are asked to authenticate; signed-in users reach this message only when
     * configuration is needed.
     */
    private fun updateMessageViewTexts() {
        if (!isAuthenticated) {
            setTextViewText(R.id.tv_message_title, context.getString(R.string.care_widget_not_authenticated_error))
            setTextViewText(R.id.tv_message_action, context.getString(R.string.care_widget_authenticate))
        } else {
            setTextViewText(R.id.tv_message_title, context.getString(R.string.care_widget_configure_title))
            setTextViewText(R.id.tv_message_action, context.getString(R.string.care_widget_configure_btn))
        }
    }

    /**
     * Shows the oldest refresh date among the plan's balances; with no balances, minOfOrNull
     * returns null and the current time is used. Locale.US keeps the digits and names of the
     * configured pattern fixed.
     */
    private fun updateRefreshDate(consumptionPlan: ConsumptionPlan?) {
        val refreshDate = consumptionPlan?.balances?.minOfOrNull { it.refreshDate } ?: Date()
        val formattedRefreshDate = SimpleDateFormat(context.getString(R.string.date_time_format), Locale.US).format(refreshDate)

        setTextViewText(R.id.tv_refresh_date, formattedRefreshDate)

        // The same date is stored for this widget id in the widget service.
        careWidgetService.setRefreshDateByWidgetId(appWidgetId, refreshDate)
    }

    /**
     * Tapping the widget opens the configuration screen when needed, otherwise the app's launch
     * activity with a FROM_WIDGET extra.
     */
    private fun updateWidgetClick() {
        val pendingIntent = if (isReconfigurationNeeded) {
            val intent = CareWidgetConfigurationActivity.buildIntent(context, appWidgetId)
            // The widget id is used as the request code so each widget gets its own PendingIntent;
            // the launch intent below uses one shared request code for all widgets.
            PendingIntent.getActivity(context, appWidgetId, intent, pendingIntentFlags)
        } else {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            launchIntent?.putExtra("FROM_WIDGET", true)
            PendingIntent.getActivity(context, LAUNCH_APP_REQUEST_CODE, launchIntent, pendingIntentFlags)
        }

        // The click handler is only replaced when a PendingIntent was obtained.
        if (pendingIntent != null) {
            setOnClickPendingIntent(R.id.l_care_widget, pendingIntent)
        }
    }

    /**
     * Hide error
     */
    fun hideError() {
        setErrorVisible(false)
    }

    /**
     * Return error visibility
     */
    fun isErrorVisible() = isErrorVisible

    /**
     * Defined the refresh button to refresh or not the data
     * @param enabled an [Boolean] to define the type of the button
     */
    fun setRefreshButtonEnabled(enabled: Boolean) {
        // The refresh intent is built for this widget size and flagged as an explicit refresh;
        // nothing is attached when no intent is returned.
        CareWidgetProvider.buildIntentForSize(
            widgetType = widgetType,
            context = context,
            action = CareWidgetProvider.Action.REFRESH,
            null,
            null,
            null,
            isExplicitRefresh = true,
        )?.let {
            // Passing null when disabled removes the click handler from the refresh button.
            val pendingIntent = if (enabled) PendingIntent.getBroadcast(context, appWidgetId, it, pendingIntentFlags) else null
            setOnClickPendingIntent(R.id.iv_refresh_button, pendingIntent)
        }

        // Enabling does not restore these views; update() makes the button and date visible again
        // and hides the loading view.
        if (!enabled) {
            setViewVisibility(R.id.iv_refresh_button, View.GONE)
            setViewVisibility(R.id.tv_refresh_date, View.GONE)
            setViewVisibility(R.id.l_loading, View.VISIBLE)
        }
    }

    /**
     * Update all views with data or error
     */
    fun update(consumptionPlanResult: Result<ConsumptionPlan>?, lastInvoiceResult: Result<Invoice?>?) {
        // Authentication is decided only by whether a logged-in user is present.
        val user = userService.loggedUser.value

        // Must run first: it sets isAuthenticated and the reconfiguration state, which the
        // message, click and visibility logic below rely on.
        setAuthenticated(user != null)
        // Must be computed before updateLastInvoice and updateError, which both read it; it
        // depends on the plan type, which is null when the plan result failed or was missing.
        isInvoiceMenuInjected =
            omnisConfiguration.isMenuItemInjectedAndVisible(context, InvoicesMenuItem::class.java, consumptionPlanResult?.getOrNull()?.type)
        // The skeleton placeholder is hidden on every update, including failed ones.
        hideSkeleton()
        updateConsumptionPlan(consumptionPlanResult)
        updateLastInvoice(lastInvoiceResult)
        updateError(consumptionPlanResult, lastInvoiceResult)
        updateConstantTexts()

        // Re-enable the refresh button
        setViewVisibility(R.id.iv_refresh_button, View.VISIBLE)
        // The date stays hidden while the error text occupies its slot.
        if (!isErrorVisible) setViewVisibility(R.id.tv_refresh_date, View.VISIBLE)
        setViewVisibility(R.id.l_loading, View.GONE)
    }

    private fun hideSkeleton() {
        setViewVisibility(R.id.l_skeleton_container, View.GONE)
    }
    // endregion

    companion object {
        /**
         * Maximum number of balances listed in the dashboard container.
         */
        private const val DASHBOARD_MAX_BALANCES = 3
        /**
         * Fixed request code shared by every widget's app-launch PendingIntent.
         */
        private const val LAUNCH_APP_REQUEST_CODE = 10
    }
}
