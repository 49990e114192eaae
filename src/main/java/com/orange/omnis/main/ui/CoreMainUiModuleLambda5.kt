package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda5 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.dashboard.DashboardViewModel>(1), Function1<Gi.j_2<*>, com.orange.omnis.main.ui.dashboard.DashboardViewModel> {

    override fun invoke(provider: Gi.j_2<*>): com.orange.omnis.main.ui.dashboard.DashboardViewModel {
        // Argument order must follow the DashboardViewModel constructor, with seven lookups in
        // sequence. The search contract alone goes through a() rather than c().
        return com.orange.omnis.main.ui.dashboard.DashboardViewModel(provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.domain.user.UserService>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.universe.DashboardUniversesMonitor>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.notifications.NotificationsService>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.config.OmnisConfiguration>() {}), null), provider.d().a(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.library.search.ui.contract.SearchUiContract>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.main.ui.utilities.SheetSwipeObservable>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.ui.PhoneNumberFormatter>() {}), null))
    }
}
