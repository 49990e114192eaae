/*
 * Redraws home-screen widgets with a consumption plan and last invoice, taken either from results
 * serialized into the worker's input Data or from the service's live data after a refresh.
 * startWork passes the input to updateAppWidget. A REFRESH action records the widget ids by size,
 * disables their refresh buttons and, after one second, asks CareWidgetService to refresh; the
 * observer registered in init then redraws those widgets when widgetDataByPlanId changes. Any
 * other action draws the widgets straight from the input Data. In each path a 15-second timer from
 * finishDelayed ends the work: it removes the observer, re-enables refresh buttons and completes
 * the startWork future.
 */
package com.orange.omnis.universe.care.widget.ui

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.moshi.EnumSetAdapter
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.ui.OmnisContextWrapper
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.squareup.moshi.Moshi

import java.util.EnumSet

import com.squareup.moshi.Types

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/**
 * Used both as the channel id and the channel id passed to the notification builder, so the
 * foreground notification lands in the silent channel created in getForegroundInfoAsync.
 */
private const val NOTIFICATION_CHANNEL_ID = "CareWidgetUpdateWorker.NOTIFICATION_CHANNEL_ID"
/**
 * Keys of the input Data written by buildData and read back by updateRemoteViews and
 * updateAppWidget; each value is stored as a JSON string except the widget ids, stored as an
 * IntArray.
 */
private const val DATA_CONSUMPTION_PLAN_KEY = "CareWidgetUpdateWorker.DATA_CONSUMPTION_PLAN_KEY"
private const val DATA_CONSUMPTION_PLAN_ERROR_KEY =
    "CareWidgetUpdateWorker.DATA_CONSUMPTION_PLAN_ERROR_KEY"
private const val DATA_LAST_INVOICE_KEY = "CareWidgetUpdateWorker.DATA_LAST_INVOICE_KEY"
private const val DATA_LAST_INVOICE_ERROR_KEY =
    "CareWidgetUpdateWorker.DATA_LAST_INVOICE_ERROR_KEY"
private const val DATA_ACTION_KEY = "CareWidgetUpdateWorker.DATA_ACTION_KEY"
private const val DATA_APP_WIDGET_ID_KEY = "CareWidgetUpdateWorker.DATA_APP_WIDGET_ID_KEY"
private const val DATA_WIDGET_SIZE_KEY = "CareWidgetUpdateWorker.DATA_WIDGET_SIZE_KEY"

// Time to wait after a refresh invoke the widget data delayed
private const val REFRESH_WIDGET_DATA_DELAY_MILLIS = 1L * 1_000L // 1 seconds
// Time to show the data after a refresh
private const val FINISH_TIME_MILLIS = 15L * 1_000L // 15 seconds
// Time to show the error message after a refresh error
private const val HIDE_ERROR_TIME_MILLIS = 10L * 1_000L // 10 seconds

/**
 * This [ListenableWorker] refreshes the widget remote views with the [ConsumptionPlan] and
 * the last [Invoice] provided by [CareWidgetService].
 */
internal class CareWidgetUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams), KodeinAware {
    /**
     * Lazy so the injection container is looked up only when the first injected property is used.
     */
    override val kodein by lazy { applicationContext.getKodein() }

    private val userPreferences: UserPreferences by instance()
    private val careWidgetService: CareWidgetService by instance()

    /**
     * Every delayed step (refresh, finish, hiding errors) and the observer registration run on
     * this main-thread handler, so the state below is touched from one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var finishRunnable: Runnable? = null
    private var refreshWidgetDataRunnable: Runnable? = null

    /**
     * Filled only by a REFRESH action; the observer and setRefreshButtonEnabled walk this map, so
     * for other actions they update nothing.
     */
    private val appWidgetIdsToRefreshBySize = mutableMapOf<WidgetType, IntArray>()
    private val widgetDataObserver = WidgetDataObserver()

    /**
     * Registered here and removed in finish; the observer may fire right away with the current
     * value.
     */
    init {
        // observeForever must be called on the main thread
        handler.post { careWidgetService.widgetDataByPlanId.observeForever(widgetDataObserver) }
    }

