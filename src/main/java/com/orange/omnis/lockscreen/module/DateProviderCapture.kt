/*
 * Subclassing Kodein's TypeReference captures the DateProvider type as a reusable type token.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.TypeReference

import com.orange.omnis.lockscreen.common.DateProvider

internal class DateProviderCapture : TypeReference<DateProvider>()
