package com.orange.omnis.library.common.utils.extensions

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Only the first, highest-priority locale of the list is returned.
 */
fun Configuration.getLocale(): Locale = locales[0]

/**
 * The same locale as the currentLocale property, for the callers that ask for it as a function.
 */
fun Context.getCurrentLocale(): Locale = resources.configuration.getLocale()
