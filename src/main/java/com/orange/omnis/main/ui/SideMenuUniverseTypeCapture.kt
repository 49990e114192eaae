/*
 * Captures SideMenuUniverse as a complete generic type reference for Kodein lookups.
 */
package com.orange.omnis.main.ui

class SideMenuUniverseTypeCapture : org.kodein.di.TypeReference<com.orange.omnis.main.ui.sidemenu.SideMenuUniverse>()
