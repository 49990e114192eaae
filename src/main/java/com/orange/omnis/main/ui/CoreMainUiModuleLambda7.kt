package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda7 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.messages.MessagesViewModel>(1), Function1<Gi.j_2<*>, com.orange.omnis.main.ui.messages.MessagesViewModel> {

    override fun invoke(provider: Gi.j_2<*>): com.orange.omnis.main.ui.messages.MessagesViewModel {
        // Declared with by, so the value is fetched through the delegate when it is read. Here it
        // is read once, for notificationsConfiguration.
        val omnisConfiguration: com.orange.omnis.config.OmnisConfiguration by Ei.p_2.a(provider.kodein, Ei.K_2.a(object : Ei.G_2<com.orange.omnis.config.OmnisConfiguration>() {}), null)
        // Instant messaging goes through a(). The other three lookups use c().
        return com.orange.omnis.main.ui.messages.MessagesViewModel(provider.d().a(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.library.instantmessaging.InstantMessaging>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.notifications.database.NotificationDao>() {}), null), provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.notifications.NotificationsService>() {}), null), omnisConfiguration.notificationsConfiguration, provider.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.domain.user.UserService>() {}), null))
    }
}
