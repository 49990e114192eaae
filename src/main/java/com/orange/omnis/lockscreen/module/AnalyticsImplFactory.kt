package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instanceOrNull

import com.orange.omnis.lockscreen.analytics.AnalyticsImpl

internal object AnalyticsImplFactory : (NoArgBindingKodein<*>) -> AnalyticsImpl {
    /**
     * instanceOrNull passes null when nothing is bound, which makes analytics optional here.
     */
    override fun invoke(singleton: NoArgBindingKodein<*>): AnalyticsImpl =
        AnalyticsImpl(singleton.instanceOrNull())
}
