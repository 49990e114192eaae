package com.orange.omnis.main.ui.settings.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.VersionClickListener
import com.orange.omnis.main.ui.databinding.AboutActivityBinding
import com.orange.omnis.main.ui.settings.trustbadge.OmnisTrustBadge
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.instance

/**
 * About activity.
 */
@InternalApi
class AboutActivity : BaseActivity() {

    /**
     * Obtained through the injected factory, so its constructor arguments come from dependency
     * injection; lazy, so it is first created when initializeContentView binds it.
     */
    private val aboutViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
                .get(AboutViewModel::class.java)
    }

    private val coreNavigationController: CoreNavigationController by instance()
    /**
     * Every bound VersionClickListener. If the list is empty, a tap on the version does nothing.
     */
    private val versionClickListeners: List<VersionClickListener> by allInstances()
    private val userService: UserService by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    private val binding by lazy {
        inflateViewBinding(AboutActivityBinding::class.java, layoutInflater, null, false)
    }

    private val fakeAuthenticationSnackbar by lazy { CustomSnackbar() }

    /**
     * Main-looper handler that holds the pending clipboard copy; ACTION_UP clears everything
     * queued on it.
     */
    private val flamingoConfigDebugHandler = Handler(Looper.getMainLooper())

    /**
     * When the user touches the footer container [FAKE_AUTHENTICATION_TOUCH_COUNT] times, the fake
     * authentication is enabled. During the last touches, a snack bar displays the remaining touch count.
     */
    private var remainingFakeAuthenticationTouchCount = FAKE_AUTHENTICATION_TOUCH_COUNT

    companion object {
        private const val FAKE_AUTHENTICATION_TOUCH_COUNT = 10

        /**
         * Creates the [Intent] to display the activity.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent =
                Intent(context, AboutActivity::class.java)
                        .putExtra("fromMenuItem", fromMenuItem)
    }

    /**
     * Runs on each footer ACTION_DOWN. Counts 9 to 4 do nothing and 3 to 1 show the remaining
     * count. At 0 the enabled message shows and fake authentication is switched on. For example,
     * the seventh touch takes the count from 4 to 3 and opens the first snack bar. After that the
     * count goes negative, so further touches fall outside the range and do nothing.
     */
    private fun decrementFakeAuthenticationTouchCount() {
        // Decrement then test the remaining touch count value
        --remainingFakeAuthenticationTouchCount
        when (remainingFakeAuthenticationTouchCount) {
            // [0:4[
            in 0..3 -> {
                val message = when {
                    remainingFakeAuthenticationTouchCount > 0 -> resources.getQuantityString(R.plurals.about_remaining_fake_authentication_touch_count, remainingFakeAuthenticationTouchCount, remainingFakeAuthenticationTouchCount)
                    else -> getString(R.string.about_fake_authentication_enabled)
                }
                // Display or update the snack bar
                when {
                    // The first message opens the snack bar. Later messages reuse the visible bar
                    // and reset its duration, so it stays up while the user keeps tapping.
                    !fakeAuthenticationSnackbar.isShown() -> fakeAuthenticationSnackbar.show(this, binding.root, message, Snackbar.LENGTH_LONG)
                    else -> {
                        fakeAuthenticationSnackbar.setText(message)
                        fakeAuthenticationSnackbar.setDuration(Snackbar.LENGTH_LONG)
                    }
                }
                // Enable the fake authentication
                when (remainingFakeAuthenticationTouchCount) {
                    // Reached only once per activity instance, because the count then drops below
                    // zero.
                    0 -> userService.setFakeAuthenticationEnabled(true)
                }
            }
        }
    }

    // ***** Initialization methods *****

    private fun initializeContentView() {
        // Touching binding here inflates the lazy layout.
        setContentView(binding.root)
        with(binding) {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views.
            lifecycleOwner = this@AboutActivity
            viewModel = aboutViewModel
        }
    }

    private fun initializeUiEvents() = with(binding) {
        // Legal info
        lMenuLegalInfo.setMenuName(getString(R.string.about_menu_legal_info))
        lMenuLegalInfo.setOnClickListener {
            coreNavigationController.showLegalInfo(this@AboutActivity, true)
        }
        // Third party software
        lMenuThirdPartySoftware.setMenuName(getString(R.string.about_menu_third_party_software))
        lMenuThirdPartySoftware.setOnClickListener {
            coreNavigationController.showThirdPartyLibraries(this@AboutActivity, true)
        }

        // Copy the Flamingo configuration to the clipboard after a long press
        tvAppCopyright.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                // The copy runs only if the finger stays down for 5000 ms with no ACTION_UP in
                // between.
                flamingoConfigDebugHandler.postDelayed({
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("flamingoConfiguration", omnisConfiguration.flamingoConfiguration.toString())
                    clipboard.setPrimaryClip(clip)
                    // From Android 13 the system shows its own clipboard confirmation.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Toast.makeText(this@AboutActivity, "Flamingo Configuration copied.", Toast.LENGTH_LONG).show()
                    }
                }, 5000)
            } else if (event != null && event.action == MotionEvent.ACTION_UP) {
                // Cancel the pending copy
                flamingoConfigDebugHandler.removeCallbacksAndMessages(null)
            }
            // Returns false, so the event is not consumed.
            false
        }

        // Notify the version click listeners
        tvAppVersion.setOnClickListener {
            // Each listener runs inside its own try/catch, so a listener that throws does not stop
            // the later ones.
            versionClickListeners.forEach {
                try {
                    it.onClickAction(this@AboutActivity)
                } catch (throwable: Throwable) {
                    // A failing listener does not stop the others
                }
            }
        }

        // Trust badge
        val useOrangeTrustBadge = omnisConfiguration.aboutScreenConfiguration?.useOrangeTrustBadge
        // A missing about-screen configuration gives null, which hides the row just as false does.
        when (useOrangeTrustBadge) {
            true -> {
                lMenuTrustbadge.setMenuName(getString(R.string.about_menu_trustbadge))
                lMenuTrustbadge.setOnClickListener {
                    launchActivityFromEnd(OmnisTrustBadge(this@AboutActivity).intent)
                }
            }
            else -> {
                lMenuTrustbadge.visibility = View.GONE
            }
        }

        // Fake authentication
        if (omnisConfiguration.authenticationConfiguration?.fakeAuthenticationConfiguration != null) {
            // Checked once, when the screen is created. If these values change later, the listener
            // is neither added nor removed.
            if (userService.isFakeAuthenticationEnabled.value == false && userService.loggedUser.value == null) {
                lAboutFooterContainer.setOnTouchListener { _: View, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        decrementFakeAuthenticationTouchCount()
                    }
                    // Consuming the touch makes the view keep delivering the rest of the gesture
                    // to this listener.
                    true // To receive the MotionEvent.ACTION_UP
                }
            }
        }
    }

    // ***** Life Cycle methods *****

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding has to exist before initializeUiEvents reaches its views.
        initializeContentView()
        initializeActionBar(getString(R.string.about_title))
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. It resolves the manifest label resource and stores it as the name
        // shown on screen.
        aboutViewModel.init(getString(applicationContext.applicationInfo.labelRes))
    }
}