    /**
     * Rebuilds both results from the serialized Data and applies them to every widget id listed;
     * without a widget size nothing is drawn.
     */
    private fun updateRemoteViews(data: Data, partialUpdate: Boolean) {
        val widgetType = data.getJson<WidgetType>(DATA_WIDGET_SIZE_KEY) ?: return
        val hasConsumptionPlanKey = data.hasKeyWithJsonValue(DATA_CONSUMPTION_PLAN_KEY)
        val hasConsumptionPlanErrorKey = data.hasKeyWithJsonValue(DATA_CONSUMPTION_PLAN_ERROR_KEY)
        val consumptionPlan = data.getJson<ConsumptionPlan>(DATA_CONSUMPTION_PLAN_KEY)
        val consumptionPlanError = data.getJson<OmnisError>(DATA_CONSUMPTION_PLAN_ERROR_KEY)
        // A result exists only when both the plan key and its error key hold strings, which
        // buildData writes together whenever it gets a non-null result; a parsed error wins over a
        // parsed plan, and if neither parses the result stays null.
        val consumptionResult = when {
            hasConsumptionPlanKey && hasConsumptionPlanErrorKey && consumptionPlanError != null ->
                kotlin.Result.failure(consumptionPlanError)
            hasConsumptionPlanKey && hasConsumptionPlanErrorKey && consumptionPlan != null ->
                kotlin.Result.success(consumptionPlan)
            else -> null
        }
        val hasLastInvoiceKey = data.hasKeyWithJsonValue(DATA_LAST_INVOICE_KEY)
        val hasLastInvoiceErrorKey = data.hasKeyWithJsonValue(DATA_LAST_INVOICE_ERROR_KEY)
        val lastInvoice = data.getJson<Invoice>(DATA_LAST_INVOICE_KEY)
        val lastInvoiceError = data.getJson<OmnisError>(DATA_LAST_INVOICE_ERROR_KEY)
        // Same rule as for the plan, except that success may carry a null invoice, since a
        // plan-less account can have no last invoice.
        val lastInvoiceResult = when {
            hasLastInvoiceKey && hasLastInvoiceErrorKey && lastInvoiceError != null ->
                kotlin.Result.failure(lastInvoiceError)
            hasLastInvoiceKey && hasLastInvoiceErrorKey ->
                kotlin.Result.success(lastInvoice)
            else -> null
        }
        // Each id gets its own views object, so a later error-hiding callback only touches that
        // widget.
        data.getIntArray(DATA_APP_WIDGET_ID_KEY)?.forEach { appWidgetId ->
            updateRemoteViews(
                widgetType,
                appWidgetId,
                consumptionResult,
                lastInvoiceResult,
                partialUpdate
            )
        }
    }

