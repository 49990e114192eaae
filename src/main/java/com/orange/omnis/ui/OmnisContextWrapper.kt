/*
 * Applies a locale to a context's configuration and returns a wrapper around a context built from
 * that configuration.
 */
package com.orange.omnis.ui

import android.content.Context
import android.content.ContextWrapper
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.extension.systemLocale
import java.util.Locale

/**
 *  A [Context] wrapper for language changes.
 *  [wrap] returns the context to use, based on the provided [Locale].
 */
class OmnisContextWrapper @InternalApi constructor(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            val resources = context.resources
            val configuration = resources.configuration
            // Only the language is compared, so en_US against en_GB counts as unchanged. In that
            // case neither the JVM default nor the configuration locale is touched.
            if (configuration.systemLocale.language != locale.language) {
                Locale.setDefault(locale)
                configuration.systemLocale = locale
            }
            // This runs even when the locale was unchanged, and it writes the configuration into
            // the original context's resources as well.
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return OmnisContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
