/*
 * Captures SideMenuDeepLinkHandler as a complete generic type reference for Kodein lookups.
 */
package com.orange.omnis.main.ui

class CoreMainUiModuleBinding11 : org.kodein.di.TypeReference<com.orange.omnis.main.ui.deeplinks.SideMenuDeepLinkHandler>()
