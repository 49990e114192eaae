/*
 * Shows an about screen for one emergency service type, which is passed in the launching intent,
 * titles its toolbar by that type and opens the terms screen when the terms button is tapped.
 * Callers build the intent through buildIntent, which stores the type as a serializable extra. The
 * type getter reads that extra again on each access, so the layout binding, the toolbar title and
 * the terms intent all take their type from the same extra.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInDown
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyAboutActivityBinding

@InternalApi
class ConsumptionEmergencyAboutActivity : BaseActivity() {

    companion object {

        private const val EXTRA_EMERGENCY_SERVICE_TYPE = "emergencyServiceType"

        fun buildIntent(context: Context, emergencyServiceType: EmergencyServiceType): Intent {
            return Intent(context, ConsumptionEmergencyAboutActivity::class.java).apply {
                putExtra(EXTRA_EMERGENCY_SERVICE_TYPE, emergencyServiceType)
            }
        }
    }

    private val binding by lazy {
        inflateViewBinding(ConsumptionEmergencyAboutActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Null when the extra is missing or holds something other than an EmergencyServiceType.
     */
    private val emergencyServiceType: EmergencyServiceType?
        get() = intent?.getSerializableExtra(EXTRA_EMERGENCY_SERVICE_TYPE) as? EmergencyServiceType

    private val toolbarTitle: String
        get() {
            return getString(
                when (emergencyServiceType) {
                    EmergencyServiceType.DATA -> R.string.consumption_emergency_bundles_title
                    EmergencyServiceType.CREDIT -> R.string.consumption_emergency_credits_title
                    else -> R.string.empty
                }
            )
        }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.emergencyServiceType = emergencyServiceType
    }

    private fun initializeUiEvents() {
        binding.btTerms.setOnClickListener {
            // Forwards the same type, which may be null, to the terms screen.
            startActivity(ConsumptionEmergencyTermsActivity.buildIntent(this, emergencyServiceType))
            setTransitionAnimationInDown()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(toolbarTitle)
        initializeUiEvents()
    }
}
