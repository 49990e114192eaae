/*
 * Builds the main UI layer's Kodein bindings by importing the core UI, domain, tutorial,
 * authentication and notification modules and then registering this layer's own types.
 * Activity-bound helpers are bound in two forms: a singleton factory whose create method takes the
 * activity, and a singleton listener that calls that factory with an AppCompatActivity and other
 * arguments pulled from the container. View models are bound as providers, so each retrieval
 * builds a new one. Phone subscription and network lookups read Android system services each time
 * they are invoked and return empty or null results when a service or its data is missing.
 */
package com.orange.omnis.main.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.SubscriptionManager

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.getSystemService

import com.orange.omnis.domain.coreDomainModule
import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.main.ui.dashboard.DashboardViewModel
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.main.ui.settings.SettingsViewModel
import com.orange.omnis.main.ui.settings.about.AboutViewModel
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel
import com.orange.omnis.main.ui.splash.SplashViewModel
import com.orange.omnis.notifications.coreNotificationsModule
import com.orange.omnis.tutorial.coreTutorialModule
import com.orange.omnis.ui.coreUiModule

import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Implements the (Kodein.Builder) -> Unit function type, so this object can be passed anywhere a
 * module-building lambda is expected.
 */
internal object CoreMainUiModuleDefinition : ((Kodein.Builder) -> Unit) {

