/*
 * Supplies a new SheetSwipeObservable to Kodein each time invoke runs. It needs nothing from the
 * binding context, so no lookups are made.
 */
package com.orange.omnis.main.ui

internal object SheetSwipeObservableFactory : kotlin.jvm.internal.Lambda<com.orange.omnis.main.ui.utilities.SheetSwipeObservable>(1), Function1<org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, com.orange.omnis.main.ui.utilities.SheetSwipeObservable> {

    override fun invoke(singleton: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): com.orange.omnis.main.ui.utilities.SheetSwipeObservable {
        return com.orange.omnis.main.ui.utilities.SheetSwipeObservable()
    }
}
