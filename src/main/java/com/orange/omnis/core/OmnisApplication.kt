/*
 * Bootstraps the Android process by building a Kodein container from the AndroidX module, a core
 * module and the concrete subclass's modules, then pulling services from it through delegated
 * properties. onCreate runs setup in a fixed order: crash reporting, notification lifecycle
 * callbacks, default language, custom units, foreground observer, analytics, notification token,
 * then each third-party service. The preferred-language getter reads the user's stored locale,
 * falling back to the device default.
 */
package com.orange.omnis.core

import android.app.Application
import android.content.res.Configuration

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.ThirdPartyService
import com.orange.omnis.domain.kodein.ViewModelFactory
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.OmnisContextWrapper

import java.util.Locale

import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

import timber.log.Timber

/**
 * The application entry point.
 */
abstract class OmnisApplication : Application(), KodeinAware {
    /**
     * Built on first access, after the subclass has set kodeinModules and customConfiguration, so
     * both can be read here.
     */
    override val kodein = Kodein.lazy {
        import(androidXModule(this@OmnisApplication))
        import(coreModule)

        // Modules of the concrete application may override the bindings above
        importAll(kodeinModules, allowOverride = true)

        // Lets ViewModelFactory resolve instances directly from this container.
        bind<DKodein>() with singleton { kodein.direct }

        bind<ViewModelProvider.Factory>() with singleton {
            ViewModelFactory(instance<DKodein>())
        }

        bind<OmnisConfiguration>() with singleton {
            // Without a subclass override, an anonymous subclass keeping OmnisConfiguration's
            // default members is bound.
            customConfiguration ?: object : OmnisConfiguration() {}
        }
    }

    /**
     * A nullable lookup, so startup works when no AnalyticsLogger is bound; analytics init is then
     * skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val mainLifecycleObserver: ApplicationLifecycleObserver by instance()
    private val notificationsService: NotificationsService by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Gathers every bound ThirdPartyService; with none bound, no init call is made.
     */
    private val thirdPartyServices: List<ThirdPartyService> by allInstances()
    private val userService: UserService by instance()

    open val customConfiguration: OmnisConfiguration? = null

    /**
     * Evaluated on each access, so it reflects updates made by initializeDefaultLanguage.
     */
    private val preferredLanguage: Locale
        get() = userService.preferredLanguage.value ?: Locale.getDefault()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        wrapContextWithPreferredLanguage()
    }

    override fun onCreate() {
        super.onCreate()

        initializeLogger()

        initializeCrashlytics()

        registerNotificationLifecycleCallbacks()

        initializeDefaultLanguage()

        DomainUnit.setCustomUnits(omnisConfiguration.customUnits)

        // Enables listening when application enters/exits foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(mainLifecycleObserver)

        // Initialize Analytics if module is present
        analyticsLogger?.init(applicationContext, preferredLanguage)

        // Get a notification token
        notificationsService.loadNotificationToken(applicationContext)

        thirdPartyServices.forEach { it.init(this) }
    }

    private fun initializeLogger() {}

    /**
     * Failures are logged, not rethrown, so the remaining startup steps still run.
     */
    private fun initializeCrashlytics() {
        try {
            Firebase.crashlytics
                .setCrashlyticsCollectionEnabled(true)
        } catch (e: Exception) {
            Timber.e(e, "Could not initialize Crashlytics")
        }
    }

    private fun registerNotificationLifecycleCallbacks() {
        notificationsService.registerLifecycleCallbacks(this)
    }

    private fun initializeDefaultLanguage() {
        val languages = omnisConfiguration.languages
        // Example: configured fr and en with en marked default and a preferred de gives en; with
        // no default entry, fr (the first) is chosen; an empty list leaves the preference
        // unchanged.
        if (languages.isNotEmpty() && !languages.map { it.locale }.contains(preferredLanguage)) {
            (languages.find { it.default } ?: languages.first())
                .let { userService.updatePreferredLanguage(it.locale) }
        }
    }

    private fun wrapContextWithPreferredLanguage(): android.content.Context =
        OmnisContextWrapper.wrap(applicationContext, preferredLanguage)

    /**
     * Imported after coreModule with override allowed, so its bindings replace matching core ones.
     */
    abstract val kodeinModules: List<Kodein.Module>
}
