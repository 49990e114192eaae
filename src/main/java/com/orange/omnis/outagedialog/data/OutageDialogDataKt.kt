/*
 * Turns raw outage dialog data into locale-specific models by resolving every title and message
 * with getLocalized for the given locale, while URLs and analytics tags are copied unchanged. A
 * null at any level stays null through safe calls instead of failing.
 */
package com.orange.omnis.outagedialog.data

import com.orange.omnis.library.common.utils.data.firebase.DismissAction
import com.orange.omnis.library.common.utils.data.firebase.OpenCustomerSupportAction
import com.orange.omnis.library.common.utils.data.firebase.OpenSystemBrowser
import com.orange.omnis.library.common.utils.data.firebase.OpenWebViewAction
import com.orange.omnis.library.common.utils.extensions.getLocalized
import java.util.Locale

internal fun DismissAction.toLocalized(currentLocale: Locale) = LocalizedDismiss(
    title = this.title?.getLocalized(currentLocale),
    analyticsTag = this.analyticsTag,
)

internal fun OpenCustomerSupportAction.toLocalized(currentLocale: Locale) =
    LocalizedOpenCustomerSupportAction(
        title = this.title?.getLocalized(currentLocale),
        analyticsTag = this.analyticsTag,
    )

internal fun OpenWebViewAction.toLocalized(currentLocale: Locale) = LocalizedOpenWebViewAction(
    title = this.title?.getLocalized(currentLocale),
    url = this.url,
    analyticsTag = this.analyticsTag,
)

internal fun OpenSystemBrowser.toLocalized(currentLocale: Locale) = LocalizedOpenSystemBrowser(
    title = this.title?.getLocalized(currentLocale),
    url = this.url,
    analyticsTag = this.analyticsTag,
)

/**
 * Actions map one-to-one and in order, and each button carries all four action slots, localizing
 * whichever ones are present; payload keeps the unlocalized Dialog.
 */
internal fun OutageDialogData.getLocalized(currentLocale: Locale) = LocalizedOutageDialog(
    backgroundImageUrl = this.dialog?.background_image_url,
    title = this.dialog?.title?.getLocalized(currentLocale),
    message = this.dialog?.message?.getLocalized(currentLocale),
    actions = this.dialog?.actions?.map { action ->
        LocalizedOutageDialogActionButtonData(
            dismiss = action.dismiss?.toLocalized(currentLocale),
            openCustomerSupport = action.openCustomerSupport?.toLocalized(currentLocale),
            openWebView = action.openWebView?.toLocalized(currentLocale),
            openSystemBrowser = action.openSystemBrowser?.toLocalized(
                currentLocale
            ),
        )
    },
    payload = this.dialog,
)
