/*
 * Registers outage dialog UI bindings in Kodein, pulling in the domain module first. Each request
 * for the view model builds a new one from the container's repository and analytics logger, while
 * the startup task is created once and reused.
 */
package com.orange.omnis.outagedialog.ui

import android.content.Context
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.outagedialog.data.OutageDialogRepository
import com.orange.omnis.outagedialog.domain.outageDialogDomainModule
import com.orange.omnis.outagedialog.ui.activity.OutageDialogViewModel
import com.orange.omnis.outagedialog.ui.startup.OutageDialogStartupTask
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val outageDialogUiModule = Kodein.Module(name = "outageDialogUiModule") {
    import(outageDialogDomainModule)
    // Bound with the class name as its tag, so lookups must pass that same tag.
    bind<OutageDialogViewModel>(OutageDialogViewModel::class.java.name) with provider {
        OutageDialogViewModel(
            instance<OutageDialogRepository>(),
            instance<AnalyticsLogger>()
        )
    }
    bind<OutageDialogStartupTask>() with singleton {
        OutageDialogStartupTask(instance<Context>(), 41)
    }
}
