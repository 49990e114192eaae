/*
 * Builds a MessagesViewModel when Kodein calls invoke with the binding context. Collaborators are
 * fetched directly through dkodein. The configuration comes through a lazy delegate and is read
 * once, for its notifications settings.
 */
package com.orange.omnis.main.ui
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.TT

internal object MessagesViewModelFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.messages.MessagesViewModel>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.messages.MessagesViewModel> {

    override fun invoke(provider: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.messages.MessagesViewModel {
        // Because this is delegated through the lazy kodein view, OmnisConfiguration is resolved
        // only when notificationsConfiguration is read inside the constructor call below. That
        // read becomes the fourth constructor argument, placed between the notifications service
        // and the user service.
        val omnisConfiguration: com.orange.omnis.config.OmnisConfiguration by provider.kodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.config.OmnisConfiguration>() {}), null)
        // Instant messaging goes through InstanceOrNull. The other three lookups use Instance.
        return com.orange.omnis.main.ui.messages.MessagesViewModel(provider.dkodein.InstanceOrNull(TT(object : org.kodein.di.TypeReference<com.orange.omnis.library.instantmessaging.InstantMessaging>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.notifications.database.NotificationDao>() {}), null), provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.notifications.NotificationsService>() {}), null), omnisConfiguration.notificationsConfiguration, provider.dkodein.Instance(TT(object : org.kodein.di.TypeReference<com.orange.omnis.domain.user.UserService>() {}), null))
    }
}
