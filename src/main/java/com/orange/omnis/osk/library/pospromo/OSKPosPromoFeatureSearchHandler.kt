/*
 * Search handler for the POS promo feature. A click finishes the search activity at once, then a
 * main-scope coroutine waits 300 ms and opens the input dialog if a user is logged in. Otherwise
 * it shows a login-required message dialog.
 */
package com.orange.omnis.osk.library.pospromo

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Context
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.osk.library.pospromo.dialog.OSKPosPromoDialogManager

internal class OSKPosPromoFeatureSearchHandler(
    context: Context,
    private val oskPosPromoDialogManager: OSKPosPromoDialogManager,
    private val userService: UserService
) :
    GenericSearchHandler(
        context,
        R.string.POS_Promo_OSK_search_keywords_list,
        R.string.POS_Promo_OSK_search_description,
        "POS_PROMO"
    ) {


    override fun handleSearch(): Boolean {
        return true
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Read up front, while the activity passed in is still alive, since it is finished right
        // after the launch.
        val userNotAuthenticatedMessage = context.getString(R.string.POS_Promo_OSK_error_login_is_mandatory_to_save_reference)
        // MainScope is not bound to this activity, so the coroutine keeps running after finish()
        // below.
        MainScope().launch {
            delay(300L)
            // Login state is read after the delay, at the moment the dialog is chosen, not at
            // click time.
            val isUserLogged = userService.loggedUser.value != null
            if (isUserLogged) {
                oskPosPromoDialogManager.showOSKPosPromoInputDialog()
            } else {
                oskPosPromoDialogManager.showOSKPosPromoMessageDialog(userNotAuthenticatedMessage)
            }
        }
        (context as Activity).finish()

    }


}
