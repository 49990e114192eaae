/*
 * Screen that shows consumption options, either as a category list or directly as options,
 * depending on what the view model reports. Callers build its Intent with buildIntent, and the
 * getters read those extras back; onStart passes them to the view model's init and then starts a
 * load, and the load runs again when the network returns. onCreate registers the result launcher,
 * sets the content view and then observes categories. More than one category shows
 * ConsumptionOptionsCategoriesFragment; otherwise ConsumptionOptionsFragment opens for the view
 * model's filter. Child screens launched through activityResultLauncher close this one by
 * returning one of a fixed set of result codes.
 */
package com.orange.omnis.universe.care.ui.consumption.option

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionOptionsActivityBinding

import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class ConsumptionOptionsActivity : BaseActivity() {


    /**
     * Built lazily with a factory taken from the DI container, so the first access casts the
     * activity to DIAware and fails if it is not.
     */
    private val optionsViewModel: ConsumptionOptionsViewModel by lazy {
        ViewModelProvider(this@ConsumptionOptionsActivity,
            (this@ConsumptionOptionsActivity as DIAware).direct.instance<ViewModelProvider.Factory>()
        ).get(ConsumptionOptionsViewModel::class.java)
    }

    /**
     * Inflated lazily on first access, which happens at setContentView in initializeContentView.
     */
    private val binding: ConsumptionOptionsActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionsActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Has a public getter so other code can launch child screens through it; it stays null until
     * onCreate registers it.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        private set

    /**
     * A filter takes priority over a category. With no filter, the category extra becomes the
     * title; with neither, the generic categories title is used.
     */
    private fun getActionBarTitle() = when (getOptionsFilter()) {
        OptionsFilter.PERSONAL_OFFERS -> getString(R.string.consumption_menu_personal_offers)
        OptionsFilter.GOOD_DEALS -> getString(R.string.consumption_menu_good_deals)
        OptionsFilter.SOS_DATA -> getString(R.string.consumption_menu_sos_data)
        OptionsFilter.FREE_GOOD_DEALS -> getString(R.string.consumption_menu_free_good_deals)
        OptionsFilter.SPOTLIGHT -> getString(R.string.consumption_menu_spotlight)
        null -> getCategory() ?: getString(R.string.consumption_options_categories_title)
    }


    fun getConsumptionPlan(): ConsumptionPlan? {
        return intent?.extras?.getParcelable(EXTRA_CONSUMPTION_PLAN_KEY)
    }

    private fun getCategory() = intent?.extras?.getString(EXTRA_CATEGORY_KEY)

    /**
     * A missing extra, or one that is not an OptionsFilter, yields null through the safe cast.
     */
    private fun getOptionsFilter() = intent?.extras
        ?.getSerializable(EXTRA_OPTIONS_FILTER_KEY) as? OptionsFilter

    /**
     * Copies the parcelable list into a read-only List and returns null when the extra is absent.
     */
    private fun getOptions() = intent?.extras
        ?.getParcelableArrayList<Option>(EXTRA_OPTIONS_KEY)?.toList()

    private fun initializeActivityResultLauncher() {
        this.activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only these result codes are passed on as this activity's result, and then the
                // screen closes; any other code leaves it open.
                if (listOf(2001, 9000, 9001).contains(it.resultCode)) {
                    setResult(it.resultCode)
                    // Sets the fromMenuItem flag on this activity's own intent to false before
                    // finishing.
                    intent.putExtra("fromMenuItem", false)
                    finish()
                }
            }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.apply {
            // Lets LiveData bound in the layout follow this activity's lifecycle.
            lifecycleOwner = this@ConsumptionOptionsActivity
            viewModel = optionsViewModel
        }
    }

    private fun initializeObservers() = optionsViewModel.apply {
        getCategories().observe(this@ConsumptionOptionsActivity, Observer {
            // For example, three categories show the categories fragment, while one or zero show
            // the options fragment directly. Each emission replaces the current fragment.
            if (it.count() > 1) {
                showFragment(ConsumptionOptionsCategoriesFragment(), "optionsCategories")
            } else {
                showFragment(ConsumptionOptionsFragment.newInstance(optionsFilter), "options")
            }
        })
    }

    private fun initializeViews() = binding.apply {
        // The skeleton list shows three placeholder rows.
        rvConsumptionMenuOptionSkeleton.adapter = SkeletonAdapter(3, R.layout.consumption_option_item_skeleton)
        lError.setErrorDescriptor(ConsumptionOptionsErrorDescriptor())
    }

    /**
     * Replaces whatever is in the container without a back-stack entry, so Back leaves the
     * activity rather than returning to the previous fragment.
     */
    private fun showFragment(fragment: BaseFragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.l_fragment_container, fragment, tag)
            .disallowAddToBackStack()
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivityResultLauncher()
        initializeContentView()
        initializeViews()
        // The title depends only on intent extras, so it can be set before the view model has any
        // data.
        initializeActionBar(getActionBarTitle())
        initializeObservers()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        // Reloads the options when connectivity returns.
        optionsViewModel.getConsumptionPlanOptions()
    }

    override fun onStart() {
        super.onStart()
        optionsViewModel.apply {
            // init receives the intent extras on every start, and each call is followed by a fresh
            // load.
            init(getConsumptionPlan(), getOptionsFilter(), getCategory(), getOptions())
            getConsumptionPlanOptions()
        }
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_CATEGORY_KEY = "category"
        private const val EXTRA_OPTIONS_FILTER_KEY = "optionsFilter"
        private const val EXTRA_OPTIONS_KEY = "options"

        /**
         * Null extras are still put into the Intent. fromMenuItem has no default, so callers must
         * always pass it. The options list is copied into an ArrayList because the parcelable-list
         * extra requires one.
         */
        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?,
                        optionsFilter: OptionsFilter? = null, category: String? = null,
                        options: List<Option>? = null, fromMenuItem: Boolean)
                = Intent(context, ConsumptionOptionsActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_OPTIONS_FILTER_KEY, optionsFilter)
            putExtra(EXTRA_CATEGORY_KEY, category)
            putExtra("fromMenuItem", fromMenuItem)
            putParcelableArrayListExtra(EXTRA_OPTIONS_KEY, options?.let{ArrayList(it)})
        }
    }
}