    /**
     * Builds fresh views for one widget, pushes them, and schedules the error banner to be hidden
     * again.
     */
    private fun updateRemoteViews(
        widgetType: WidgetType,
        appWidgetId: Int,
        consumptionPlanResult: kotlin.Result<ConsumptionPlan>?,
        lastInvoiceResult: kotlin.Result<Invoice?>?,
        partialUpdate: Boolean
    ) {

        // Resolved per call, so a language change in user preferences shows up on the next redraw.
        val preferredLanguageContext = getPreferredLanguageContext()
        val views = CareWidgetRemoteViews(
            preferredLanguageContext,
            widgetType,
            appWidgetId
        ).apply { update(consumptionPlanResult, lastInvoiceResult) }
        val appWidgetManager =
            AppWidgetManager.getInstance(applicationContext)
        // Partial updates merge into what the widget already shows; full updates replace its whole
        // layout.
        if (partialUpdate) {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        } else {
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        // hide the error again after a while
        if (views.isErrorVisible() && careWidgetService.getRefreshDateByWidgetId(appWidgetId) != null) {
            // Runs only if an error is shown and the service has a refresh date for this widget;
            // after 10 seconds the same views object is reused with the error hidden.
            handler.postDelayed({
                views.hideError()
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
            }, HIDE_ERROR_TIME_MILLIS)
        }
    }

    /**
     * Builds the foreground notification synchronously and returns an already completed future.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        val notificationTitle = applicationContext.getString(
            R.string.care_widget_notification_channel_name
        )
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            notificationTitle,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            // No sound and no badge, so the foreground notification stays unobtrusive.
            setSound(null, null)
            setShowBadge(false)
        }
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.createNotificationChannel(notificationChannel)
        val notification = NotificationCompat.Builder(
            applicationContext,
            NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("")
            .setContentText("")
            .build()
        // The same notification id is used on every run.
        val foregroundInfo = ForegroundInfo(1, notification)
        return CallbackToFutureAdapter.getFuture { completer ->
            completer.set(foregroundInfo)
        }
    }

    /**
     * Ends the work; reached from the 15-second timer or from onStopped.
     */
    private fun finish() {
        // Posted because removeObserver, like observeForever, must run on the main thread.
        handler.post {
            careWidgetService.widgetDataByPlanId.removeObserver(widgetDataObserver)
        }
        // Re-enables only widgets that a REFRESH action recorded.
        setRefreshButtonEnabled(isEnabled = true)

        // Completes the future returned by startWork; if it is still null nothing is completed.
        startWorkFutureCompleter?.set(ListenableWorker.Result.success())
    }

    /**
     * Debounces the end of work: each call cancels the pending finish and restarts the 15-second
     * wait. Example: calls at 2 s and 5 s end the work at 20 s, not 17 s.
     */
    private fun finishDelayed() {
        finishRunnable?.let { handler.removeCallbacks(it) }
        val newRunnable =
            Runnable {
                finish()
            }.also {
                handler.postDelayed(it, FINISH_TIME_MILLIS)
            }
        finishRunnable = newRunnable
    }

    /**
     * Falls back to the plain application context when no preferred language is set.
     */
    private fun getPreferredLanguageContext(): Context {
        val locale = userPreferences.preferredLanguage
        return locale?.let {
            OmnisContextWrapper.wrap(applicationContext, locale)
        } ?: applicationContext
    }

    /**
     * Debounces refresh requests: only the last call within one second reaches the service.
     */
    private fun refreshWidgetDataDelayed() {
        refreshWidgetDataRunnable?.let { handler.removeCallbacks(it) }

        val newRunnable =
            Runnable {
                // The service's new data reaches widgetDataObserver, which redraws the recorded
                // widgets; the finish timer starts at the same moment as a fallback if no data
                // arrives.
                careWidgetService.refreshWidgetData()
                finishDelayed()
            }.also {
                handler.postDelayed(it, REFRESH_WIDGET_DATA_DELAY_MILLIS)
            }
        refreshWidgetDataRunnable = newRunnable
    }

    /**
     * Sends a partial update that only toggles the refresh button on each recorded widget.
     */
    private fun setRefreshButtonEnabled(isEnabled: Boolean) {
        appWidgetIdsToRefreshBySize.forEach { (widgetType, appWidgetIds) ->
            for (appWidgetId in appWidgetIds) {
                val views = CareWidgetRemoteViews(
                    getPreferredLanguageContext(),
                    widgetType,
                    appWidgetId
                ).also {
                    it.setRefreshButtonEnabled(isEnabled)
                }
                AppWidgetManager.getInstance(applicationContext)
                    .partiallyUpdateAppWidget(appWidgetId, views)
            }
        }
    }

    /**
     * Entry point for the input Data; every branch ends by scheduling finish, directly or through
     * the delayed refresh.
     */
    private fun updateAppWidget(data: Data) {
        val appWidgetIds = data.getIntArray(DATA_APP_WIDGET_ID_KEY)
        // No widget to update, so the work just winds down after the usual delay.
        if (appWidgetIds == null || appWidgetIds.isEmpty()) {
            finishDelayed()
            return
        }
        val action = data.getJson<CareWidgetProvider.Action?>(DATA_ACTION_KEY)
        when (action) {
            CareWidgetProvider.Action.REFRESH -> {
                // Merges the ids into those already stored for this size and drops duplicates;
                // e.g. stored [3, 5] plus [5, 7] becomes [3, 5, 7]. Without a widget size the ids
                // are not recorded.
                data.getJson<WidgetType?>(DATA_WIDGET_SIZE_KEY)?.let { widgetType ->
                    appWidgetIdsToRefreshBySize[widgetType] =
                        (appWidgetIdsToRefreshBySize[widgetType] ?: intArrayOf())
                            .plus(appWidgetIds)
                            .toSet().toIntArray()
                }
                // Disabled while the refresh runs; finish turns the buttons back on.
                setRefreshButtonEnabled(false)
                refreshWidgetDataDelayed()
            }
            else -> {
                // Non-refresh actions draw directly from the serialized results as a partial
                // update.
                updateRemoteViews(data, partialUpdate = true).also {
                    finishDelayed()
                }
            }
        }
    }

    /**
     * Set inside the future resolver in startWork and used by finish to report success.
     */
    private var startWorkFutureCompleter: CallbackToFutureAdapter.Completer<ListenableWorker.Result>? = null

    /**
     * Dispatches the input first, then returns a future that stays pending until finish completes
     * it.
     */
    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        updateAppWidget(inputData)
        // The resolver runs synchronously; its returned string only labels the future for
        // debugging.
        return CallbackToFutureAdapter.getFuture { completer ->
            startWorkFutureCompleter = completer
            "Update care widget"
        }
    }

