package com.orange.omnis.deeplinks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.databinding.DeepLinkActivityBinding
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

class DeepLinkActivity: BaseActivity() {

    // The ViewModel factory is provided by Kodein
    private val viewModel: DeepLinkViewModel by lazy {
        // The ViewModel is scoped to this activity, so the current deep link survives a
        // configuration change.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(DeepLinkViewModel::class.java)
    }

    private var startIntentHandled = false

    private val binding: DeepLinkActivityBinding by lazy {
        inflateViewBinding(DeepLinkActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A recreation keeps the link that the ViewModel already holds, so it is not handled again.
        startIntentHandled = savedInstanceState != null && viewModel.deepLink != null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish cancels the deep link. A recreation keeps it, because the ViewModel
        // outlives the old instance.
        if (isFinishing) {
            viewModel.deepLink?.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the first start of this instance handles the launching intent; later starts keep
        // the link the ViewModel is already holding.
        if (!startIntentHandled) {
            startIntentHandled = true
            handleDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        Timber.d("handleDeepLink, intent = $intent")
        if (intent == null) {
            finish()
        } else {
            try {
                val deepLink = DeepLink(intent, this)
                Timber.d("deepLink.path = ${deepLink.path}")
                // If no handler accepts the link, the activity has nothing to show and closes.
                if (!viewModel.handleDeepLink(deepLink)) {
                    finish()
                }
            } catch (e: IllegalArgumentException) {
                finish()
            }
        }
    }

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Cancelling before finishing lets the accepting handler hear about it through the
                // ViewModel's listener.
                viewModel.deepLink?.cancel()
                finish()
            }
        })
    }

    companion object {

        /**
         * Creates an intent with the [DeepLinkActivity] as its component, and the given [deepLinkUrl]
         * as [Intent.getData] field. Returns null if the [deepLinkUrl] isn't a valid deep link URI
         */
        fun buildIntent(context: Context, deepLinkUrl: String): Intent? {
            // Each step passes null through, so an invalid URL yields null rather than an intent.
            var intent: Intent? = Intent(context, DeepLinkActivity::class.java)
            intent = intent?.setDeepLinkUrl(deepLinkUrl)
            intent = intent?.filterIsValid()
            return intent
        }

        /**
         * Creates an intent with the [DeepLinkActivity] as its component, copied from [inputIntent].
         * The deep link URL found in its extras under the configured key, if any, is set as the [Intent.getData] field.
         * Returns null if the resulting data isn't a valid deep link URI.
         */
        fun buildIntent(context: Context, inputIntent: Intent): Intent? {
            val configuration: OmnisConfiguration = context.kodein.direct.instance()
            // If there are no extras or no string under the key, this is null and the input
            // intent's own data is kept.
            val deepLinkUrl = configuration.deepLinkConfiguration.firebaseCloudMessagingDeepLinkUrlKey.let { key ->
                inputIntent.extras?.getString(key)
            }
            return Intent(inputIntent).apply {
                // The component is overridden so the copy always targets this activity, whatever
                // the input targeted.
                component = ComponentName(context, DeepLinkActivity::class.java)
                if (deepLinkUrl != null) {
                    setDeepLinkUrl(deepLinkUrl)
                }
            }.filterIsValid()
        }

        private fun Intent.setDeepLinkUrl(deepLinkUrl: String): Intent {
            return apply { data = Uri.parse(deepLinkUrl) }
        }

        private fun Intent.filterIsValid(): Intent? {
            // Null data counts as invalid.
            return if (data?.let { DeepLink.isValidUri(it) }.orFalse()) {
                this
            } else {
                null
            }
        }
    }
}
