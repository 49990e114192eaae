/*
 * Kodein module that wires the POS promo feature as singletons. Two API interfaces feed the
 * repository, together with UserService. The repository and Application build the dialog state
 * manager, which backs the dialog manager. The search handler uses that same dialog manager and
 * UserService. UserService, Application, Context and the named HTTP client must be bound in
 * another module.
 */
package com.orange.omnis.osk.library.pospromo

import android.app.Application
import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.osk.library.pospromo.api.OSKPosPromoApi
import com.orange.omnis.osk.library.pospromo.api.OSKPosPromoApiClient
import com.orange.omnis.osk.library.pospromo.api.SSOTokenOperationsApi
import com.orange.omnis.osk.library.pospromo.dialog.OSKPosPromoDialogManager
import com.orange.omnis.osk.library.pospromo.dialog.OSKPosPromoDialogStateManager
import com.orange.omnis.osk.library.pospromo.repository.OSKPosPromoRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val oskPosPromoModule = Kodein.Module("oskPosPromoModule") {

    bind<SSOTokenOperationsApi>() with singleton {
        // Resolved by the tag "AuthenticationHttpClient", so a binding with that exact tag must
        // exist.
        val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
        apiHttpClient.buildApi(SSOTokenOperationsApi::class.java)
    }

    bind<OSKPosPromoApi>() with singleton {
        // A fresh client is built here, but the singleton scope means this runs only on first
        // request.
        val oskPosPromoApiClient = OSKPosPromoApiClient()
        oskPosPromoApiClient.buildApi(OSKPosPromoApi::class.java)
    }

    bind<OSKPosPromoRepository>() with singleton {
        OSKPosPromoRepository(
            instance<SSOTokenOperationsApi>(),
            instance<OSKPosPromoApi>(),
            instance<UserService>()
        )
    }

    bind<OSKPosPromoDialogStateManager>() with singleton {
        OSKPosPromoDialogStateManager(
            instance<OSKPosPromoRepository>(),
            instance<Application>()
        )
    }

    bind<OSKPosPromoDialogManager>() with singleton {
        OSKPosPromoDialogManager(
            instance<OSKPosPromoDialogStateManager>()
        )
    }

    // Shares the singleton dialog manager, so dialogs opened from search use the same state
    // manager as other callers.
    bind<OSKPosPromoFeatureSearchHandler>() with singleton {
        OSKPosPromoFeatureSearchHandler(
            instance<Context>(),
            instance<OSKPosPromoDialogManager>(),
            instance<UserService>()
        )
    }

}

/**
 * Java callers see this getter as oskPosPromoModuleOf instead of getOskPosPromoModule.
 */
@JvmName("oskPosPromoModuleOf")
fun getOskPosPromoModule() = oskPosPromoModule
