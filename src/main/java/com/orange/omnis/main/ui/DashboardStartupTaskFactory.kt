package com.orange.omnis.main.ui
import org.kodein.di.TT

internal object DashboardStartupTaskFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.startuptasks.DashboardStartupTask>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.startuptasks.DashboardStartupTask> {

    override fun invoke(singleton: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.startuptasks.DashboardStartupTask {
        // The constant 40 is passed unchanged as the second argument. Only the context is
        // looked up here.
        return com.orange.omnis.main.ui.startuptasks.DashboardStartupTask(singleton.dkodein.Instance(TT(object : org.kodein.di.TypeReference<android.content.Context>() {}), null), 40)
    }
}
