/*
 * Makes the edit text bold when its bound value has non-blank content, and normal when that value
 * is null, empty or blank.
 */
package com.orange.omnis.ui.binding

import android.graphics.Typeface
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText

object TextInputEditTextBindingAdapter {

    @JvmStatic
    @BindingAdapter("typefaceStyle")
    fun setTypefaceStyle(textInputEditText: TextInputEditText, editTextValue: String?) {
        val typefaceStyle = if (editTextValue.isNullOrBlank()) Typeface.NORMAL else Typeface.BOLD
        // A null typeface keeps the default family and changes only the style.
        textInputEditText.setTypeface(null, typefaceStyle)
    }
}
