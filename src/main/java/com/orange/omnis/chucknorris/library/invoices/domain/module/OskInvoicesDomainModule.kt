/*
 * Registers the invoices domain objects in Kodein as singletons. One `OskInvoicesApi`, built from
 * the authenticated HTTP client, feeds every repository. The invoices repository is shared between
 * its implementation and interface bindings. Payment bindings and the plan type provider draw
 * their dependencies from the container when first requested.
 */
package com.orange.omnis.chucknorris.library.invoices.domain.module

import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.domain.OskInvoicesApi
import com.orange.omnis.chucknorris.library.invoices.domain.PlanTypeProviderImpl
import com.orange.omnis.chucknorris.library.invoices.domain.repository.InvoicesRepositoryImpl
import com.orange.omnis.chucknorris.library.invoices.domain.repository.PaymentRepositoryImpl
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentMethodsRepository
import com.orange.omnis.chucknorris.library.invoices.repository.PaymentRepository
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ecare.EcareSessionCache
import com.orange.omnis.flamingo.flamingoModule
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The module name passed here differs slightly from the property name. Any lookup by name must use
 * the string.
 */
val oskInvoicesDomainModule = Kodein.Module(name = "oskInvoiceDomainModule") {

    // `importOnce` skips the import if another module has already imported `flamingoModule`, so
    // including both does not fail on duplicate bindings.
    importOnce(flamingoModule)

    bind<OskInvoicesApi>() with singleton {
        // Only the client bound under the tag "AuthenticationHttpClient" is used. An untagged
        // `ApiHttpClient` binding would not satisfy this.
        val apiHttpClient: ApiHttpClient by kodein.instance(tag = "AuthenticationHttpClient")
        apiHttpClient.buildApi(OskInvoicesApi::class.java)
    }

    // Bound by its concrete type so that the interface binding below can resolve to this same
    // instance.
    bind<InvoicesRepositoryImpl>() with singleton {
        InvoicesRepositoryImpl(
            invoicesApi = instance<OskInvoicesApi>(),
            ecareSessionCache = instance<EcareSessionCache>()
        )
    }

    // The view models take the repository by its interface: the same instance.
    bind<InvoicesRepository>() with singleton { instance<InvoicesRepositoryImpl>() }

    // Each of these two bindings creates its own `PaymentRepositoryImpl`.
    // `PaymentMethodsRepository` and `PaymentRepository` therefore get separate instances that
    // share only the API object.
    bind<PaymentMethodsRepository>() with singleton {
        PaymentRepositoryImpl(
            invoicesApi = instance<OskInvoicesApi>(),
        )
    }

    // This is a separate singleton from the `PaymentMethodsRepository` instance above.
    bind<PaymentRepository>() with singleton {
        PaymentRepositoryImpl(
            invoicesApi = instance<OskInvoicesApi>(),
        )
    }

    // `UserService` and `CareService` must be bound by other modules in the same container.
    bind<PlanTypeProvider>() with singleton {
        PlanTypeProviderImpl(
            userService = instance<UserService>(),
            careService = instance<CareService>(),
        )
    }
}
