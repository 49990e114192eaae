/*
 * Declares an interface with two members: one returns an Intent built from a given Context, and
 * one returns nothing and takes no arguments; it holds no state.
 */
package com.orange.omnis.library.osknotificationsconsent.uicontract

import android.content.Context
import android.content.Intent

interface OSKNotificationsConsentUiContract {
    fun getNotificationsConsentRedirectScreenIntent(context: Context): Intent
    fun openPushNotificationsConsentInWebView()
}
