/*
 * Shows the update screen for the versioning state carried in its launch intent, and turns button
 * taps into a store launch, an exit or a saved preference. When an analytics logger is bound, it
 * also logs an event for each choice. The state is read from the intent extra each time it is
 * needed and is also bound into the layout. Back calls finishToDeviceHome instead of returning to
 * the previous screen.
 */
package com.orange.omnis.library.versioning.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.versioning.BlockReason
import com.orange.omnis.library.analytics.versioning.OptionalUpdateChoice
import com.orange.omnis.library.analytics.versioning.VersioningBlock
import com.orange.omnis.library.analytics.versioning.VersioningOptionalUpdate
import com.orange.omnis.library.versioning.domain.VersioningService
import com.orange.omnis.library.versioning.domain.VersioningState
import com.orange.omnis.library.versioning.ui.databinding.VersioningActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.finishToDeviceHome
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
internal class VersioningActivity : BaseActivity() {

    private val binding by lazy {
        inflateViewBinding(VersioningActivityBinding::class.java, layoutInflater, null, false)
    }
    private val versioningService: VersioningService by instance()
    /**
     * Nullable so the screen works without analytics; every logEvent call is skipped when no
     * logger is bound.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(showHomeAsUpEnabled = false)
        initializeUiEvents()
    }

    /**
     * Without this override, back would close a mandatory or end-of-life screen and reveal the app
     * behind it; optional updates get the same handling.
     */
    override fun onBackPressed() {
        finishToDeviceHome()
    }

    private fun initializeUiEvents() {
        binding.btMainAction.setOnClickListener {
            // Only MANDATORY_UPDATE and END_OF_LIFE map to a block reason, so this line logs
            // nothing for optional updates; executeMainAction logs those itself.
            getAnalyticsBlockReason(getVersioningState())?.let { analyticsLogger?.logEvent(VersioningBlock(it)) }
            executeMainAction()
        }
        binding.btContinue.setOnClickListener {
            analyticsLogger?.logEvent(VersioningOptionalUpdate(OptionalUpdateChoice.CONTINUE))
            finish()
        }
        // Saves the preference that the versioning service reads to report later optional updates
        // as NO_UPDATE.
        binding.btNeverAsk.setOnClickListener {
            versioningService.updateOptionalVersionsPreference(false)
            analyticsLogger?.logEvent(VersioningOptionalUpdate(OptionalUpdateChoice.NEVER))
            finish()
        }
    }

    private fun executeMainAction() {
        when (getVersioningState()) {
            VersioningState.OPTIONAL_UPDATE -> {
                analyticsLogger?.logEvent(VersioningOptionalUpdate(OptionalUpdateChoice.UPDATE))
                launchMarketPlace()
            }
            VersioningState.MANDATORY_UPDATE -> launchMarketPlace()
            // NO_UPDATE or a missing extra does nothing and leaves the screen open.
            VersioningState.END_OF_LIFE -> finishToDeviceHome()
            else -> Unit
        }
    }

    private fun launchMarketPlace() {
        navigationController.launchMarketPlace(applicationContext.packageName)
    }

    private fun getAnalyticsBlockReason(versioningState: VersioningState?): BlockReason? {
        return when (versioningState) {
            VersioningState.MANDATORY_UPDATE -> BlockReason.FORCE
            VersioningState.END_OF_LIFE -> BlockReason.EOF
            else -> null
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.state = getVersioningState()
    }

    /**
     * The as? cast yields null when the extra is absent or holds another type.
     */
    private fun getVersioningState() = intent.getSerializableExtra(EXTRA_VERSIONING_STATE_KEY) as? VersioningState

    companion object {
        private const val EXTRA_VERSIONING_STATE_KEY = "versioning_state"

        /**
         * The enum is stored as a Serializable extra, which matches getSerializableExtra on the
         * read side.
         */
        fun buildIntent(context: Context, versioningState: VersioningState) =
            Intent(context, VersioningActivity::class.java).apply { putExtra(
                EXTRA_VERSIONING_STATE_KEY, versioningState)
            }
    }
}
