/*
 * Holds a result code for a tutorial reset.
 */
package com.orange.omnis.main.ui.settings

internal const val RESULT_TUTORIAL_RESET = 4100
