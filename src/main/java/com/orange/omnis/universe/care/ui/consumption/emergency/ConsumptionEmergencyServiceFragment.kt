/*
 * Lists the emergency services of one type, credit or data, in a list. The fragment gets the list
 * from a view model of its own and reads the consumption plan from a view model it shares with the
 * host activity. The type comes from the arguments bundle that newInstance writes. onViewCreated
 * binds the layout, subscribes to the list and error streams, and builds the adapters; onStart
 * then calls refresh to request services for that type and plan. Item clicks open a detail screen,
 * and header or functional-error button clicks open the about screen for the current type.
 */
package com.orange.omnis.universe.care.ui.consumption.emergency

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.EmergencyService
import com.orange.omnis.universe.care.domain.EmergencyServiceType
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.databinding.ConsumptionEmergencyServiceFragmentBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
class ConsumptionEmergencyServiceFragment :
    BaseFragment(R.layout.consumption_emergency_service_fragment),
    ConsumptionEmergencyServiceAdapter.Listener {

    private val quantityFormatter: QuantityFormatter by instance()

    private val careUiContract: CareUiContract? by instanceOrNull()

    /**
     * This view model is scoped to this fragment, so each fragment instance keeps its own loaded
     * list; the factory comes from the Kodein container.
     */
    private val emergencyServiceViewModel: ConsumptionEmergencyServiceViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionEmergencyServiceViewModel::class.java)
    }

    /**
     * This view model is scoped to the activity, so every fragment in it reads the same
     * consumption plan. It throws if the fragment is not attached the first time it is read.
     */
    private val emergencyServicesViewModel: ConsumptionEmergencyServicesViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.instance<ViewModelProvider.Factory>()
        ).get(ConsumptionEmergencyServicesViewModel::class.java)
    }

    private val binding by FragmentViewBindingDelegate(ConsumptionEmergencyServiceFragmentBinding::class.java)

    private var consumptionEmergencyServiceAdapter: ConsumptionEmergencyServiceAdapter? = null

    // Falls back to the fragment arguments when no type has been set
    private var emergencyServiceType: EmergencyServiceType? = null
        get() = field ?: arguments?.getSerializable(ARG_SERVICE_TYPE_KEY) as? EmergencyServiceType

    private val errorDescriptor = ConsumptionEmergencyServiceErrorDescriptor()

    private fun initializeObservers() {
        emergencyServiceViewModel.emergencyServices.observe(viewLifecycleOwner, {
            // A null list is shown as an empty list.
            consumptionEmergencyServiceAdapter?.setServices(it ?: listOf())
        })

        emergencyServiceViewModel.error.observe(viewLifecycleOwner, {
            it?.let {
                // Only functional errors make the error button open the about screen; any other
                // level clears the handler, so an action from an earlier error does not remain.
                if (errorDescriptor.getErrorLevel(it) == ErrorDescriptor.ErrorLevel.FUNCTIONAL) {
                    activity?.let {
                        binding.lError.setOnErrorButtonClick {
                            startEmergencyAboutActivity()
                        }
                    }
                } else {
                    binding.lError.setOnErrorButtonClick(null)
                }
            }
        })
    }

    private fun initializeUiEvents() {
        binding.lHeader.setOnButtonClickListener { startEmergencyAboutActivity() }
    }

    private fun initializeViews() {
        consumptionEmergencyServiceAdapter = ConsumptionEmergencyServiceAdapter(
            quantityFormatter,
            this
        )
        binding.rvEmergencyServices.adapter = consumptionEmergencyServiceAdapter
        binding.rvEmergencyServices.setHasFixedSize(true)

        // Three placeholder rows fill the skeleton list.
        binding.rvEmergencyServicesSkeleton.adapter = SkeletonAdapter(
            3,
            R.layout.consumption_emergency_service_item_skeleton
        )
        binding.lError.errorDescriptor = errorDescriptor
    }

    internal fun startEmergencyAboutActivity() {
        context?.let {
            // This does nothing when the fragment is detached or no type is set or passed in the
            // arguments.
            emergencyServiceType?.run { startActivity(ConsumptionEmergencyAboutActivity.buildIntent(it, this)) }
        }
    }

    @StringRes
    fun getPageTitleRes(): Int = when (emergencyServiceType) {
        EmergencyServiceType.CREDIT -> R.string.consumption_emergency_credits_title
        EmergencyServiceType.DATA -> R.string.consumption_emergency_bundles_title
        else -> R.string.empty
    }

    override fun onEmergencyItemClick(emergencyService: EmergencyService) {
        (activity as? ConsumptionEmergencyServicesActivity)?.run {
            careUiContract?.showEmergencyServiceDetail(
                this,
                emergencyServicesViewModel.consumptionPlan.value,
                emergencyService,
                true,
                activityResultLauncher
            )
        }
    }

    companion object {
        private const val ARG_SERVICE_TYPE_KEY = "serviceType"

        /**
         * The type is stored as a Serializable argument, so it can be read again when the fragment
         * is recreated.
         */
        fun newInstance(emergencyServiceType: EmergencyServiceType): ConsumptionEmergencyServiceFragment {
            return ConsumptionEmergencyServiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SERVICE_TYPE_KEY, emergencyServiceType)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, but the view model only fetches while it holds no list, so
        // returning to the screen does not request the services again.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets the layout's LiveData bindings update.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = emergencyServiceViewModel
        binding.serviceType = emergencyServiceType
        // Observers deliver values only once the view lifecycle has started, which is after this
        // method, so the adapter created in initializeViews is already set by then.
        initializeObservers()
        initializeViews()
        initializeUiEvents()
    }

    fun refresh() {
        // A missing type sends no request; a null plan is passed on, and the view model reports it
        // as not found.
        emergencyServiceType?.let {
            emergencyServiceViewModel.getConsumptionEmergencyServices(
                it,
                emergencyServicesViewModel.consumptionPlan.value
            )
        }
    }
}
