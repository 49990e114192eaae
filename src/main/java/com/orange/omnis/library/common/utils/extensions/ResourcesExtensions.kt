/*
 * Returns the locale that the configuration's getLocale extension gives for these resources.
 */
package com.orange.omnis.library.common.utils.extensions

import android.content.res.Resources
import java.util.Locale

@Suppress("DEPRECATION")
fun Resources.getSystemLocale(): Locale = configuration.getLocale()
