/*
 * Registers the care widget's domain layer in Kodein. It binds a synchronized singleton of
 * CareWidgetPreferences, built on the container's SharedPreferences. It also binds a synchronized
 * singleton CareWidgetService backed by CareWidgetServiceImpl. The service factory takes the
 * preferences singleton from the same container, so both use one preferences object.
 * Authentication, care, user and network services are required dependencies. Singletons are
 * created on first retrieval, so a missing required binding only fails at that moment.
 */
package com.orange.omnis.universe.care.widget.domain

import org.kodein.di.TypeReference
import org.kodein.di.TT

import android.content.SharedPreferences

import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.bindings.Singleton

import org.kodein.di.Kodein

internal object CareWidgetDomainModuleInit : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder) {
        // Singleton binding: scope, context type, created type, no ref maker, synchronized
        kodein.Bind(TT(object : TypeReference<CareWidgetPreferences>() {}), null, null).with(
                Singleton(
                        kodein.scope,
                        kodein.contextType,
                        TT(object : TypeReference<CareWidgetPreferences>() {}),
                        null,
                        true
                ) { CareWidgetPreferences(dkodein.Instance(TT(object : TypeReference<SharedPreferences>() {}), null)) }
        )
        // Authentication configuration and invoices service are optional dependencies
        kodein.Bind(TT(object : TypeReference<CareWidgetService>() {}), null, null).with(
                Singleton(
                        kodein.scope,
                        kodein.contextType,
                        TT(object : TypeReference<CareWidgetServiceImpl>() {}),
                        null,
                        true
                ) {
                    // Arguments are passed by position, so their order must match the
                    // CareWidgetServiceImpl constructor. The two InstanceOrNull lookups give null
                    // instead of failing when nothing is bound.
                    CareWidgetServiceImpl(
                            dkodein.Instance(TT(object : TypeReference<AuthenticationService>() {}), null),
                            dkodein.InstanceOrNull(TT(object : TypeReference<AuthenticationConfiguration>() {}), null),
                            dkodein.Instance(TT(object : TypeReference<CareService>() {}), null),
                            dkodein.InstanceOrNull(TT(object : TypeReference<InvoicesService>() {}), null),
                            dkodein.Instance(TT(object : TypeReference<UserService>() {}), null),
                            dkodein.Instance(TT(object : TypeReference<NetworkManager>() {}), null),
                            dkodein.Instance(TT(object : TypeReference<CareWidgetPreferences>() {}), null)
                    )
                }
        )
    }
}

/**
 * This is internal, so code outside this module reaches it through getCareWidgetModule.
 */
internal val careWidgetDomainModule = Kodein.Module("careWidgetDomainModule", init = CareWidgetDomainModuleInit)
