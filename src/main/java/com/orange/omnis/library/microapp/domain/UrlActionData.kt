/*
 * Holds the URL that a URL suggestion action asks to open, nested under openUrl.
 */
package com.orange.omnis.library.microapp.domain

data class UrlActionData(val openUrl: OpenUrl) {
    data class OpenUrl(val url: String)
}
