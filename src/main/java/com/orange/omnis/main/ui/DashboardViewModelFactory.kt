/*
 * Builds a DashboardViewModel each time its provider binding in CoreMainUiModule is retrieved.
 * Seven dependencies are resolved directly and passed straight into the constructor.
 */
package com.orange.omnis.main.ui
import org.kodein.di.TT

/**
 * A stateless object that is itself a function from the binding context to the view model, so one
 * instance serves every retrieval.
 */
internal object DashboardViewModelFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.dashboard.DashboardViewModel>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.dashboard.DashboardViewModel> {

    /**
     * dkodein resolves each dependency at once. A missing binding for any Instance lookup makes
     * the whole construction fail, while a missing SearchUiContract only turns that argument into
     * null.
     */
    override fun invoke(provider: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.dashboard.DashboardViewModel {
        // Argument order must follow the DashboardViewModel constructor, with seven lookups in
        // sequence. The search contract alone goes through InstanceOrNull rather than Instance.
        return com.orange.omnis.main.ui.dashboard.DashboardViewModel(provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.domain.user.UserService>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.universe.DashboardUniversesMonitor>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.notifications.NotificationsService>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.config.OmnisConfiguration>() {}), null), provider.dkodein.InstanceOrNull(TT(object : org.kodein.di.TypeReference<com.orange.omnis.library.search.ui.contract.SearchUiContract>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.main.ui.utilities.SheetSwipeObservable>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.ui.PhoneNumberFormatter>() {}), null))
    }
}
