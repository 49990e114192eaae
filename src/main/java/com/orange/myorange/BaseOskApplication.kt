/*
 * Provides the shared application base: after the parent's startup, it builds and immediately
 * discards one WebView if the device reports WebView support. It also holds a fixed list of Kodein
 * modules that subclasses combine with their own.
 */
package com.orange.myorange

import android.webkit.WebView
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.library.authentication.getAuthenticationModule
import com.orange.omnis.universe.ace.getAceModule
import com.orange.omnis.universe.care.getCareModule
import com.orange.omnis.universe.care.options.getOptionsModule
import com.orange.omnis.universe.prospect.getProspectModule
import org.kodein.di.Kodein

abstract class BaseOskApplication : OmnisApplication() {

    override fun onCreate() {
        super.onCreate()
        // Creates and destroys a WebView once when the device supports WebView
        if (packageManager.hasSystemFeature(FEATURE_WEBVIEW)) {
            WebView(this).destroy()
        }
    }

    /**
     * Built once per application instance during construction; OSKApplication places this list
     * first in its kodeinModules.
     */
    val baseModules: List<Kodein.Module> = listOf(
            // Module dedicated to Prospect.
            getProspectModule(),
            getCareModule(),
            getOptionsModule(),
            getAuthenticationModule(),
            getAceModule()
    )

    companion object {
        private const val FEATURE_WEBVIEW = "android.software.webview"
    }
}
