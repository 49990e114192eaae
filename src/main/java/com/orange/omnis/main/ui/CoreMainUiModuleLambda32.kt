package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda32 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.startuptasks.DashboardStartupTask>(1), Function1<Gi.m_2<*>, com.orange.omnis.main.ui.startuptasks.DashboardStartupTask> {

    override fun invoke(singleton: Gi.m_2<*>): com.orange.omnis.main.ui.startuptasks.DashboardStartupTask {
        // The constant 40 is passed unchanged as the second argument. Only the configuration is
        // looked up here.
        return com.orange.omnis.main.ui.startuptasks.DashboardStartupTask(singleton.d().c(Ei.K_2.a(object : Ei.G_2<com.orange.omnis.config.OmnisConfiguration>() {}), null), 40)
    }
}
