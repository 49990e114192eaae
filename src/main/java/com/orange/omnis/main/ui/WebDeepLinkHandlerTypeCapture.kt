/*
 * Captures WebDeepLinkHandler as a complete generic type reference for Kodein lookups.
 */
package com.orange.omnis.main.ui

internal class WebDeepLinkHandlerTypeCapture : org.kodein.di.TypeReference<com.orange.omnis.main.ui.deeplinks.WebDeepLinkHandler>()
