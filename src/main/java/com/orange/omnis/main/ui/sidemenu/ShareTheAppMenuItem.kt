/*
 * Side-menu entry that opens a system chooser for sharing a plain-text message about the app. The
 * intent is built in a companion function, so code outside the menu can call it too.
 */
package com.orange.omnis.main.ui.sidemenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Telephony

import androidx.core.os.bundleOf

import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class ShareTheAppMenuItem : StartActivityMenuItem(
    R.string.side_menu_main_share,
    R.drawable.ic_share,
    "SHARE_THE_APP",
    false) {
    /**
     * The arguments bundle is ignored.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent = getShareIntent(context)

    companion object {
        fun getShareIntent(context: Context): Intent {
            // The title, subject and text are all formatted with app_name, and the text also takes
            // share_message_link.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                putExtra(Intent.EXTRA_TITLE, context.getString(R.string.share_popup_title, context.getString(R.string.app_name)))
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_message_object, context.getString(R.string.app_name)))
                putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_message_content, context.getString(R.string.app_name), context.getString(R.string.share_message_link)))
            }
            // The chooser gets a null title. FLAG_ACTIVITY_NEW_TASK lets it start from a
            // non-activity context. Replacement extras give the default SMS package an empty
            // subject in place of the one set above.
            return Intent.createChooser(sendIntent, null).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // clear the subject for the default SMS app
                putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS,
                    bundleOf(Telephony.Sms.getDefaultSmsPackage(context) to bundleOf(Intent.EXTRA_SUBJECT to "")))
            }
        }
    }
}
