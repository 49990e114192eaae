package com.orange.omnis.main.ui

internal object CoreMainUiModuleLambda33 : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.utilities.SheetSwipeObservable>(1), Function1<Gi.m_2<*>, com.orange.omnis.main.ui.utilities.SheetSwipeObservable> {

    /**
     * Takes no dependencies and ignores its argument, so each call builds a new instance.
     */
    override fun invoke(singleton: Gi.m_2<*>): com.orange.omnis.main.ui.utilities.SheetSwipeObservable {
        return com.orange.omnis.main.ui.utilities.SheetSwipeObservable()
    }
}
