/*
 * Applies a text appearance style resource to an AppCompat button by delegating to
 * setTextAppearance.
 */
package com.orange.omnis.ui.extension

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

fun AppCompatButton.setTextAppearanceCompat(context: Context, resId: Int) =
    setTextAppearance(resId)
