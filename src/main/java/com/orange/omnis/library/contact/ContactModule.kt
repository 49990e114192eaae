/*
 * Registers the contacts data layer with Kodein: every ContactService request builds a new
 * ContactFetcher from an injected instance, and the UI contact bindings are imported alongside it.
 */
package com.orange.omnis.library.contact

import com.orange.omnis.library.contact.data.ContactFetcher
import com.orange.omnis.library.contact.domain.ContactService
import com.orange.omnis.library.contact.ui.uiContactModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

val contactModule = Kodein.Module("contactModule") {
    bind<ContactService>() with provider { ContactFetcher(instance()) }
    import(uiContactModule)
}
