package com.orange.omnis.osk.universe.love.ui.callback

import org.kodein.di.TypeReference

import androidx.lifecycle.ViewModelProvider

// Captures the ViewModelProvider.Factory type for the DI lookup.
class ViewModelFactoryCapture : TypeReference<ViewModelProvider.Factory>()
