/*
 * Adds a vertical spacing decoration to a RecyclerView, first resolving the dimension resource to
 * whole pixels.
 */
package com.orange.omnis.ui.extension

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.recyclerview.decoration.VerticalSpaceItemDecoration

fun RecyclerView.addVerticalSpaceBetweenItems(@DimenRes spaceRes: Int) {
    addItemDecoration(
        VerticalSpaceItemDecoration(
            resources.getDimensionPixelSize(spaceRes)
        )
    )
}
