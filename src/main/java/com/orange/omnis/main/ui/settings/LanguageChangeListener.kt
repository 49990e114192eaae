/*
 * Callback contract for being told which Locale was newly selected.
 */
package com.orange.omnis.main.ui.settings

import java.util.Locale

interface LanguageChangeListener {
    fun onLanguageChange(locale: Locale)
}
