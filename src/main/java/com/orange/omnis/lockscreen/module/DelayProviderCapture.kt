/*
 * Subclassing Kodein's TypeReference captures the DelayProvider type as a reusable type token.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.delay.DelayProvider

internal class DelayProviderCapture : TypeReference<DelayProvider>()
