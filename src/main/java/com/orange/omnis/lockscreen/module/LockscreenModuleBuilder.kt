package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.BiometryAuthenticatorMain
import com.orange.omnis.lockscreen.LockscreenLibrariesHandler
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.extensions.bindViewModel
import com.orange.omnis.lockscreen.managers.BiometryProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.managers.RemoteConfigManager
import com.orange.omnis.lockscreen.model.PinCodeConfig
import com.orange.omnis.lockscreen.search.LockscreenSettingsFeatureSearchHandler
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.ui.activity.pin.PinActivityViewModel
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel
import com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import com.orange.omnis.lockscreen.ui.settings.SettingsViewModel
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.multiton
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The bindings of [lockscreenModule], each built by its factory object of this package. The
 * manager, storages and configuration are singletons, so the lock state flows are shared by the
 * feature and every screen; the setup and change view models are kept one per PinViewState.
 */
internal val lockscreenModuleBuilder: Kodein.Builder.() -> Unit = {
    bind<PinCodeConfig>() with singleton { PinCodeConfigFactory(this) }
    Bind(TT(PersistentStorageCapture())) with singleton { PersistentStorageBinding(this) }
    bind<Storage>() with singleton { StorageImplFactory(this) }
    bind<SecureStorage>() with singleton { SecureStorageImplFactory(this) }
    bind<RemoteConfigManager>() with singleton { RemoteConfigManagerImplFactory(this) }
    bind<BiometryProvider>() with singleton { BiometryProviderImplFactory(this) }
    Bind(TT(DateProviderCapture())) with provider { DateProviderImplBinding(this) }
    Bind(TT(DelayProviderCapture())) with provider { DelayProviderImplBinding(this) }
    Bind(TT(CountdownTimerCapture())) with provider { CountdownTimerImplBinding(this) }
    bind<PinCodeManager>() with singleton { PinCodeManagerFactory(this) }
    bind<KmAnalytics>() with singleton { AnalyticsImplFactory(this) }
    bind<BiometryAuthenticatorMain>() with singleton { BiometryAuthenticatorImplFactory(this) }
    Bind(TT(LockscreenFeatureCapture())) with singleton { LockscreenFeatureImplBinding(this) }
    bind<LockscreenLibrariesHandler>() with singleton { LockscreenLibrariesHandlerFactory(this) }
    Bind(TT(LockscreenFeatureSearchHandlerCapture())) with singleton { LockscreenFeatureSearchHandlerBinding(this) }
    bind<LockscreenSettingsFeatureSearchHandler>() with singleton { LockscreenSettingsFeatureSearchHandlerFactory(this) }
    bind<PinActivityViewModel>() with factory { state: PinViewState -> PinActivityViewModelFactory(this, state) }
    Bind(TT(PinSetupFragmentViewModelCapture())) with multiton { state: PinViewState -> PinSetupViewModelBinding(this, state) }
    Bind(TT(PinChangeFragmentViewModelCapture())) with multiton { state: PinViewState -> PinChangeViewModelBinding(this, state) }
    Bind(TT(PinEnterFragmentViewModelCapture())) with singleton { PinEnterViewModelBinding(this) }
    bindViewModel<SettingsViewModel>() with provider { SettingsViewModelBinding(this) }
}

/**
 * The lock screen's module, as the application's module list names it.
 */
fun getLockscreenModule(): Kodein.Module = lockscreenModule
