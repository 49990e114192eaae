package com.orange.omnis.main.ui

/**
 * The named subclass keeps CoreMainUiLibrariesHandler as its superclass type argument at runtime.
 */
class CoreMainUiModuleBinding12 : Ei.G_2<com.orange.omnis.main.ui.CoreMainUiLibrariesHandler>()
