/*
 * Shows the notifications step of antispam onboarding, which the landing screen starts for a
 * result when notifications are disabled. Tapping continue returns 9099, and the landing screen
 * uses that code to start activation. Back presses and the toolbar close icon both open the
 * cancel-activation dialog and do not leave the screen directly. A result of 1002 or 9950 arriving
 * here is passed up to the caller before the screen closes.
 */
package com.orange.omnis.library.antispam.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.databinding.AntispamNotificationsActivityBinding
import com.orange.omnis.library.antispam.ui.utils.CustomMaterialDialogPresenter
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

class AntispamNotificationsActivity : BaseActivity() {
    private val binding: AntispamNotificationsActivityBinding by lazy {
        inflateViewBinding(AntispamNotificationsActivityBinding::class.java, layoutInflater, null, false)
    }

    private fun initializeUiEvents() {
        binding.btContinue.setOnClickListener {
            // The landing screen's onActivityResult continues only on this exact code.
            setResult(9099)
            finish()
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        // Registered with this activity as the lifecycle owner and enabled from the start. It
        // therefore handles the back press ahead of callbacks added earlier, and it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    CustomMaterialDialogPresenter.displayCancelActivationDialog(
                        activity = this@AntispamNotificationsActivity
                    )
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code. Any activity started for a result
        // from here that returns 1002 or 9950 ends this screen with that same result.
        if (resultCode == 1002 ||
            resultCode == 9950
        ) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(
            title = getString(R.string.antispam_menu_title),
            navigationIcon = com.orange.omnis.ui.R.drawable.ic_close,
        )
        initializeUiEvents()
    }

    override fun onToolbarNavigationIconClick() {
        CustomMaterialDialogPresenter.displayCancelActivationDialog(activity = this)
    }

    companion object {
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, AntispamNotificationsActivity::class.java).putExtra(
                "fromMenuItem",
                fromMenuItem
            )
        }
    }
}
