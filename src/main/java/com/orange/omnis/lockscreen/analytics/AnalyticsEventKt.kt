/*
 * Top-level constant holding the string key biometry_type for analytics use.
 */
package com.orange.omnis.lockscreen.analytics

const val KEY_BIOMETRY_TYPE = "biometry_type"
