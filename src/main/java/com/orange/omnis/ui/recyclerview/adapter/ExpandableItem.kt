/*
 * Holds the display data for one expandable row; every field has a default, so a row can be built
 * with no arguments.
 */
package com.orange.omnis.ui.recyclerview.adapter

import androidx.annotation.ColorRes
import com.orange.omnis.ui.R

class ExpandableItem(
    val title: String? = null,
    val subtitle: String? = null,
    val info: String? = null,
    @ColorRes val infoColorRes: Int = R.color.text_default,
    val imageType: ImageType = ImageType.None,
    val expandedByDefault: Boolean = false
)
