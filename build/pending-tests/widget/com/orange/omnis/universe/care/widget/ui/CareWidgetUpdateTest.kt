package com.orange.omnis.universe.care.widget.ui

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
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
 * the line's plan and handed to AppWidgetManager show the line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CareWidgetUpdateTest.App::class)
class CareWidgetUpdateTest {

    class App : Application(), KodeinAware {
        val plan = ConsumptionPlan(id = "1", name = "Go", msisdn = "0900000001")

        private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

        override val kodein = Kodein.lazy {
            bind<OmnisConfiguration>() with instance(object : OmnisConfiguration() {})
            bind<CareWidgetPreferences>() with singleton { CareWidgetPreferences(getSharedPreferences("care-widget", MODE_PRIVATE)) }
            bind<UserService>() with singleton { UserServiceImpl(UserPreferences(getSharedPreferences("care-widget-user", MODE_PRIVATE)), null) }
            bind<CareService>() with instance(answering { if (it == "getLoggedUserPlans") MutableLiveData(listOf(plan)) else null })
            bind<CareWidgetService>() with instance(answering { if (it == "getSelectedPlanIdByWidgetId") "1" else null })
            bind<NetworkManager>() with singleton { NetworkManager(this@App) }
            bind<PhoneNumberFormatter>() with instance(PhoneNumberFormatter(false))
        }
    }

    @Test
    fun theSmallWidgetShowsItsLineAfterAnUpdate() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        app.kodein.direct.instance<UserService>().updateLoggedUser(User(id = "u", mainMsisdn = "0900000001")) {}
        val appWidgetManager = AppWidgetManager.getInstance(app)
        shadowOf(appWidgetManager).bindAppWidgetId(7, ComponentName(app, CareSmallWidgetProvider::class.java))

        val views = CareWidgetRemoteViews(app, WidgetType.SMALL, 7).apply { update(Result.success(app.plan), null) }
        appWidgetManager.updateAppWidget(7, views)

        val widget = shadowOf(appWidgetManager).getViewFor(7)
        assertEquals("0900000001", widget.findViewById<TextView>(R.id.tv_plan_msisdn).text.toString())
    }
}
