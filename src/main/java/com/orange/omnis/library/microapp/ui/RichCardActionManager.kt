/*
 * Turns a Suggestion.Action into an Android intent. URL actions open a VIEW intent, dialer actions
 * open the dialer with the number filled in, and map actions that show a location open a geo URI,
 * with a web map as fallback. treatSuggestion is the only public entry point and picks a handler
 * by type. Any other action shows a toast naming it.
 */
package com.orange.omnis.library.microapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.domain.Location
import com.orange.omnis.library.microapp.domain.MapActionData
import com.orange.omnis.library.microapp.domain.Suggestion

/**
 * Helper class which provide a central point to treat [Suggestion.Action]
 */
object RichCardActionManager {

    private fun treatDialerAction(context: Context, action: Suggestion.Action.DialerAction) {
        // ACTION_DIAL only fills in the number; the user still has to place the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel: ${action.dialerAction.getPhoneNumber()}")))
    }

    private fun treatShowLocationAction(context: Context, location: Location) {
        var uri = Uri.parse("geo:${location.latitude},${location.longitude}")
        // Example: latitude 48.8, longitude 2.3 and label Home give
        // geo:48.8,2.3?q=48.8%2C2.3(Home)&z=16, because Uri.encode escapes the comma but leaves
        // the parentheses.
        uri = Uri.parse("${uri}?q=${Uri.encode("${location.latitude},${location.longitude}(${location.label})")}&z=16")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed app handles the geo URI.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else { // User may not have a map application installed
            val gmapIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:${location.latitude}, ${location.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmapIntentUri)
            // FLAG_ACTIVITY_NEW_TASK is what Android requires to start an activity from a context
            // that is not an Activity.
            mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mapIntent)
        }
    }

    private fun treatUrlAction(context: Context, action: Suggestion.Action.UrlAction) {
        with(Intent(Intent.ACTION_VIEW, Uri.parse(action.urlAction.openUrl.url))) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Checking first shows a toast instead of letting startActivity throw
            // ActivityNotFoundException when no app can open the URL.
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            } else {
                Toast.makeText(
                        context,
                        context.getString(R.string.richcard_action_no_application),
                        Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    fun treatSuggestion(context: Context, suggestion: Suggestion.Action) {
        when {
            suggestion is Suggestion.Action.UrlAction -> {
                treatUrlAction(context, suggestion)
            }
            suggestion is Suggestion.Action.DialerAction -> {
                treatDialerAction(context, suggestion)
            }
            // Only ShowLocationAction is handled; any other MapActionData variant falls through to
            // the toast below.
            suggestion is Suggestion.Action.MapAction && suggestion.mapAction is MapActionData.ShowLocationAction -> {
                treatShowLocationAction(context,
                        suggestion.mapAction.showLocation.location)
            }
            else -> {
                Toast.makeText(context, "Not yet implemented, Action: $suggestion", Toast.LENGTH_LONG).show()
            }
        }
    }
}
