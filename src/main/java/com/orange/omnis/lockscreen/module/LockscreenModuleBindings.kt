/*
 * Registers the lockscreen module's dependency bindings on a Kodein builder, and the object is
 * itself a builder-to-Unit function, so it can be passed wherever such a module lambda is
 * expected. Each binding's factory resolves its constructor arguments with instance() from the
 * same container, so those types must be bound somewhere in the container before the object is
 * first retrieved. The scopes differ: singletons are built once and then shared, factory and
 * multiton bindings take an argument, and providers build a new object on every retrieval.
 */
package com.orange.omnis.lockscreen.module

import android.content.Context
import com.orange.omnis.lockscreen.ui.settings.SettingsViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

internal object LockscreenModuleBindings : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        // Using with(builder) makes every bind call below register on this builder, so the order
        // of the bindings does not matter for resolution.
        with(builder) {
            bind<StatusBarNotificationChecker>() with singleton { StatusBarNotificationChecker(context = instance()) }
            bind<AndroidOmnisTelecomManager>() with singleton { AndroidOmnisTelecomManager(context = instance()) }
            bind<AndroidOmnisFeedbackManager>() with singleton { AndroidOmnisFeedbackManager(context = instance()) }
            bind<AndroidOmnisCommChannelManager>() with singleton { AndroidOmnisCommChannelManager(context = instance()) }
            bind<AndroidOmnisApplicationInvitationLinkManager>() with singleton { AndroidOmnisApplicationInvitationLinkManager(context = instance()) }
            bind<OmnisApplicationLinkInvitationFormConverter>() with singleton { OmnisApplicationLinkInvitationFormConverter() }
            // Bound under the interface type, so callers asking for AppPermissionCache get the
            // single OmnisAppPermissionCache without naming the implementation.
            bind<AppPermissionCache>() with singleton {
                OmnisAppPermissionCache(
                        preferencesService = instance())
            }
            bind<DeviceWatcher>() with singleton {
                DeviceWatcher(
                        context = instance(),
                        interactiveLogger = instance())
            }
            // A factory caches nothing, so two retrievals with the same phone number string give
            // two separate managers.
            bind<AndroidPhoneNumberManager>() with factory { phoneNumber: String -> AndroidPhoneNumberManager(phoneNumber = phoneNumber, context = instance(), logger = instance()) }
            // The multiton keeps one CallBlocLogger per distinct Context argument, but the
            // argument itself is discarded and the logger's context comes from instance(), so
            // loggers for different keys all use the container's context.
            bind<CallBlocLogger>() with multiton { _: Context ->
                CallBlocLogger(context = instance(), executor = instance())
            }
            // Keyed on a Boolean, this multiton can hold at most two ConnectionInfo objects, one
            // for true and one for false.
            bind<ConnectionInfo>() with multiton { permissionsAllowed: Boolean ->
                ConnectionInfo(permissionsAllowed = permissionsAllowed, connectivityManager = instance())
            }
            bind<LockscreenParameters>() with singleton {
                LockscreenParameters(context = instance())
            }
            // A provider builds a new downloader on every retrieval, and its dependencies are
            // resolved again each time.
            bind<ILockscreenBackgroundDownloader>() with provider {
                LockscreenBackgroundDownloader(
                        context = instance(),
                        lockscreenFileSorter = instance(),
                        lockscreenParameters = instance(),
                        executor = instance(),
                        interactiveLogger = instance())
            }
            bind<ILockscreenFileSorter>() with provider {
                LockscreenFileSorter(
                        executor = instance(),
                        omnisWifiManager = instance(),
                        networkObserver = instance(),
                        connectivityManager = instance())
            }
            bind<ILockscreenFileFilter>() with provider {
                LockscreenFileFilter(
                        executor = instance(),
                        lockscreenParameters = instance(),
                        interactiveLogger = instance())
            }
            // Tagged with the view model's class name
            bindViewModel<SettingsViewModel>() with provider {
                // Each retrieval creates a fresh view model, so no state is shared between screens
                // that request it.
                SettingsViewModel(
                        backgroundExecutor = instance(),
                        serverSettings = instance(),
                        phoneNumber = instance())
            }
            bind<LockscreenLoggerUtils>() with singleton { LockscreenLoggerUtils(context = instance()) }
            // Because this is a singleton, it keeps whatever downloader it got on its first
            // construction, even though that downloader's binding is a provider.
            bind<LockscreenBackgroundHandler>() with singleton {
                LockscreenBackgroundHandler(
                        context = instance(),
                        executor = instance(),
                        lockscreenBackgroundDownloader = instance(),
                        lockscreenFilesHandler = instance(),
                        lockScreenSettings = instance(),
                        backgroundClickableCallback = instance())
            }
            bind<LockscreenLanguageInfo>() with singleton {
                LockscreenLanguageInfo(context = instance())
            }
            bind<LockscreenPollingAlertManager>() with singleton {
                LockscreenPollingAlertManager(context = instance())
            }
            bind<AlertPollingFinder>() with singleton {
                AlertPollingFinder(lockScreenSettings = instance(), logger = instance())
            }
        }
    }
}
