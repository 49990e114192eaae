/*
 * Kodein bindings for the contact UI. Each request gets a new ContactListViewModel built with an
 * injected ContactService, and a new ContactListFragment. Silent override lets these replace
 * existing bindings.
 */
package com.orange.omnis.library.contact.ui

import org.kodein.di.Kodein
import org.kodein.di.android.x.bindViewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

internal val uiContactModule = Kodein.Module(allowSilentOverride = true) {
    bindViewModel<ContactListViewModel>() with provider { ContactListViewModel(instance()) }
    bind<ContactListFragment>() with provider { ContactListFragment() }
}
