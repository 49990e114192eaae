/*
 * Subclassing Kodein's TypeReference captures the LockscreenFeatureSearchHandler type as a
 * reusable type token for the container.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.search.LockscreenFeatureSearchHandler

internal class LockscreenFeatureSearchHandlerCapture : TypeReference<LockscreenFeatureSearchHandler>()