    /**
     * importOnce skips a module already imported into the same builder, so other definitions can
     * import the same modules without causing a duplicate-import error.
     */
    override fun invoke(kodein: Kodein.Builder) {
        kodein.importOnce(coreUiModule)
        kodein.importOnce(coreDomainModule)
        kodein.coreTutorialModule()
        kodein.authenticationDomainModule()
        kodein.importOnce(coreNotificationsModule)

        // The factory itself is a singleton, but each create call builds a new EulaListenerImpl;
        // its dialogFactory is resolved from the container, which is the DialogFactory singleton
        // bound further down.
        kodein.bind<EulaListenerFactory>() with kodein.singleton {
            object : EulaListenerFactory {
                override fun create(activity: AppCompatActivity, eulaAccepted: () -> Unit, eulaAlreadyAccepted: () -> Unit): EulaListener = EulaListenerImpl(activity, eulaAccepted, eulaAlreadyAccepted, dialogFactory = instance())
            }
        }

        kodein.bind<CurrentPhoneSubscriptionManager>() with kodein.singleton {
            object : CurrentPhoneSubscriptionManager {
                /**
                 * Returns an empty sequence when there is no SubscriptionManager or its active
                 * list is null. The sequence is lazy, so toPhoneSubscription runs only as the
                 * caller iterates, each time with a fresh BuildVersionProviderImpl rather than the
                 * bound BuildVersionProvider singleton.
                 */
                override fun invoke(context: Context): Sequence<PhoneSubscription> = context.getSystemService<SubscriptionManager>()
                        ?.activeSubscriptionInfoList
                        ?.asSequence()
                        ?.map { subscriptionInfo -> subscriptionInfo.toPhoneSubscription(BuildVersionProviderImpl()) }
                        .orEmpty()
            }
        }

        // View models are bound with their class name as tag.
        kodein.bind<MainViewModel>(tag = MainViewModel::class.java.name) with kodein.provider {
            // A provider returns a new instance on every retrieval, unlike the singletons below;
            // each positional instance() is resolved by the type of the matching constructor
            // parameter.
            MainViewModel(instance(), instance(), instance(), instance())
        }

        kodein.bind<SplashViewModel>(tag = SplashViewModel::class.java.name) with kodein.provider {
            SplashViewModel(instance(), instance(), instance())
        }

        kodein.bind<DashboardViewModel>(tag = DashboardViewModel::class.java.name) with kodein.provider {
            DashboardViewModel(instance(), instance(), instance(), instance())
        }

        kodein.bind<SettingsViewModel>(tag = SettingsViewModel::class.java.name) with kodein.provider {
            SettingsViewModel(instance(), instance(), instance(), instance())
        }

        kodein.bind<MessagesViewModel>(tag = MessagesViewModel::class.java.name) with kodein.provider {
            MessagesViewModel(instance(), instance())
        }

        kodein.bind<AboutViewModel>(tag = AboutViewModel::class.java.name) with kodein.provider {
            AboutViewModel(instance(), instance(), instance())
        }

        kodein.bind<ThirdPartyLibrariesViewModel>(tag = ThirdPartyLibrariesViewModel::class.java.name) with kodein.provider {
            // allInstances gathers every binding of the parameter's element type, so adding such a
            // binding in any imported module extends this view model's input; it yields an empty
            // list when none exist.
            ThirdPartyLibrariesViewModel(allInstances())
        }

        kodein.bind<SplashStateListenerFactory>() with kodein.singleton {
            object : SplashStateListenerFactory {
                override fun create(activity: AppCompatActivity): SplashStateListener {
                    return SplashStateListenerImpl(activity)
                }
            }
        }

        kodein.bind<LogoutStateListenerFactory>() with kodein.singleton {
            object : LogoutStateListenerFactory {
                override fun create(activity: AppCompatActivity): LogoutStateListener {
                    // The activity comes from the caller and the other four arguments from the
                    // container, resolved each time create runs.
                    return LogoutStateListenerImpl(instance(), instance(), activity, instance(), instance())
                }
            }
        }

        kodein.bind<CookieEmitterListenerFactory>() with kodein.singleton {
            object : CookieEmitterListenerFactory {
                override fun create(activity: AppCompatActivity, cookieUri: Uri, cookieCallback: ListingCookieCallback): CookieEmitterListener {
                    // The activity is passed in two constructor positions; the URI and callback
                    // come from the caller.
                    return CookieEmitterListenerImpl(cookieUri, cookieCallback, activity, instance(), activity, instance())
                }
            }
        }

        kodein.bind<ExitApplicationListenerFactory>() with kodein.singleton {
            object : ExitApplicationListenerFactory {
                override fun create(activity: AppCompatActivity, coordinatorLayout: CoordinatorLayout): ExitApplicationListener {
                    // Only the coordinator layout is taken from the caller; the other two
                    // arguments are resolved from the container.
                    return ExitApplicationListenerImpl(instance(), coordinatorLayout, instance())
                }
            }
        }

        kodein.bind<DashboardStateListenerFactory>() with kodein.singleton {
            object : DashboardStateListenerFactory {
                /**
                 * The first constructor argument comes from invoking the bound ErrorDecider with
                 * this activity; the caller's view model, listeners and shortcut launcher are
                 * interleaved with values resolved from the container.
                 */
                override fun create(activity: AppCompatActivity,
                                    dashboardViewModel: DashboardViewModel,
                                    deepLinkListener: DeepLinkListener,
                                    libraryAuthenticationListener: LibraryAuthenticationListener,
                                    shortcutLauncher: ShortcutLauncher): DashboardStateListener =
                        DashboardStateListenerImpl(instance<ErrorDecider>().invoke(activity), dashboardViewModel, deepLinkListener, instance(), libraryAuthenticationListener, instance(), activity, instance(), shortcutLauncher, instance(), instance(), instance())
            }
        }

        // Because this is a singleton, the AppCompatActivity resolved on first retrieval is held
        // by the cached listener for as long as the container lives; the same holds for the
        // listener singletons that follow.
        kodein.bind<SplashStateListener>() with kodein.singleton { instance<SplashStateListenerFactory>().create(instance()) }

        kodein.bind<LogoutStateListener>() with kodein.singleton { instance<LogoutStateListenerFactory>().create(instance()) }

        // The URI and callback arguments are resolved from the container here, so a Uri binding
        // must be reachable for this to succeed.
        kodein.bind<CookieEmitterListener>() with kodein.singleton { instance<CookieEmitterListenerFactory>().create(instance(), instance(), instance()) }

        kodein.bind<ExitApplicationListener>() with kodein.singleton { instance<ExitApplicationListenerFactory>().create(instance(), instance()) }

        kodein.bind<EulaListener>() with kodein.singleton { instance<EulaListenerFactory>().create(instance(), instance(), instance()) }

        kodein.bind<DashboardStateListener>() with kodein.singleton { instance<DashboardStateListenerFactory>().create(instance(), instance(), instance(), instance(), instance()) }

        kodein.bind<CurrentNetworkProvider>() with kodein.singleton {
            object : CurrentNetworkProvider {
                override fun invoke(context: Context): NetworkInfoProvider? {
                    val cm = context.getSystemService<ConnectivityManager>()
                    // When isM() is true the current network's capabilities are read and converted
                    // with that network; otherwise the older activeNetworkInfo path is used.
                    // Either branch yields null when the ConnectivityManager, the active network
                    // or its data is absent.
                    return if (BuildVersionProviderImpl().isM()) {
                        val currentNetwork = cm?.activeNetwork
                        cm?.getNetworkCapabilities(currentNetwork)
                                ?.toNetworkInfo(currentNetwork)
                    } else {
                        cm?.activeNetworkInfo?.toNetworkInfo()
                    }
                }
            }
        }

        kodein.bind<BiometricAvailabilityChecker>() with kodein.singleton {
            object : BiometricAvailabilityChecker {
                override val available: Boolean
                    get() = instance<OmnisLibBiometricAvailabilityApi>().available
            }
        }

        kodein.bind<LibraryRedirectionDialogFactory>() with kodein.singleton {
            object : LibraryRedirectionDialogFactory {
                /**
                 * The base activity fills two constructor positions; three arguments are resolved
                 * from the container, while the tutorial manager is taken from the caller.
                 */
                override fun create(baseActivity: BaseActivity, model: DashboardModel, coordinatorLayout: CoordinatorLayout, libraryEventLauncher: LibraryEventLauncher, tutorialManager: TutorialManager, dialogFactory: DialogFactory): LibraryRedirectionDialog =
                        LibraryRedirectionDialogImpl(baseActivity, model, coordinatorLayout, instance(), instance(), instance(), tutorialManager, baseActivity)
            }
        }

        kodein.bind<CurrentPhoneSeriesNumberManager>() with kodein.singleton {
            object : CurrentPhoneSeriesNumberManager {
                /**
                 * Yields the iccId of each active subscription, or an empty sequence when the
                 * service or its list is unavailable.
                 */
                override fun invoke(context: Context): Sequence<String> = context.getSystemService<SubscriptionManager>()
                        ?.activeSubscriptionInfoList
                        ?.asSequence()
                        ?.map { subscriptionInfo -> subscriptionInfo.iccId }
                        .orEmpty()
            }
        }

        kodein.bind<DeepLinkListener>() with kodein.singleton { DeepLinkListenerImpl(instance()) }

        kodein.bind<LibraryAuthenticationListener>() with kodein.singleton { LibraryAuthenticationListenerImpl(instance()) }

        kodein.bind<ShortcutLauncher>() with kodein.singleton { ShortcutLauncherImpl(instance()) }

        kodein.bind<LibraryEventLauncher>() with kodein.singleton { LibraryEventLauncherImpl(instance()) }

        kodein.bind<ListingCookieCallback>() with kodein.singleton { ListingCookieCallbackImpl(instance()) }

        // All six arguments, including the activity and coordinator layout, are resolved from the
        // container once and the resulting dialog is cached.
        kodein.bind<LibraryRedirectionDialog>() with kodein.singleton { instance<LibraryRedirectionDialogFactory>().create(instance(), instance(), instance(), instance(), instance(), instance()) }

        // Shared singleton for injected consumers; the subscription and network lookups above
        // construct their own instances instead.
        kodein.bind<BuildVersionProvider>() with kodein.singleton { BuildVersionProviderImpl() }

        // The single DialogFactory is also the one handed to every EulaListenerImpl created by the
        // factory above.
        kodein.bind<DialogFactory>() with kodein.singleton { DialogFactoryImpl(instance()) }

        // ErrorDeciderImpl takes no dependencies; the dashboard factory invokes it per activity to
        // obtain its first constructor argument.
        kodein.bind<ErrorDecider>() with kodein.singleton { ErrorDeciderImpl() }

    }

}
