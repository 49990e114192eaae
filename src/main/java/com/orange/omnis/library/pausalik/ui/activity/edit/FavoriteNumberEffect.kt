/*
 * One-shot events the edit view model emits so the screen can navigate or show a message once.
 */
package com.orange.omnis.library.pausalik.ui.activity.edit

sealed interface FavoriteNumberEffect {
    data object NavigateChangeNumber : FavoriteNumberEffect
    data object NavigateBack : FavoriteNumberEffect
    data class ShowMessage(val message: String) : FavoriteNumberEffect
}
