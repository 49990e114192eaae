/*
 * Lets the page's JavaScript call notifyMasterSNChanged under the name MobileNativeInterface. Each
 * call starts collecting the listener's web-view-closed flow, so the next close of a
 * BaseWebViewActivity makes the collector post the dialog to handler and cancel job.
 */
package com.orange.omnis.library.common.webviewutils.mastersn

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.library.common.webviewutils.mastersn.ui.MasterSNDialogManager
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewJavaScriptInterface
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Defines JavaScript methods which can be called directly from the web side.
 */
class MasterSNJavaScriptInterface(
    internal val masterSNDialogManager: MasterSNDialogManager,
    private val masterSNActivityLifecycleListener: MasterSNActivityLifecycleListener
) : CustomWebViewJavaScriptInterface {

    override val name: String = "MobileNativeInterface"

    /**
     * Bound to the main looper, so the dialog that the collector posts is shown on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())
    internal var job: Job? = null

    @JavascriptInterface
    fun notifyMasterSNChanged() {
        // Cancelling first keeps at most one collection running, so repeated calls still lead to
        // one dialog.
        job?.cancel()
        job = DefaultScope().launch {
            masterSNActivityLifecycleListener.masterSNWebViewClosed.asSharedFlow().collect(MasterSNChangedCollector(this@MasterSNJavaScriptInterface))
        }
    }
}
