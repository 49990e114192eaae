/*
 * Shows the splash screen as a startup step that applies only to the LAUNCH event, and reports
 * completion once the splash fragment posts its finish result. process finds the first
 * MainActivity among the tracked BaseActivity instances, asks it to show the splash, and stores
 * both the activity and the fragment in fields. While that activity is resumed, a result listener
 * waits for the finish key, clears it and calls onComplete. cancel reads the same fields, so it
 * has nothing to act on until process has run.
 */
package com.orange.omnis.main.ui.startuptasks

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.BaseActivity
import kotlinx.coroutines.launch

class SplashStartupTask(context: Context, order: Int) : StartupTask(context, order) {

    var splashFragment: Fragment? = null
    private var mainActivity: MainActivity? = null

    override fun isEnabled(event: Event): Boolean {
        return event == Event.LAUNCH
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // If no MainActivity is tracked, the field stays null, every later safe call is skipped,
        // and onComplete is never called.
        mainActivity = (BaseActivity.activities.firstOrNull { it is MainActivity } as? MainActivity)
        val splashFragment = mainActivity?.showSplash()
        this.splashFragment = splashFragment
        mainActivity?.lifecycleScope?.launch {
            // The block runs each time the activity reaches RESUMED, so the listener is registered
            // again after every resume.
            mainActivity?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                splashFragment?.let {
                    // A fragment that is not yet added is skipped for this pass, and nothing is
                    // registered until a later resume.
                    if (it.isAdded) {
                        // The splash fragment posts this result once it is done
                        it.setFragmentResultListener("SplashFragment.FINISH_REQUEST_KEY") { _, _ ->
                            it.clearFragmentResult("SplashFragment.FINISH_REQUEST_KEY")
                            onComplete()
                        }
                    }
                }
            }
        }
    }

    override fun cancel() {
        mainActivity?.lifecycleScope?.launch {
            mainActivity?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                splashFragment?.let {
                    // Clears any finish result that is already stored, so the next registration
                    // does not pick it up.
                    if (it.isAdded) it.clearFragmentResult("SplashFragment.FINISH_REQUEST_KEY")
                }
            }
        }
    }
}
