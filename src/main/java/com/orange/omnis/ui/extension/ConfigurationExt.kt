package com.orange.omnis.ui.extension

import android.content.res.Configuration
import java.util.Locale

/**
 * The configuration's locale: the first of its locale list; setting it makes the given locale the
 * only one.
 */
var Configuration.systemLocale: Locale
    get() = locales[0]
    set(value) = setLocale(value)
