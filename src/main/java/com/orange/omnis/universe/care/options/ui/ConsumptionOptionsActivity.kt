/*
 * Shows the options of a consumption plan, reading the plan, an optional filter, an optional
 * category title and an optional preloaded option list from launch extras that the companion's
 * buildIntent writes. onCreate sets up the result launcher, the layout, the title and the
 * observers. onStart passes the extras to the view model and asks it for options, and
 * onNetworkAvailable asks again. Each change to the view model's categories places either a
 * categories fragment or an options fragment in one container. Child screens that report a
 * subscription or recharge outcome pass that code back to this screen's caller and close this
 * screen.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.rechargebonus.ui.contract.RechargeBonusUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.util.ArrayList

class ConsumptionOptionsActivity : BaseActivity() {

    private val binding by lazy {
        inflateViewBinding(ConsumptionOptionsActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * Built with the ViewModelProvider.Factory resolved from Kodein and scoped to this activity,
     * so the same instance survives configuration changes.
     */
    private val optionsViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ConsumptionOptionsViewModel::class.java)
    }

    /**
     * Stays null until onCreate registers it, because registerForActivityResult must be called
     * before the activity starts.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private val optionsFilter: OptionsFilter?
        get() {
            val extras = intent?.extras
            // API 33 and later use the typed getter; older versions cast safely, so a value of
            // another type gives null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getSerializable(EXTRA_OPTIONS_FILTER_KEY, OptionsFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getSerializable(EXTRA_OPTIONS_FILTER_KEY) as? OptionsFilter
            }
        }

    private val options: List<Option>?
        get() {
            val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getParcelableArrayList(EXTRA_OPTIONS_KEY, Option::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.extras?.getParcelableArrayList<Option>(EXTRA_OPTIONS_KEY)
            }
            // Null when the extra is absent; otherwise the values are copied into a mutable list.
            return options?.toMutableList()
        }

    private val category: String?
        get() = intent?.extras?.getString(EXTRA_CATEGORY_KEY)

    val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    private val actionBarTitle: String
        get() = when (optionsFilter) {
            null -> category ?: getString(R.string.consumption_options_categories_title)
            OptionsFilter.PERSONAL_OFFERS -> getString(R.string.consumption_menu_personal_offers)
            OptionsFilter.GOOD_DEALS -> getString(R.string.consumption_menu_good_deals)
            OptionsFilter.SOS_DATA -> getString(R.string.consumption_menu_sos_data)
            OptionsFilter.FREE_GOOD_DEALS -> getString(R.string.consumption_menu_free_good_deals)
            OptionsFilter.SPOTLIGHT -> getString(R.string.consumption_menu_spotlight)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeActivityResultLauncher()
        initializeContentView()
        initializeViews()
        // The title is fixed once here from the launch extras.
        initializeActionBar(actionBarTitle)
        initializeObservers()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()

        // Requests options again when connectivity returns, for example after a load that failed
        // offline.
        optionsViewModel.getConsumptionPlanOptions()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to this screen initialises the view model again and
        // reloads.
        optionsViewModel.init(consumptionPlan, optionsFilter, category, options)
        optionsViewModel.getConsumptionPlanOptions()
    }

    fun getActivityResultLauncher(): ActivityResultLauncher<Intent>? = activityResultLauncher

    private fun initializeActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // These result codes close this screen and are forwarded to the caller
            if (it.resultCode in listOf(OptionsUiContract.RESULT_OPTION_SUBSCRIBED, RechargeBonusUiContract.RECHARGE_TRANSACTION_OK, RechargeBonusUiContract.RECHARGE_TRANSACTION_KO)) {
                setResult(it.resultCode)
                // Uses the same literal key that buildIntent writes, setting it to false on this
                // activity's own intent.
                intent.putExtra("fromMenuItem", false)
                finish()
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.viewModel = optionsViewModel
    }

    private fun initializeObservers() {
        optionsViewModel.categories.observe(this) {
            // More than one category, for example 3, shows the category list; 0 or 1 shows the
            // options directly, filtered by the view model's current filter.
            if (it.size > 1) {
                showFragment(ConsumptionOptionsCategoriesFragment(), "optionsCategories")
            } else {
                showFragment(ConsumptionOptionsFragment.newInstance(optionsViewModel.optionsFilter), "options")
            }
        }
    }

    private fun initializeViews() {
        // Shows three placeholder rows while options load.
        binding.rvConsumptionMenuOptionSkeleton.adapter = SkeletonAdapter(3, R.layout.consumption_option_item_skeleton)
        binding.lError.errorDescriptor = ConsumptionOptionsErrorDescriptor()
    }

    private fun showFragment(fragment: BaseFragment, tag: String) {
        supportFragmentManager.commit {
            // Replace keeps a single fragment in the container, and each new categories value
            // swaps it again.
            replace(R.id.l_fragment_container, fragment, tag)
        }
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTIONS_FILTER_KEY = "optionsFilter"
        private const val EXTRA_OPTIONS_KEY = "options"
        private const val EXTRA_CATEGORY_KEY = "category"

        /**
         * Build an [Intent] for launching a [ConsumptionOptionsActivity]
         *
         * @param context                       the associated [Context]
         * @param consumptionPlan               the [ConsumptionPlan] to be sent to the activity
         * @param optionsFilter                 the option filter to be sent to the activity
         * @param category                      the category title to be displayed
         * @param options                       the list of [Option] elements to be rendered
         * @param fromMenuItem                  true if opening the screen from a menu item, false otherwise
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            optionsFilter: OptionsFilter? = null,
            category: String? = null,
            options: List<Option>? = null,
            fromMenuItem: Boolean,
        ): Intent {
            return Intent(context, ConsumptionOptionsActivity::class.java)
                .apply {
                    putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                    putExtra(EXTRA_OPTIONS_FILTER_KEY, optionsFilter)
                    putExtra(EXTRA_CATEGORY_KEY, category)
                    putExtra("fromMenuItem", fromMenuItem)
                    // The list is copied into an ArrayList because this extra needs one; a null
                    // list stores null, which the options getter reads back as null.
                    putParcelableArrayListExtra(EXTRA_OPTIONS_KEY, options?.run { ArrayList(this) })
                }
        }
    }
}
