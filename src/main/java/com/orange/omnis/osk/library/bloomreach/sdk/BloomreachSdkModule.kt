/*
 * Registers the Bloomreach components in a Kodein module. Every binding is a singleton, so each
 * type is built once, on first request, and that same object is shared afterwards. Each instance()
 * call resolves one constructor argument by its type from the container, in the order the
 * constructor declares its parameters.
 */
package com.orange.omnis.osk.library.bloomreach.sdk

import com.orange.omnis.osk.library.bloomreach.sdk.tasks.BloomreachAuthenticationListener
import com.orange.omnis.osk.library.bloomreach.sdk.tasks.BloomreachCustomerLoginTask
import com.orange.omnis.osk.library.bloomreach.sdk.tasks.BloomreachCustomerStartupTask
import com.orange.omnis.osk.library.bloomreach.sdk.widget.BloomreachCareWidgetDashboardUiContract
import com.orange.omnis.osk.library.bloomreach.sdk.widget.BloomreachCareWidgetViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val bloomreachSdkModule = Kodein.Module("bloomreachSdkModule") {
    bind<BloomreachSdkManager>() with singleton { BloomreachSdkManager(instance(), instance(), instance()) }
    bind<BloomreachNotificationHandler>() with singleton { BloomreachNotificationHandler(instance(), instance(), instance()) }
    // This view model takes no dependencies.
    bind<BloomreachCareWidgetViewModel>() with singleton { BloomreachCareWidgetViewModel() }
    bind<BloomreachCareWidgetDashboardUiContract>() with singleton { BloomreachCareWidgetDashboardUiContract(instance(), instance(), instance()) }

    // Unlike the other bindings, the two tasks take a fixed number as their last argument,
    // alongside the injected dependencies.
    bind<BloomreachCustomerLoginTask>() with singleton { BloomreachCustomerLoginTask(instance(), instance(), instance(), 35) }
    bind<BloomreachCustomerStartupTask>() with singleton { BloomreachCustomerStartupTask(instance(), instance(), 900) }
    bind<BloomreachAuthenticationListener>() with singleton { BloomreachAuthenticationListener() }
}
