/*
 * Builds and shows a styled Material snackbar, and keeps the last one it showed so that later
 * calls can change or dismiss it. show builds a new snackbar through buildCustomSnackBar, adds an
 * action only when the button text is not blank, shows it and stores it. hide, isShown,
 * setDuration and setText all act on that stored snackbar and do nothing before the first show.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.orange.omnis.ui.R as AppResources

class CustomSnackbar {
    /**
     * Holds only the most recent snackbar; a new show replaces this reference without this class
     * dismissing the earlier one.
     */
    private var snackBarView: Snackbar? = null

    private fun buildCustomSnackBar(context: Context, rootLayout: View, messageText: String, duration: Int): Snackbar {
        val customSnackbar = Snackbar.make(rootLayout, messageText, duration)
        customSnackbar.setTextColor(ContextCompat.getColor(context, AppResources.color.text_contrary))
        customSnackbar.setBackgroundTint(ContextCompat.getColor(context, AppResources.color.icon))
        customSnackbar.setMaxInlineActionWidth(context.resources.getDimension(AppResources.dimen.snackbar_max_inline_action_width).toInt())

        val textView = customSnackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // Long messages wrap onto up to five lines before they are cut off.
        textView.maxLines = 5

        return customSnackbar
    }

    fun hide() {
        snackBarView?.takeIf { it.isShownOrQueued }?.dismiss()
    }

    fun isShown(): Boolean = snackBarView?.isShownOrQueued ?: false

    fun setDuration(duration: Int) {
        snackBarView?.duration = duration
        // Showing a visible snackbar again makes the new duration take effect; a snackbar that is
        // already dismissed stays hidden.
        if(isShown())
            snackBarView?.show()
    }

    fun setText(text: CharSequence) {
        snackBarView?.setText(text)
    }

    fun show(context: Context, rootLayout: View, messageText: String, duration: Int, actionButtonText: String = "", snackBarListener: SnackbarListener? = null) {
        val customSnackbar = buildCustomSnackBar(context, rootLayout, messageText, duration)
        // Trimming means whitespace-only text, like the default empty text, adds no action button.
        if (actionButtonText.trim().isNotEmpty()) {
            customSnackbar.setActionTextColor(ContextCompat.getColor(context, AppResources.color.orange))
            customSnackbar.setAction(actionButtonText) {
                snackBarListener?.onActionButtonClicked()
            }
        }

        customSnackbar.show()
        snackBarView = customSnackbar
    }

    interface SnackbarListener {
        fun onActionButtonClicked()
    }
}
