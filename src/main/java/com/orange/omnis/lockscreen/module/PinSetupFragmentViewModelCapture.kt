/*
 * Subclassing Kodein's TypeReference captures the PinSetupFragmentViewModel type as a reusable
 * type token.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel

internal class PinSetupFragmentViewModelCapture : TypeReference<PinSetupFragmentViewModel>()
