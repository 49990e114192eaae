/*
 * Hosts the emergency-services screen for a consumption plan. The plan arrives as a Parcelable
 * extra and is pushed into ConsumptionEmergencyServicesViewModel in onStart. The view model's
 * availableServices then drives both the toolbar title and a freshly built pager adapter with its
 * tab layout. The selected page is copied into the view model by onPageSelected and written back
 * to the ViewPager by an observer and in onResume, so the tab survives recreation. A result
 * launcher is registered in onCreate so that a child screen can close the whole flow by returning
 * a specific result code.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.forEach
import androidx.lifecycle.ViewModelProvider as s0_2
import androidx.viewpager.widget.ViewPager
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServicesActivityBinding
import org.kodein.di.TypeReference as g0_2
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

@InternalApi
class ConsumptionEmergencyServicesActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    companion object {

        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"

        /**
         * Builds the launch intent. A null plan is stored as a null extra, which the
         * consumptionPlan getter reads back as null; the view model maps that to NONE, so the
         * pager stays empty.
         */
        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?, fromMenuItem: Boolean): Intent {
            val intent = Intent(context, ConsumptionEmergencyServicesActivity::class.java)
            intent.putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            intent.putExtra("fromMenuItem", fromMenuItem)
            return intent
        }
    }

    /**
     * Created on first access, which happens in initializeContentView during onCreate. The factory
     * comes from the Kodein container, and going through the provider keeps the same view model
     * instance, with its page position, across configuration changes.
     */
    private val emergencyServicesViewModel: ConsumptionEmergencyServicesViewModel by lazy {
        s0_2(this, direct.dkodein.Instance(TT(object : g0_2<s0_2.Factory>() {}), null))
            .get(ConsumptionEmergencyServicesViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent, so it is the setContentView call in initializeContentView
     * that attaches it to the window.
     */
    private val binding: ConsumptionEmergencyServicesActivityBinding by lazy {
        ConsumptionEmergencyServicesActivityBinding::class.java.inflateViewBinding(layoutInflater, null, false)
    }

    /**
     * Replaced by a new adapter each time availableServices emits; it is kept so
     * onNetworkAvailable can reach the current fragments.
     */
    private var emergencyServicesPagerAdapter: ConsumptionEmergencyServicesPagerAdapter? = null

    var activityResultLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        private set

    /**
     * Read from the intent extras on every access; it is null when the intent, its extras or the
     * key is missing.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = intent?.extras?.getParcelable(EXTRA_CONSUMPTION_PLAN_KEY)

    // region Initialization

    private fun initializeActivityResultLauncher() {
        // Registered during onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Result code sent back when the whole flow has to be closed
                8765 -> {
                    finish()
                    setTransitionAnimationOutDown()
                }
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = emergencyServicesViewModel
    }

    private fun initializeObservers() {
        // Each emission rebuilds the title and the pager. For example, CREDITS gives the credits
        // title and one tab, while CREDITS_AND_BUNDLES gives the generic title and two tabs.
        emergencyServicesViewModel.availableServices.observe(this) {
            setToolbarTitle(it)
            setEmergencyServicesViewPager(it)
        }

        // Pushes the stored position back into the pager, for instance after the adapter has been
        // rebuilt.
        emergencyServicesViewModel.viewPagerPosition.observe(this) {
            binding.vpEmergencyServices.currentItem = it
        }
    }

    // endregion

    // region Setter

    private fun setEmergencyServicesViewPager(availableServices: ConsumptionEmergencyServicesViewModel.AvailableServices?) {
        emergencyServicesPagerAdapter = ConsumptionEmergencyServicesPagerAdapter(this, supportFragmentManager, availableServices)
        binding.vpEmergencyServices.adapter = emergencyServicesPagerAdapter
        binding.vpEmergencyServices.addOnPageChangeListener(this)
        // Binds the tab layout to the pager, so the tabs take their labels from the adapter's
        // getPageTitle.
        binding.tlEmergencyServices.setupWithViewPager(binding.vpEmergencyServices)
    }

    private fun setToolbarTitle(availableServices: ConsumptionEmergencyServicesViewModel.AvailableServices?) {
        // Chooses the title resource. BUNDLES and CREDITS each have their own;
        // CREDITS_AND_BUNDLES, NONE and null share the generic services title.
        supportActionBar?.y(
                when (availableServices) {
                    ConsumptionEmergencyServicesViewModel.AvailableServices.BUNDLES -> R.string.consumption_emergency_bundles_title
                    ConsumptionEmergencyServicesViewModel.AvailableServices.CREDITS -> R.string.consumption_emergency_credits_title
                    else -> R.string.consumption_emergency_services_title
                }
        )
    }

    // endregion

    // region Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered first, before STARTED. The action bar is set up before the
        // observers, so setToolbarTitle finds a non-null supportActionBar.
        initializeActivityResultLauncher()
        initializeContentView()
        initializeActionBar()
        initializeObservers()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        emergencyServicesPagerAdapter?.let {
            // Refreshes every fragment held by the current adapter; nothing happens until the
            // first adapter is built.
            it.fragments.forEach { key, value -> value.refresh() }
        }
    }

    override fun onPageSelected(position: Int) {
        // Stores the page the user swiped to, so the observer and onResume can restore it.
        emergencyServicesViewModel.setViewPagerPosition(position)
    }

    /**
     * Falls back to page 0 when the view model holds no position.
     */
    override fun onResume() {
        super.onResume()
        // Sets the same viewPager position
        binding.vpEmergencyServices.currentItem = emergencyServicesViewModel.viewPagerPosition.value ?: 0
    }

    override fun onStart() {
        // onStart runs on every return to the foreground, so the plan is re-sent each time and
        // availableServices may emit again, which rebuilds the pager.
        super.onStart()
        // Initializes the ViewModel with the ConsumptionPlan passed in parameter
        emergencyServicesViewModel.init(consumptionPlan)
    }

    // endregion

    // region Overrides PageChangeListener

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * Only onPageSelected is needed; the other two page callbacks do nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    // endregion
}
