/*
 * Splits the query on & and then at the first =, so a null query gives null. A key without = maps
 * to itself, the last duplicate wins, and values are not URL-decoded.
 */
package com.orange.omnis.ui.extension

import java.net.URL

fun URL.findParameterValue(parameterName: String) =
    query?.split('&')?.associate { it.substringBefore("=") to it.substringAfter("=") }?.get(parameterName)
