/*
 * Kodein module that imports the B2B info domain bindings, then wires the login task and the
 * activity's view model from injected instances.
 */
package com.orange.omnis.library.b2binfo.ui.module

import com.orange.omnis.library.b2binfo.domain.module.b2bInfoDomainModule
import com.orange.omnis.library.b2binfo.ui.activity.B2bInfoViewModel
import com.orange.omnis.library.b2binfo.ui.login.B2bInfoLoginTask
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val b2bInfoUiModule = Kodein.Module("b2bInfoUiModule") {
    import(b2bInfoDomainModule)
    // Singleton, so a single task instance holds the callback that process stores.
    bind<B2bInfoLoginTask>() with singleton {
        B2bInfoLoginTask(
            context = instance(),
            careService = instance(),
            b2bInfoRepository = instance(),
            order = 11
        )
    }
    // Provider builds a new view model on each lookup, bound under a tag equal to the class name.
    bind<B2bInfoViewModel>(tag = B2bInfoViewModel::class.java.name) with provider {
        B2bInfoViewModel(
            b2BInfoRepository = instance(),
            b2bInfoActivityObservables = allInstances(),
            aceService = instance()
        )
    }
}
