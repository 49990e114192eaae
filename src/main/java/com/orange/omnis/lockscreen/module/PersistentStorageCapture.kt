/*
 * Subclassing Kodein's TypeReference captures the PersistentStorage type as a reusable type token.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.storage.PersistentStorage

internal class PersistentStorageCapture : TypeReference<PersistentStorage>()
