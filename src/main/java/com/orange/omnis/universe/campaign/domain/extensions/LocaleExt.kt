/*
 * Matches any locale whose language code is "sk", ignoring case.
 */
package com.orange.omnis.universe.campaign.domain.extensions

import java.util.Locale

fun Locale.isSlovak(): Boolean = language.equals("sk", ignoreCase = true)
