/*
 * Captures CoreMainUiLibrariesHandler as a complete generic type reference for Kodein lookups.
 */
package com.orange.omnis.main.ui

internal class CoreMainUiLibrariesHandlerTypeCapture : org.kodein.di.TypeReference<com.orange.omnis.main.ui.CoreMainUiLibrariesHandler>()
