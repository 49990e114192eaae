/*
 * Updates the small care widget's remote views against Robolectric's AppWidgetManager shadow,
 * using a test App whose Kodein container binds dynamic proxies for CareService and
 * CareWidgetService next to real preferences, user service, network manager and formatter. The
 * first test sets a logged user, binds widget id 7 to CareSmallWidgetProvider, updates
 * CareWidgetRemoteViews with a successful plan and hands them to the manager, then checks that the
 * skeleton is gone and that the shown refresh date is the one recorded for id 7. The second test
 * checks that the refresh intent built for a bound widget is addressed to the provider's
 * component.
 */
package com.orange.omnis.universe.care.widget.ui

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.domain.user.UserServiceImpl
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.widget.domain.CareWidgetPreferences
import com.orange.omnis.universe.care.widget.domain.CareWidgetService
import com.orange.omnis.universe.care.widget.ui.small.CareSmallWidgetProvider
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The small care widget updated as CareWidgetUpdateWorker updates it: its remote views built from
 * the line's plan and handed to AppWidgetManager show the plan's refresh date in place of the skeleton.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CareWidgetUpdateTest.App::class)
class CareWidgetUpdateTest {

    class App : Application(), KodeinAware {
        /**
         * The only plan getLoggedUserPlans returns; its id "1" matches the selected plan id the
         * widget service answers.
         */
        val plan = ConsumptionPlan(id = "1", name = "Go", msisdn = "0900000001")
        /**
         * Holds the dates passed to setRefreshDateByWidgetId, keyed by widget id, so the test can
         * read back what the update stored.
         */
        val refreshDates = mutableMapOf<Int, Date>()

        /**
         * Builds a dynamic proxy of interface T whose every call is answered from the method's
         * name and arguments; reified T supplies the interface class at runtime, and a call
         * without arguments gets null for args.
         */
        private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

        override val kodein = Kodein.lazy {
            bind<OmnisConfiguration>() with instance(object : OmnisConfiguration() {})
            // Widget preferences and the user service use separate SharedPreferences files, so
            // their keys cannot collide.
            bind<CareWidgetPreferences>() with singleton { CareWidgetPreferences(getSharedPreferences("care-widget", MODE_PRIVATE)) }
            bind<UserService>() with singleton { UserServiceImpl(UserPreferences(getSharedPreferences("care-widget-user", MODE_PRIVATE)), null) }
            // Only getLoggedUserPlans answers, with a MutableLiveData holding the one plan; every
            // other CareService call returns null.
            bind<CareService>() with instance(answering { name, _ -> if (name == "getLoggedUserPlans") MutableLiveData(listOf(plan)) else null })
            // Any widget id maps to plan "1", and a stored refresh date is recorded with the
            // widget id as first argument and the date as second; other calls answer null.
            bind<CareWidgetService>() with instance(answering { name, args ->
                when (name) {
                    "getSelectedPlanIdByWidgetId" -> "1"
                    "setRefreshDateByWidgetId" -> refreshDates.put(args!![0] as Int, args[1] as Date).let { null }
                    else -> null
                }
            })
            // The network manager is built on this App as its context.
            bind<NetworkManager>() with singleton { NetworkManager(this@App) }
            bind<PhoneNumberFormatter>() with instance(PhoneNumberFormatter(false))
        }
    }

    @Test
    fun theSmallWidgetShowsItsRefreshDateAfterAnUpdate() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // Logs in a user whose main number matches the plan's msisdn; the empty callback ignores
        // the outcome.
        app.kodein.direct.instance<UserService>().updateLoggedUser(User(id = "u", mainMsisdn = "0900000001")) {}
        val appWidgetManager = AppWidgetManager.getInstance(app)
        // Binding id 7 to the small provider lets the shadow create and keep a view for that id.
        shadowOf(appWidgetManager).bindAppWidgetId(7, ComponentName(app, CareSmallWidgetProvider::class.java))

        // update receives a success wrapping the plan, with null as its second argument;
        // getValue(7) below throws if no refresh date was recorded for id 7 by then.
        val views = CareWidgetRemoteViews(app, WidgetType.SMALL, 7).apply { update(Result.success(app.plan), null) }
        appWidgetManager.updateAppWidget(7, views)

        // the widget shows its content (no skeleton) and the refresh date it stored for the widget
        val widget = shadowOf(appWidgetManager).getViewFor(7)
        // A GONE skeleton container means the widget shows the plan's content instead of its
        // loading placeholder.
        assertEquals(View.GONE, widget.findViewById<View>(R.id.l_skeleton_container).visibility)
        val refreshDate = widget.findViewById<TextView>(R.id.tv_refresh_date)
        assertEquals(View.VISIBLE, refreshDate.visibility)
        // The expected text formats the recorded date with the app's date_time_format pattern in
        // Locale.US, so the shown date must be the one the widget service stored.
        assertEquals(SimpleDateFormat(app.getString(R.string.date_time_format), Locale.US).format(app.refreshDates.getValue(7)), refreshDate.text.toString())
    }

    @Test
    fun theRefreshIntentIsAddressedToItsOwnProvider() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val provider = ComponentName(app, CareSmallWidgetProvider::class.java)
        // Id 12 is bound to the provider before the intent is built.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(12, provider)

        // buildIntent may return null; the !! fails the test if no intent comes back for this
        // provider and REFRESH action.
        val intent = CareSmallWidgetProvider.buildIntent(app, CareWidgetProvider.Action.REFRESH, "0900000012", null)!!
        assertEquals(provider, intent.component)
    }
}
