/*
 * Shows the Mobile Connect login page in a web view and watches the client's state to end the
 * flow. On creation it starts SMS user consent. Once consent starts, it registers an SMS receiver
 * and launches that receiver's consent Intent for a result. A returned message can yield a
 * four-digit code, which is written into the page. Failures are mapped to specific errors and
 * success triggers login; either way the activity then finishes, which unregisters the receiver
 * and resets the view model.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.service.OmnisMobileService
import com.orange.omnis.ui.BaseWebViewActivity
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class MobileConnectAuthenticationActivity : BaseWebViewActivity() {
    private val mobileService by instance<OmnisMobileService>()

    /**
     * Lazy, so the view model is only created on first use, for example when url, webViewDelegate
     * or onCreate reads it.
     */
    private val mobileConnectAuthenticationViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>(),
        )[MobileConnectAuthenticationViewModel::class.java]
    }

    /**
     * Stays null until SMS consent has started, and is set back to null once the receiver is
     * unregistered.
     */
    private var smsBroadcastReceiver: BroadcastReceiver? = null

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This also runs in finish. The second call finds the field already null and
                    // does nothing.
                    unregisterToSmsBroadcastReceiver()
                    finish()
                }
            }
        )
    }

    override val url: String get() = mobileConnectAuthenticationViewModel.mobileConnectAuthenticationWay.authenticationWayConfig.url

    override val webViewDelegate: CustomWebViewDelegate get() = mobileConnectAuthenticationViewModel.mobileConnectClient

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the consent screen started from startSmsUserConsent is handled. A cancelled consent
        // or missing data leaves the page unchanged.
        if (requestCode == USER_CONSENT_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                mobileService.getSmsBroadcastIntentMessage(data)?.let {
                    // If the message holds no run of four digits, nothing is prefilled.
                    getAuthenticationCodeFromSms(it)?.run {
                        prefillAuthenticationCode(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeObserver()
        startSmsUserConsent()
    }

    override fun finish() {
        unregisterToSmsBroadcastReceiver()
        super.finish()
        // Reset runs after the superclass finish. Because the back handler and both terminal
        // states call this override, every one of those exits resets the view model.
        mobileConnectAuthenticationViewModel.reset()
    }

    private fun initializeObserver() {
        mobileConnectAuthenticationViewModel.mobileConnectClient.state.observe(
            this,
            Observer {
                when (it) {
                    is MobileConnectAuthenticationClient.State.Fail -> {
                        // UnauthorizedUser becomes an access-denied error, InvalidParameter
                        // becomes a URL-not-found error, and any other error becomes a generic
                        // authentication error.
                        when (it.error) {
                            is OmnisError.UnauthorizedUser ->
                                mobileConnectAuthenticationViewModel.failWith(MobileConnectAuthenticationAccessDeniedError())
                            is OmnisError.InvalidParameter ->
                                mobileConnectAuthenticationViewModel.failWith(MobileConnectAuthenticationUrlNotFoundError())
                            else ->
                                mobileConnectAuthenticationViewModel.failWith(MobileConnectAuthenticationError())
                        }
                        // The failure is recorded in the view model before finish calls reset.
                        finish()
                    }
                    is MobileConnectAuthenticationClient.State.Done -> {
                        mobileConnectAuthenticationViewModel.login(it.authenticationWayConfig)
                        finish()
                    }
                    // While the state is OnGoing, the page stays open.
                    MobileConnectAuthenticationClient.State.OnGoing -> {}
                }
            },
        )
    }

    private fun startSmsUserConsent() {
        mobileService.startSmsUserConsent(this, {
            // The receiver is registered only inside the start callback, so the field stays null
            // if consent never starts.
            smsBroadcastReceiver = mobileService.registerToSmsBroadcastReceiver(this, {
                // A null Intent is ignored and no consent screen opens.
                if (it != null) {
                    startActivityForResult(it, USER_CONSENT_REQUEST_CODE)
                }
            })
        })
    }

    private fun getAuthenticationCodeFromSms(smsContent: String): String? {
        // Returns the first run of four digits. For "Code 123456" it gives "1234", and for "Code
        // 12" it gives null.
        return "[0-9]{4}".toRegex().find(smsContent)?.value
    }

    private fun prefillAuthenticationCode(code: String) {
        with(binding.customwebview) {
            // The code comes from the four-digit regex, so only digits are spliced into the quoted
            // script that fills the otpcode element.
            loadUrl("javascript:(function(){document.getElementById('otpcode').value = '$code';})()")
            clearFocus()
        }
    }

    private fun unregisterToSmsBroadcastReceiver() {
        smsBroadcastReceiver?.run {
            unregisterReceiver(this)
            smsBroadcastReceiver = null
        }
    }

    companion object {
        private const val USER_CONSENT_REQUEST_CODE = 6543
    }
}
