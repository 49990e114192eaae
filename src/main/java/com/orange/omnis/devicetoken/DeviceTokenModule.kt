/*
 * Registers the device-token feature's Kodein bindings: the tagged HTTP client builds the
 * DeviceTokenApi, a data store manager wraps the Application, and a repository combines both with
 * the notification token store and user service. The authentication listener and both tasks take
 * that same repository. Every binding is a singleton, created on first request and then reused by
 * every consumer.
 */
package com.orange.omnis.devicetoken

import android.app.Application
import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.devicetoken.api.DeviceTokenApi
import com.orange.omnis.devicetoken.impl.DeviceTokenAuthenticationListener
import com.orange.omnis.devicetoken.impl.DeviceTokenDataStoreManager
import com.orange.omnis.devicetoken.repository.DeviceTokenRepository
import com.orange.omnis.devicetoken.tasks.DeviceTokenLoginTask
import com.orange.omnis.devicetoken.tasks.DeviceTokenStartupTask
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.library.common.utils.token.NotificationTokenStore
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val deviceTokenModule = Kodein.Module(name = "deviceTokenModule") {
  // importOnce lets several modules pull in flamingoModule without importing its bindings a second
  // time.
  importOnce(flamingoModule)
  bind<DeviceTokenApi>() with singleton {
    // The delegate resolves lazily, so the tagged client is fetched only when buildApi reads it on
    // the next line; the tag must match an ApiHttpClient binding in the container.
    val apiHttpClient: ApiHttpClient by kodein.instance(tag = "AuthenticationHttpClient")
    apiHttpClient.buildApi(DeviceTokenApi::class.java)
  }
  bind<DeviceTokenDataStoreManager>() with singleton {
    DeviceTokenDataStoreManager(instance<Application>())
  }
  bind<DeviceTokenRepository>() with singleton {
    DeviceTokenRepository(
      api = instance<DeviceTokenApi>(),
      dataStoreManager = instance<DeviceTokenDataStoreManager>(),
      notificationTokenStore = instance<NotificationTokenStore>(),
      userService = instance<UserService>()
    )
  }
  bind<DeviceTokenAuthenticationListener>() with singleton {
    DeviceTokenAuthenticationListener(instance<UserService>(), instance<DeviceTokenRepository>())
  }

  bind<DeviceTokenLoginTask>() with singleton {
    val context = instance<Context>()
    val userService = instance<UserService>()
    val deviceTokenRepository = instance<DeviceTokenRepository>()
    // The startup task below receives the same literal 45.
    DeviceTokenLoginTask(userService, deviceTokenRepository, context, 45)
  }

  bind<DeviceTokenStartupTask>() with singleton {
    val context = instance<Context>()
    val userService = instance<UserService>()
    val deviceTokenRepository = instance<DeviceTokenRepository>()
    // Unlike the login task, the startup task also gets the notification token store, the same
    // singleton the repository holds.
    val notificationTokenStore = instance<NotificationTokenStore>()
    DeviceTokenStartupTask(userService, deviceTokenRepository, notificationTokenStore, context, 45)
  }
}

/**
 * The device token module, as the application's module list takes it.
 */
@JvmName("deviceTokenModuleOf")
fun getDeviceTokenModule() = deviceTokenModule
