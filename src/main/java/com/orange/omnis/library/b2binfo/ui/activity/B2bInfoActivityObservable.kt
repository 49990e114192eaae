/*
 * Listener notified by B2bInfoViewModel.onDismiss when the screen closes.
 */
package com.orange.omnis.library.b2binfo.ui.activity

interface B2bInfoActivityObservable {
    fun onActivityClosed()
}
