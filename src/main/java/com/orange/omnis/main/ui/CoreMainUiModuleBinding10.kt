package com.orange.omnis.main.ui

/**
 * The named subclass keeps WebDeepLinkHandler as its superclass type argument at runtime.
 */
class CoreMainUiModuleBinding10 : Ei.G_2<com.orange.omnis.main.ui.deeplinks.WebDeepLinkHandler>()
