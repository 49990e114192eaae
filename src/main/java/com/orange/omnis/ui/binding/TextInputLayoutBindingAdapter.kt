/*
 * Binding adapters that set or clear a TextInputLayout's error from a string resource id or plain
 * text. They also show the end icon only when the bound password is non-empty.
 */
package com.orange.omnis.ui.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("errorMessage")
    fun setErrorMessage(textInputLayout: TextInputLayout, errorMessage: Int?) {
        // A null id leaves the error unchanged, 0 clears it, and any other value is resolved as a
        // string resource.
        errorMessage?.let {
            if (it == 0) {
                textInputLayout.error = null
            } else {
                textInputLayout.error = textInputLayout.context.getString(errorMessage)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("errorMessage")
    fun setErrorMessage(textInputLayout: TextInputLayout, errorMessage: String?) {
        // A null string clears the error.
        textInputLayout.error = errorMessage
    }

    @JvmStatic
    @BindingAdapter("endIconVisibility")
    fun setEndIconVisibility(textInputLayout: TextInputLayout, password: String?) {
        // A null or empty password hides the end icon.
        textInputLayout.isEndIconVisible = !password.isNullOrEmpty()
    }
}
