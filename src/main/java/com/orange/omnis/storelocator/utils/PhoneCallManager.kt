/*
 * Opens the phone app for a given number, either placing the call directly or only filling in the
 * dialer. A refused permission is reported in a snackbar on the given root view.
 */
package com.orange.omnis.storelocator.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.orange.omnis.ui.component.CustomSnackbar

class PhoneCallManager(private val context: Context, private val rootView: View) {

    fun launchCallOrDial(number: String, isCall: Boolean) {
        try {
            if (isCall) {
                context.startActivity(Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$number")
                ))
            } else {
                context.startActivity(Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$number")
                ))
            }
        } catch (e: SecurityException) {
            // Without the call permission, ACTION_CALL makes startActivity throw
            // SecurityException, and its text is shown here rather than propagated.
            CustomSnackbar().show(context, rootView, e.toString(), 6000)
        }
    }
}
