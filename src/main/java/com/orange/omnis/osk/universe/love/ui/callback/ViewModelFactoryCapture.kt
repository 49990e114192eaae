package com.orange.omnis.osk.universe.love.ui.callback

import org.kodein.di.TypeReference as G_2

import androidx.lifecycle.ViewModelProvider

// Captures the ViewModelProvider.Factory type for the DI lookup.
class ViewModelFactoryCapture : G_2<ViewModelProvider.Factory>()
