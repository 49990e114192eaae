/*
 * Kodein singleton factory for BiometryProviderImpl.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import android.app.Application

import com.orange.omnis.lockscreen.BiometryProviderImpl

internal object BiometryProviderImplFactory : (NoArgSimpleBindingKodein<*>) -> BiometryProviderImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): BiometryProviderImpl =
        BiometryProviderImpl(singleton.instance<Application>().applicationContext)
}
