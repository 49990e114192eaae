/*
 * Maps the view model's PIN visibility onto the dotted input view's matching enum, value for
 * value.
 */
package com.orange.omnis.lockscreen.extensions

import com.orange.omnis.lockscreen.BasePinViewModel
import com.orange.omnis.lockscreen.ui.views.dottedInput.DottedInputView

internal fun BasePinViewModel.PinVisibility.toViewPinVisibility() = when (this) {
    BasePinViewModel.PinVisibility.VISIBLE -> DottedInputView.PinVisibility.VISIBLE
    BasePinViewModel.PinVisibility.INVISIBLE -> DottedInputView.PinVisibility.INVISIBLE
}
