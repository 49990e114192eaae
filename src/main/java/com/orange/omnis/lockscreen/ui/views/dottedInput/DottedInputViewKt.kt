/*
 * Holds the default PIN length and a visibility check that treats null as hidden.
 */
@file:JvmName("DottedInputViewKt")

package com.orange.omnis.lockscreen.ui.views.dottedInput

internal const val DEFAULT_PIN_LENGTH = 4

fun DottedInputView.PinVisibility?.isVisible(): Boolean = this == DottedInputView.PinVisibility.VISIBLE
