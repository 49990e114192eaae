/*
 * Registers the main UI's objects in a Kodein module. View models are providers tagged with their
 * class name. Shared services, startup tasks, deep link handlers and search handlers are
 * singletons. Each binding hands construction to a binding object that takes the binding context,
 * either through a lambda or directly as creator.
 */
package com.orange.omnis.main.ui

import com.orange.omnis.main.ui.dashboard.DashboardViewModel
import com.orange.omnis.main.ui.deeplinks.MessagesDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.SettingsDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.ShareTheAppDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.SupportDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.TutorialDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.WebDeepLinkHandler
import com.orange.omnis.main.ui.deeplinks.WelcomeDeepLinkHandler
import com.orange.omnis.main.ui.messages.MessagesViewModel
import com.orange.omnis.main.ui.settings.LanguageSearchHandler
import com.orange.omnis.main.ui.settings.LegalInfoSearchHandler
import com.orange.omnis.main.ui.settings.LogoutSearchHandler
import com.orange.omnis.main.ui.settings.NavigationTutorialSearchHandler
import com.orange.omnis.main.ui.settings.SettingsSearchHandler
import com.orange.omnis.main.ui.settings.SettingsViewModel
import com.orange.omnis.main.ui.settings.ShareTheAppSearchHandler
import com.orange.omnis.main.ui.settings.SupportSearchHandler
import com.orange.omnis.main.ui.settings.about.AboutSearchHandler
import com.orange.omnis.main.ui.settings.about.AboutViewModel
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesSearchHandler
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel
import com.orange.omnis.main.ui.settings.trustbadge.TrustBadgeSearchHandler
import com.orange.omnis.main.ui.sidemenu.SideMenuUniverse
import com.orange.omnis.main.ui.splash.SplashViewModel
import com.orange.omnis.main.ui.startuptasks.DashboardStartupTask
import com.orange.omnis.main.ui.startuptasks.LockscreenStartupTask
import com.orange.omnis.main.ui.startuptasks.SplashStartupTask
import com.orange.omnis.main.ui.utilities.SheetSwipeObservable
import com.orange.omnis.notifications.coreNotificationsModule
import com.orange.omnis.tutorial.coreTutorialModule

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The main UI's module (imported by the core module): the start's view models, tagged with their
 * class name, the side menu universe, and the deep link and search handlers, startup tasks and
 * libraries handler of the main screens, each built by its binding object.
 */
val coreMainUiModule = Kodein.Module(name = "coreMainUiModule") {

    // The notifications (push messages, pellets) and the navigation tutorial the main screens show
    importOnce(coreNotificationsModule)
    coreTutorialModule()

    // The tag is the class's full name, so a lookup must pass that same string; an untagged
    // request for MainViewModel does not match. provider builds a new instance on every retrieval.
    bind<MainViewModel>(MainViewModel::class.java.name) with provider(creator = MainViewModelBinding)
    // The lambda passes the binding context to the factory object's invoke. It has the same effect
    // as the creator = form used for MainViewModel.
    bind<SplashViewModel>(SplashViewModel::class.java.name) with provider { SplashViewModelFactory(this) }
    bind<DashboardViewModel>(DashboardViewModel::class.java.name) with provider { DashboardViewModelFactory(this) }
    // This SettingsViewModel is a different type from the lockscreen's SettingsViewModel, which
    // the lockscreen module binds through bindViewModel, so the two bindings do not clash.
    bind<SettingsViewModel>(SettingsViewModel::class.java.name) with provider { SettingsViewModelFactory(this) }
    bind<MessagesViewModel>(MessagesViewModel::class.java.name) with provider { MessagesViewModelFactory(this) }
    // Each retrieval runs AboutViewModelFactory again, which resolves UserService and the
    // configuration anew.
    bind<AboutViewModel>(AboutViewModel::class.java.name) with provider { AboutViewModelFactory(this) }
    bind<ThirdPartyLibrariesViewModel>(ThirdPartyLibrariesViewModel::class.java.name) with provider { ThirdPartyLibrariesViewModelFactory(this) }

    // singleton creates the instance on first retrieval and gives that same instance to every
    // later lookup in the container.
    bind<SheetSwipeObservable>() with singleton { SheetSwipeObservableFactory(this) }
    bind<SideMenuUniverse>() with singleton { SideMenuUniverseFactory(this) }
    bind<CoreNavigationController>() with singleton { CoreNavigationControllerFactory(this) }
    bind<LoggedOutDialogManager>() with singleton { LoggedOutDialogManagerFactory(this) }
    bind<CoreMainUiLibrariesHandler>() with singleton { CoreMainUiLibrariesHandlerFactory(this) }

    // Startup tasks are singletons, so every lookup gets the same task object, whether the creator
    // is passed directly or wrapped in a lambda.
    bind<SplashStartupTask>() with singleton(creator = SplashStartupTaskBinding)
    bind<LockscreenStartupTask>() with singleton(creator = LockscreenStartupTaskBinding)
    bind<DashboardStartupTask>() with singleton { DashboardStartupTaskFactory(this) }

    // Kodein allows each type and tag pair to be bound once per container. A second bind of the
    // same pair fails when the container is built unless overriding is allowed.
    bind<MessagesDeepLinkHandler>() with singleton { MessagesDeepLinkHandlerFactory(this) }
    bind<SettingsDeepLinkHandler>() with singleton { SettingsDeepLinkHandlerFactory(this) }
    bind<ShareTheAppDeepLinkHandler>() with singleton { ShareTheAppDeepLinkHandlerFactory(this) }
    bind<SupportDeepLinkHandler>() with singleton { SupportDeepLinkHandlerFactory(this) }
    bind<TutorialDeepLinkHandler>() with singleton { TutorialDeepLinkHandlerFactory(this) }
    bind<WebDeepLinkHandler>() with singleton { WebDeepLinkHandlerFactory(this) }
    bind<WelcomeDeepLinkHandler>() with singleton { WelcomeDeepLinkHandlerFactory(this) }

    // The search handlers mix both creation forms. The form does not change the scope, which is
    // singleton for all ten.
    bind<AboutSearchHandler>() with singleton { AboutSearchHandlerFactory(this) }
    bind<LanguageSearchHandler>() with singleton { LanguageSearchHandlerFactory(this) }
    bind<LegalInfoSearchHandler>() with singleton(creator = LegalInfoSearchHandlerBinding)
    bind<LogoutSearchHandler>() with singleton(creator = LogoutSearchHandlerBinding)
    bind<NavigationTutorialSearchHandler>() with singleton(creator = NavigationTutorialSearchHandlerBinding)
    bind<SettingsSearchHandler>() with singleton(creator = SettingsSearchHandlerBinding)
    bind<ShareTheAppSearchHandler>() with singleton(creator = ShareTheAppSearchHandlerBinding)
    bind<SupportSearchHandler>() with singleton(creator = SupportSearchHandlerBinding)
    bind<ThirdPartyLibrariesSearchHandler>() with singleton(creator = ThirdPartyLibrariesSearchHandlerBinding)
    bind<TrustBadgeSearchHandler>() with singleton(creator = TrustBadgeSearchHandlerBinding)
}
