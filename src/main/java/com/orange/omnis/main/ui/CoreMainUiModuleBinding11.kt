package com.orange.omnis.main.ui

/**
 * The named subclass keeps SideMenuDeepLinkHandler as its superclass type argument at runtime.
 */
class CoreMainUiModuleBinding11 : Ei.G_2<com.orange.omnis.main.ui.deeplinks.SideMenuDeepLinkHandler>()
