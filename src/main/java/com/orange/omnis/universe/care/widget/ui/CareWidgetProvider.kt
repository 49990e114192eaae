package com.orange.omnis.universe.care.widget.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.widget.WidgetActivation
import com.orange.omnis.library.analytics.telco.widget.WidgetDeactivation
import com.orange.omnis.library.analytics.telco.widget.WidgetRefresh
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.dataOnly.CareDataOnlyWidgetProvider
import com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider
import com.orange.omnis.universe.care.widget.ui.medium.CareMediumWidgetProvider
import com.orange.omnis.universe.care.widget.ui.small.CareSmallWidgetProvider
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.util.concurrent.TimeUnit

/**
 * [AppWidgetProvider] for care universe.
 *
 * For each widget, a [android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE] [Intent] can be created using [buildIntent] or [buildIntentForSize].
 * The extras contained into the returned [Intent] object must not be altered in any way.
 *
 * @param widgetType The widget type which [buildIntent] must be applied to.
 */
abstract class CareWidgetProvider(private val widgetType: WidgetType) : AppWidgetProvider() {

    /**
     * Key used to get/put widget Ids in extras.
     */
    private val appWidgetIdsKey
        get() = getAppWidgetIdsKey(javaClass)

    /**
     * Returns null when the nested bundle has no Action, so no work is enqueued. A plan or invoice
     * result is rebuilt only when both its value key and its error key are present. buildIntent
     * always writes each pair together.
     */
    private fun getWorkInputData(extras: Bundle, widgetType: WidgetType, appWidgetIds: IntArray): Data? {
        val extraBundle = extras.getBundle(EXTRA_PARCELABLE_EXTRAS_KEY)
        val hasConsumptionPlan = extraBundle?.containsKey(EXTRA_CONSUMPTION_PLAN_KEY) == true
        val hasConsumptionPlanError = extraBundle?.containsKey(EXTRA_CONSUMPTION_PLAN_ERROR_KEY) == true

        val consumptionPlan: ConsumptionPlan? = BundleCompat.getParcelable(extraBundle, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)
        val consumptionPlanError : OmnisError? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            extraBundle?.getSerializable(EXTRA_CONSUMPTION_PLAN_ERROR_KEY, OmnisError::class.java)
        else
            @Suppress("DEPRECATION")
            extraBundle?.getSerializable(EXTRA_CONSUMPTION_PLAN_ERROR_KEY) as? OmnisError
        val consumptionPlanResult: Result<ConsumptionPlan>? =
            when {
                // An error takes precedence over a value when both keys are present.
                hasConsumptionPlan && hasConsumptionPlanError && consumptionPlanError != null -> Result.failure(consumptionPlanError)
                // Both keys present but both values null gives no plan result at all, never a
                // success with a null plan.
                hasConsumptionPlan && hasConsumptionPlanError && consumptionPlan != null -> Result.success(consumptionPlan)
                else -> null
            }

        val hasLastInvoice = extraBundle?.containsKey(EXTRA_LAST_INVOICE_KEY) == true
        val hasLastInvoiceError = extraBundle?.containsKey(EXTRA_LAST_INVOICE_ERROR_KEY) == true
        val lastInvoice: Invoice? = BundleCompat.getParcelable(extraBundle, EXTRA_LAST_INVOICE_KEY, Invoice::class.java)
        val lastInvoiceError : OmnisError? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            extraBundle?.getSerializable(EXTRA_LAST_INVOICE_ERROR_KEY, OmnisError::class.java)
        else
            @Suppress("DEPRECATION")
            extraBundle?.getSerializable(EXTRA_LAST_INVOICE_ERROR_KEY) as? OmnisError
        val lastInvoiceResult: Result<Invoice?>? =
            when {
                hasLastInvoice && hasLastInvoiceError && lastInvoiceError != null -> Result.failure(lastInvoiceError)
                // Unlike the plan, a success here may carry a null invoice.
                hasLastInvoice && hasLastInvoiceError -> Result.success(lastInvoice)
                else -> null
            }

        // A missing key or a value of the wrong type yields null, which drops the whole update.
        val action: Action? =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                extraBundle?.getSerializable(EXTRA_ACTION_KEY, Action::class.java)
            else
                @Suppress("DEPRECATION")
                extraBundle?.getSerializable(EXTRA_ACTION_KEY)) as? Action