    /**
     * Cleans up the observer and re-enables buttons when the system stops the work early.
     */
    override fun onStopped() {
        super.onStopped()
        finish()
    }

    companion object {
        /**
         * Moshi tries adapters in the order added, so the reflective Kotlin factory only handles
         * types none of the domain adapters cover.
         */
        private val moshi = Moshi.Builder()
            .add(EpochDateAdapter())
            .add(
                Types.newParameterizedType(
                    EnumSet::class.java, BalanceGroup::class.java
                ),
                EnumSetAdapter(BalanceGroup::class.java)
            )
            .add(OmnisError.adapterFactory)
            .add(DomainUnit.adapterFactory)
            .add(KotlinJsonAdapterFactory())
            .build()

        /**
         * Returns null when the key is missing or not a string; the adapter is looked up by raw
         * class, so generic type arguments are not used.
         */
        private inline fun <reified T> Data.getJson(key: String): T? =
            getString(key)?.let { moshi.adapter(T::class.java).fromJson(it) }

        /**
         * True only when the value stored under the key is a String, the form putJson writes.
         */
        private fun Data.hasKeyWithJsonValue(key: String) =
            hasKeyWithValueOfType(key, String::class.java)

        private inline fun <reified T> Data.Builder.putJson(key: String, value: T) =
            putString(key, moshi.adapter(T::class.java).toJson(value))

        /**
         * Packs results, action, widget size and ids into the input Data for this worker; a null
         * result writes neither of its keys, so the reader yields a null result for it.
         */
        fun buildData(
            consumptionPlanResult: kotlin.Result<ConsumptionPlan>?,
            lastInvoiceResult: kotlin.Result<Invoice?>?,
            action: CareWidgetProvider.Action,
            widgetType: WidgetType,
            appWidgetIds: IntArray
        ): Data = Data.Builder()
            .apply {
                // The plan and its error key are always written as a pair; the one that does not
                // apply holds the serialized null value.
                if (consumptionPlanResult != null) {
                    val plan = consumptionPlanResult.getOrNull()
                    putJson(DATA_CONSUMPTION_PLAN_KEY, plan)
                    putJson(
                        DATA_CONSUMPTION_PLAN_ERROR_KEY,
                        consumptionPlanResult.omnisErrorOrNull()
                    )
                }
                if (lastInvoiceResult != null) {
                    val lastInvoice = lastInvoiceResult.getOrNull()
                    putJson(DATA_LAST_INVOICE_KEY, lastInvoice)
                    putJson(DATA_LAST_INVOICE_ERROR_KEY, lastInvoiceResult.omnisErrorOrNull())
                }
                // Action and widget size are stored as JSON too, so getJson can read them back.
                putJson(DATA_ACTION_KEY, action)
                putJson(DATA_WIDGET_SIZE_KEY, widgetType)
                putIntArray(DATA_APP_WIDGET_ID_KEY, appWidgetIds)
            }
            .build()
    }

    /**
     * Receives the service's widget data keyed by plan id and redraws each recorded widget with
     * its selected plan.
     */
    inner class WidgetDataObserver :
        Observer<Map<String, Pair<kotlin.Result<ConsumptionPlan>, kotlin.Result<Invoice?>>>?> {
        override fun onChanged(
            widgetDataByPlanId: Map<String, Pair<kotlin.Result<ConsumptionPlan>, kotlin.Result<Invoice?>>>?
        ) {
            // Walks only widgets recorded by a REFRESH action; any other action leaves the map
            // empty.
            this@CareWidgetUpdateWorker.appWidgetIdsToRefreshBySize.forEach { (widgetType, appWidgetIds) ->
                appWidgetIds.forEach { appWidgetId ->
                    val selectedPlanId =
                        careWidgetService.getSelectedPlanIdByWidgetId(appWidgetId)
                    // A null map or an unknown plan id gives null results, which are still passed
                    // on to the views.
                    val widgetData = widgetDataByPlanId?.get(selectedPlanId)
                    updateRemoteViews(
                        widgetType,
                        appWidgetId,
                        widgetData?.first,
                        widgetData?.second,
                        partialUpdate = false
                    )
                    // Each redraw pushes the finish back by another 15 seconds.
                    finishDelayed()
                }
            }
        }
    }
}
