package com.orange.omnis.main.ui

/**
 * The named subclass keeps SideMenuUniverse as its superclass type argument at runtime.
 */
class CoreMainUiModuleBinding1 : Ei.G_2<com.orange.omnis.main.ui.sidemenu.SideMenuUniverse>()
