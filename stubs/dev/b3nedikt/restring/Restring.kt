// Stand-in for the Restring library (dev.b3nedikt.restring, not served): keeps strings and plurals
// given at run time per locale, and hands out contexts and resources that answer them before the
// APK's own. Only the members that the app calls.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

enum class PluralKeyword { ZERO, ONE, TWO, FEW, MANY, OTHER }

object Restring {

    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()
    private val quantityStrings = mutableMapOf<Locale, MutableMap<String, Map<PluralKeyword, CharSequence>>>()

    var locale: Locale = Locale.getDefault()

    fun init(context: Context) {
        locale = context.resources.configuration.locales[0]
    }

    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { mutableMapOf() }.putAll(strings)
    }

    fun putQuantityStrings(locale: Locale, quantityStrings: Map<String, Map<PluralKeyword, CharSequence>>) {
        this.quantityStrings.getOrPut(locale) { mutableMapOf() }.putAll(quantityStrings)
    }

    fun wrapContext(context: Context): Context = object : ContextWrapper(context) {
        private val wrapped by lazy { wrapResources(context, context.resources) }
        override fun getResources(): Resources = wrapped
    }

    @Suppress("DEPRECATION")
    fun wrapResources(context: Context?, resources: Resources): Resources =
        if (resources is RestringResources) resources else RestringResources(resources)

    // The base's class loader and implementation, as the framework builds an app's resources: the
    // public constructor takes the system class loader, which under Robolectric is not the sandbox's
    // (a ProgressBar's framework drawable, inflated by class name, then fails to load)
    private class RestringResources(val base: Resources) : Resources(base.classLoader) {
        init { impl = base.impl }

        private fun name(id: Int) = runCatching { getResourceEntryName(id) }.getOrNull()

        override fun getText(id: Int): CharSequence =
            name(id)?.let { strings[locale]?.get(it) } ?: super.getText(id)

        override fun getString(id: Int): String = getText(id).toString()

        override fun getQuantityText(id: Int, quantity: Int): CharSequence {
            val keyword = if (quantity == 1) PluralKeyword.ONE else PluralKeyword.OTHER
            return name(id)?.let { quantityStrings[locale]?.get(it) }
                ?.let { it[keyword] ?: it[PluralKeyword.OTHER] } ?: super.getQuantityText(id, quantity)
        }
    }
}
