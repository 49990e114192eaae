/*
 * Subclassing Kodein's TypeReference captures the LockscreenFeature type as a reusable type token.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.contract.LockscreenFeature

internal class LockscreenFeatureCapture : TypeReference<LockscreenFeature>()
