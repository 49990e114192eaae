/*
 * Pairs an icon and a text, in the shared UiImage and UiText forms, for an informational box.
 */
package com.orange.omnis.primastarterpack.ui.common

import com.orange.omnis.library.common.ui.data.UiImage
import com.orange.omnis.library.common.ui.data.UiText

data class InfoBox(
    val icon: UiImage,
    val text: UiText
)
