package com.orange.omnis.library.common.utils.extensions

import android.content.res.Configuration
import java.util.Locale

/**
 * Only the first, highest-priority locale of the list is returned.
 */
fun Configuration.getLocale(): Locale = locales[0]
