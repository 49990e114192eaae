package com.orange.omnis.chucknorris.library.invoices.extensions

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.desc

import android.content.Context

/**
 * Localise a StringResource to a String using the given context.
 */
internal fun StringResource.localized(context: Context): String {
    val stringDesc = this.desc()
    // Resolved through the given context, so its locale decides the text.
    return stringDesc.toString(context)
}
