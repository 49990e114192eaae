/*
 * Kodein singleton factory that builds AnalyticsImpl; its argument is whatever the container
 * resolves by type, or null when nothing is bound.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instanceOrNull

import com.orange.omnis.lockscreen.analytics.AnalyticsImpl

internal object AnalyticsImplFactory : (NoArgSimpleBindingKodein<*>) -> AnalyticsImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AnalyticsImpl =
        AnalyticsImpl(singleton.instanceOrNull())
}
