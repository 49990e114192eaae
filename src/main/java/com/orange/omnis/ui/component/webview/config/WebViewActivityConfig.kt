package com.orange.omnis.ui.component.webview.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contextual configuration of a web view screen.
 */
@Parcelize
data class WebViewActivityConfig(
    /**
     * The URL loaded into the WebView.
     */
    val contentSource: String?,

    /**
     * The title of the toolbar.
     *
     * Optional.
     */
    val toolbarTitle: String? = null,

    /**
     * Additional headers to be added to the WebView requests.
     *
     * Optional.
     */
    val additionalHttpHeaders: Map<String, String>? = null,

    /**
     * Additional cookies to add to the WebView.
     *
     * Optional.
     */
    val additionalCookies: List<Pair<String, String>>? = null,

    /**
     * Whether the screen is launched from the end. True by default.
     */
    val isLaunchedFromEnd: Boolean = true
) : Parcelable
