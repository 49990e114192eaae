/*
 * Hands web links and email addresses to other apps through implicit intents. Before opening a
 * link, it looks up NetworkManager from the application's Kodein container; on a cellular
 * connection it asks the user to confirm in a dialog, and otherwise the link opens at once. Email
 * goes through a chooser whose SEND intent is limited by a mailto selector.
 */
package com.orange.omnis.storelocator.utils.clustering

import org.kodein.di.TT
import org.kodein.di.DKodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog

import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.storelocator.ui.R

class InteractionUtil {

    companion object {

        fun launchWebUrl(context: Context, url: String?) {
            // A local helper lets the dialog button and the direct path share one launch, and a
            // null url does nothing. NEW_TASK lets a non-Activity context start the viewer.
            fun launchUrl(context: Context, url: String?) {
                url?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }

            // Resolves the NetworkManager from the application's Kodein container
            val networkManager = (context.applicationContext as KodeinAware).kodein.direct.Instance(TT(NetworkManager::class.java))

            // The positive button launches the link only after the user confirms; the close button
            // is given no action of its own.
            if (networkManager.isCellularTransport()) {
                val openLinkDialog = MaterialDialog(context)
                openLinkDialog.title(R.string.consumption_store_locator_launch_url_title)
                openLinkDialog.message(R.string.consumption_store_locator_launch_url_message)
                openLinkDialog.positiveButton(R.string.consumption_store_locator_btn_confirm,
                    click = { launchUrl(context, url) }
                )
                openLinkDialog.negativeButton(R.string.consumption_store_locator_btn_close)
                openLinkDialog.show()
            } else launchUrl(context, url)
        }

        fun sendEmail(context: Context, email: Array<String>?) {
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.data = Uri.parse("mailto:")

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, email)
            // The selector keeps the chooser to apps that handle mailto:, while the SEND intent
            // carries the recipient array.
            emailIntent.selector = emailSelectorIntent

            try {
                context.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        ""
                    )
                )
            } catch (e: ActivityNotFoundException) {
                //TODO: Handle case where no email app is available
            }
        }
    }
}
