/*
 * Shows the terms for one emergency service type, which is passed as a Serializable extra and
 * bound into the layout. The action bar carries a close icon, and each call to finish plays the
 * slide-down transition.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyTermsActivityBinding

@InternalApi
class ConsumptionEmergencyTermsActivity : BaseActivity() {

    companion object {

        private const val EXTRA_EMERGENCY_SERVICE_TYPE = "emergencyServiceType"

        /**
         * A null type is stored as a null extra and read back as null.
         */
        fun buildIntent(context: Context, emergencyServiceType: EmergencyServiceType?): Intent {
            val intent = Intent(context, ConsumptionEmergencyTermsActivity::class.java)
            intent.putExtra(EXTRA_EMERGENCY_SERVICE_TYPE, emergencyServiceType)
            return intent
        }
    }

    private val binding: ConsumptionEmergencyTermsActivityBinding by lazy {
        inflateViewBinding(ConsumptionEmergencyTermsActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * The safe cast yields null when the extra is missing or holds another type, so in that case
     * the layout receives null.
     */
    private val emergencyServiceType: EmergencyServiceType?
        get() = intent?.extras?.getSerializable(EXTRA_EMERGENCY_SERVICE_TYPE) as? EmergencyServiceType

    // region Initialization

    private fun initializeContentView() {
        setContentView(binding.root)
        // Set once from the launching intent, when the content view is created.
        binding.emergencyServiceType = emergencyServiceType
    }

    // endregion

    override fun finish() {
        // Because the override is on finish itself, every call to finish on this activity gets the
        // same transition, applied after super.finish().
        super.finish()
        // Transition to animate the termination of the Activity.
        setTransitionAnimationOutDown()
    }

    // region Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initializeActionBar, which takes the terms-button string
        // as the title and the close drawable as the navigation icon.
        initializeContentView()
        // Initializes the action bar
        initializeActionBar(getString(R.string.consumption_emergency_terms_button), navigationIcon = R.drawable.ic_close)
    }

    // endregion
}
