/*
 * Declares two constants whose values match their own names.
 */
package com.orange.omnis.library.microapp.domain

const val ARGUMENT_FROM = "ARGUMENT_FROM"
const val ARGUMENT_TO = "ARGUMENT_TO"
