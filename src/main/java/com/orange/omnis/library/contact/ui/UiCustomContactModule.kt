/*
 * A Kodein module that binds nothing and allows silent overrides.
 */
package com.orange.omnis.library.contact.ui

import org.kodein.di.Kodein

internal val uiCustomContactModule = Kodein.Module(allowSilentOverride = true) {
}