        return action?.let { CareWidgetUpdateWorker.buildData(consumptionPlanResult, lastInvoiceResult, it, widgetType, appWidgetIds) }
    }

    private fun keepWorkManagerBusy(context: Context) {
        // A unique request delayed by ten years so that WorkManager always has pending work.
        val workRequest = OneTimeWorkRequestBuilder<Worker>()
            .setInitialDelay(3650, TimeUnit.DAYS)
            .build()
        // REPLACE keeps one request under this name, and each call restarts the ten-year delay
        // from now.
        WorkManager.getInstance(context).enqueueUniqueWork("pendingWorkRequest", ExistingWorkPolicy.REPLACE, workRequest)
    }

    private fun startWork(context: Context, extras: Bundle) {
        // The key includes the concrete provider class, so ids put there for another subclass are
        // never read here.
        val appWidgetIds = extras.getIntArray(appWidgetIdsKey)
        if (appWidgetIds != null) {
            val careWidgetService: CareWidgetService = context.getKodein().direct.instance()
            val planId = extras.getString(EXTRA_PLAN_ID_KEY)
            // With a planId, only widgets whose selected plan equals it are kept. If none match,
            // the array is empty and nothing is scheduled. A null planId targets every id.
            val targetWidgetIds = planId?.let { id -> appWidgetIds.filter { careWidgetService.getSelectedPlanIdByWidgetId(it) == id }.toIntArray() } ?: appWidgetIds
            if (targetWidgetIds.isNotEmpty()) {
                val workData = getWorkInputData(extras, widgetType, targetWidgetIds)
                if (workData != null) {
                    // The logger is optional, so a missing binding silently skips the refresh
                    // event.
                    if (extras.getBoolean(EXTRA_EXPLICIT_REFRESH_KEY))
                        context.getKodein().direct.instanceOrNull<AnalyticsLogger>()?.logEvent(WidgetRefresh())

                    // The placeholder request is enqueued before the update work.
                    keepWorkManagerBusy(context)
                    // When the expedited quota is exhausted, the request still runs as ordinary
                    // work instead of failing.
                    WorkManager.getInstance(context).enqueue(
                        OneTimeWorkRequestBuilder<CareWidgetUpdateWorker>()
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .setInputData(workData)
                            .build()
                    )
                }
            }
        }
    }

    /**
     * Drops the stored plan selection and refresh date of each removed widget, so a reused id
     * starts without them.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (context != null && appWidgetIds != null && appWidgetIds.isNotEmpty()) {
            val careWidgetService: CareWidgetService = context.getKodein().direct.instance()
            appWidgetIds.forEach {
                careWidgetService.removeSelectedPlanIdByWidgetId(it)
                careWidgetService.removeRefreshDateByWidgetId(it)
            }
        }
    }

    /**
     * The platform calls this when the last widget of this provider is removed.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        context?.let { it.getKodein().direct.instanceOrNull<AnalyticsLogger>()?.logEvent(WidgetDeactivation(widgetType.analyticsWidgetSize)) }
    }

    /**
     * The platform calls this when the first widget of this provider is added.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        context?.let { it.getKodein().direct.instanceOrNull<AnalyticsLogger>()?.logEvent(WidgetActivation(widgetType.analyticsWidgetSize)) }
    }

    /**
     * Intents from buildIntent share the ACTION_APPWIDGET_UPDATE action but carry the
     * class-specific ids key. They skip super, so onUpdate never sees their extras and they go
     * straight to startWork. Anything without that key goes to super as usual. A present but empty
     * array is dropped entirely.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val ids = intent?.extras?.getIntArray(appWidgetIdsKey)
        if (ids == null) {
            super.onReceive(context, intent)
        } else if (context != null && ids.isNotEmpty()) {
            val extras = intent?.extras ?: Bundle()
            startWork(context, extras)
        }
    }

    /**
     * Uses the same extras layout as buildIntent, with REFRESH and no planId, results or explicit
     * flag. All given widgets refresh and nothing is logged as a refresh.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        if (context != null && appWidgetIds != null && appWidgetIds.isNotEmpty()) {
            val extras = Bundle().apply {
                putIntArray(appWidgetIdsKey, appWidgetIds)
                putBundle(EXTRA_PARCELABLE_EXTRAS_KEY, Bundle().apply {
                    putSerializable(EXTRA_ACTION_KEY, Action.REFRESH)
                })
            }
            startWork(context, extras)
        }
    }

    companion object {

        ////////////////////////////
        // Extra constant keys
        ////////////////////////////

        private const val EXTRA_ACTION_KEY = "CareWidgetProvider.EXTRA_ACTION_KEY"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "CareWidgetProvider.EXTRA_CONSUMPTION_PLAN_KEY"
        private const val EXTRA_CONSUMPTION_PLAN_ERROR_KEY = "CareWidgetProvider.EXTRA_CONSUMPTION_PLAN_ERROR_KEY"
        private const val EXTRA_EXPLICIT_REFRESH_KEY = "CareWidgetProvider.EXTRA_EXPLICIT_REFRESH_KEY"
        private const val EXTRA_LAST_INVOICE_KEY = "CareWidgetProvider.EXTRA_LAST_INVOICE_KEY"
        private const val EXTRA_LAST_INVOICE_ERROR_KEY = "CareWidgetProvider.EXTRA_LAST_INVOICE_ERROR_KEY"
        /**
         * Names the nested bundle holding the action and the Parcelable/Serializable results. The
         * ids, planId and explicit flag are stored in the outer extras.
         */
        private const val EXTRA_PARCELABLE_EXTRAS_KEY = "CareWidgetProvider.EXTRA_PARCELABLE_EXTRAS_KEY"
        private const val EXTRA_PLAN_ID_KEY = "CareWidgetProvider.EXTRA_PLAN_ID_KEY"

        /**
         * For example, CareLargeWidgetProvider gives
         * "com.orange.omnis.universe.care.widget.ui.large.CareLargeWidgetProvider.EXTRA_APP_WIDGET_IDS_KEY".
         */
        private fun <T : CareWidgetProvider> getAppWidgetIdsKey(providerClazz: Class<T>) = "${providerClazz.name}.EXTRA_APP_WIDGET_IDS_KEY"

        ////////////////////////////
        // Static methods
        ////////////////////////////

        /**
         * Build an intent which can be broadcast to the [CareWidgetProvider] to update its widgets for its [WidgetType].
         * When provided, [consumptionPlanResult] and [lastInvoiceResult] will be broadcast with this intent.
         * @param providerClazz The [CareWidgetProvider] which can receive this [Intent].
         * @param context The context [AppWidgetManager] is requested to.
         * @param action The update action. This is encoded in the extras of this [Intent], not as its own action.
         * @param planId The MSISDN/planId of the plan to refresh. If *null*, all widgets are refreshed.
         * @param consumptionPlanResult The consumption plan [Result] to encode with this intent.
         * @param lastInvoiceResult The last invoice [Result] to encode with this intent.
         * @param isExplicitRefresh If *true*, the refresh is logged to analytics. Default is *false*.
         * @return An [Intent] which should not be altered in any way, or *null* if no widget was found.
         */
        fun <T : CareWidgetProvider> buildIntent(providerClazz: Class<T>, context: Context, action: Action, planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, lastInvoiceResult: Result<Invoice?>?, isExplicitRefresh: Boolean = false): Intent? {
            // Ids are captured when the intent is built, so widgets added before delivery are not
            // included.
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, providerClazz))
            return if (appWidgetIds.isEmpty()) null else Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, providerClazz).apply {
                putExtra(getAppWidgetIdsKey(providerClazz), appWidgetIds)
                putExtra(EXTRA_PLAN_ID_KEY, planId)
                putExtra(EXTRA_EXPLICIT_REFRESH_KEY, isExplicitRefresh)
                putExtra(EXTRA_PARCELABLE_EXTRAS_KEY, Bundle().apply {
                    putSerializable(EXTRA_ACTION_KEY, action)
                    // Both keys are written even when one value is null. Their joint presence
                    // tells the receiver that a result was sent.
                    consumptionPlanResult?.let {
                        putParcelable(EXTRA_CONSUMPTION_PLAN_KEY, it.getOrNull())
                        putSerializable(EXTRA_CONSUMPTION_PLAN_ERROR_KEY, it.omnisErrorOrNull())
                    }
                    lastInvoiceResult?.let {
                        putParcelable(EXTRA_LAST_INVOICE_KEY, it.getOrNull())
                        putSerializable(EXTRA_LAST_INVOICE_ERROR_KEY, it.omnisErrorOrNull())
                    }
                })
            }
        }

        /**
         * Build an intent which can be broadcast to a [CareWidgetProvider] to update its widgets.
         * When provided, [consumptionPlanResult] and [lastInvoiceResult] will be broadcast with this intent.
         * @param widgetType The [WidgetType] the intent should be built for.
         * @param context The context [AppWidgetManager] is requested to.
         * @param action The update action. This is encoded in the extras of this [Intent], not as its own action.
         * @param planId The MSISDN/planId of the plan to refresh. If *null*, all widgets are refreshed.
         * @param consumptionPlanResult The consumption plan [Result] to encode with this intent.
         * @param lastInvoiceResult The last invoice [Result] to encode with this intent.
         * @param isExplicitRefresh If *true*, the refresh is logged to analytics. Default is *false*.
         * @return An [Intent] which should not be altered in any way, or *null* if no widget was found.
         */
        fun buildIntentForSize(widgetType: WidgetType, context: Context, action: Action, planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, lastInvoiceResult: Result<Invoice?>?, isExplicitRefresh: Boolean = false): Intent? = when (widgetType) {
            WidgetType.LARGE -> CareLargeWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, lastInvoiceResult, isExplicitRefresh)
            // Only the large widget receives the last invoice result. The other sizes always get
            // none.
            WidgetType.MEDIUM -> CareMediumWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, isExplicitRefresh)
            WidgetType.SMALL -> CareSmallWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, isExplicitRefresh)
            WidgetType.DATA_ONLY -> CareDataOnlyWidgetProvider.buildIntent(context, action, planId, consumptionPlanResult, isExplicitRefresh)
        }

        /**
         * Build intent batch for every [CareWidgetProvider] to update their widgets.
         * When provided, [consumptionPlanResult] and [lastInvoiceResult] will be broadcast with these intents.
         * @param context The context [AppWidgetManager] is requested to.
         * @param action The update action. This is encoded in the extras of each [Intent], not as its own action.
         * @param planId The MSISDN/planId of the plan to refresh. If *null*, all widgets are refreshed.
         * @param consumptionPlanResult The consumption plan [Result] to encode with these intents.
         * @param lastInvoiceResult The last invoice [Result] to encode with these intents.
         * @param isExplicitRefresh If *true*, the refresh is logged to analytics. Default is *false*.
         * @return The [Intent]s, which should not be altered in any way, for the widget types having widgets.
         */
        fun buildIntents(context: Context, action: Action, planId: String?, consumptionPlanResult: Result<ConsumptionPlan?>?, lastInvoiceResult: Result<Invoice?>?, isExplicitRefresh: Boolean = false): List<Intent> =
            WidgetType.values().mapNotNull { buildIntentForSize(it, context, action, planId, consumptionPlanResult, lastInvoiceResult, isExplicitRefresh) }
    }

    /**
     * Enum which defines the update action.
     */
    enum class Action {
        REFRESH,
        UPDATE
    }
}
