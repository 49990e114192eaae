/*
 * Kodein type token that captures the view-model type for dependency lookups.
 */
package com.orange.omnis.library.pausalik.ui.activity

import org.kodein.di.TypeReference

internal class PausalikOverallViewModelTypeCapture : TypeReference<PausalikOverallViewModel>()
