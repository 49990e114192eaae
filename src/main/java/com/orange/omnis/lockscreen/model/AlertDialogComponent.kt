package com.orange.omnis.lockscreen.model

import com.orange.omnis.library.common.ui.data.UiText

/**
 * Alert dialog data model
 *
 * @property title dialog title text
 * @property message dialog message text
 * @property positiveButtonText text of the positive button
 * @property negativeButtonText text of the negative button
 */
data class AlertDialogComponent(
    val title: UiText,
    val message: UiText,
    val positiveButtonText: UiText? = null,
    val negativeButtonText: UiText? = null
)
