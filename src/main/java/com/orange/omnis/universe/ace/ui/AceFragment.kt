/*
 * Displays one catalog's sheet inside the dashboard. The catalog comes from the fragment arguments
 * or from a refreshing fragment, and each refresh passes it to the view model, whose item list and
 * background flag feed the list adapter. Scrolling fades the background and a gradient, the main
 * button opens the catalog's main link, and tapping an item either opens a web link or shows the
 * item's detail. A granted SMS or call permission opens the main link again.
 */
package com.orange.omnis.universe.ace.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.ui.component.AceCatalogItemAdapter
import com.orange.omnis.universe.ace.ui.databinding.AceFragmentBinding
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import kotlin.math.max
import org.kodein.di.direct
import org.kodein.di.generic.instance

class AceFragment :
        DashboardContentFragment(R.layout.ace_fragment),
        AceCatalogItemAdapter.Listener {

    private val aceNavigationController: AceNavigationController by instance()

    /**
     * Created on first access, scoped to this fragment, through the injected factory.
     */
    private val aceViewModel: AceViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(AceViewModel::class.java)
    }

    private val binding: AceFragmentBinding by FragmentViewBindingDelegate(AceFragmentBinding::class.java)

    override val universeIdentifier = AnalyticsUniverse.ACE

    private val aceCatalogItemAdapter = AceCatalogItemAdapter(this)

    /**
     * A catalog that has been set takes precedence; until then every read parses it from the
     * arguments again and yields null when none was stored.
     */
    var aceCatalog: AceCatalog? = null
        get() = field ?: BundleCompat.getParcelable(arguments, ARG_ACE_CATALOG, AceCatalog::class.java)

    /**
     * Does nothing when there is no activity or no main link; the card title is passed as the link
     * title.
     */
    private fun openMainLink() {
        val context = activity
        val link = aceCatalog?.mainLink
        if (context != null && link != null) {
            aceNavigationController.openAceLink(context, aceCatalog, aceCatalog?.cardTitle, link)
        }
    }

    /**
     * The fade distance is a third of the catalog layout's measured height: with 900 px it is 300,
     * so scrollY 150 gives alpha 0.5 and scrollY 300 gives 0.
     */
    private fun setCatalogAlpha(scrollY: Int) {
        val halfScreenHeight = binding.lAceCatalog.measuredHeight / 3
        var alphaFloat = (halfScreenHeight - scrollY).toFloat() / halfScreenHeight
        // Clamped at 0 so scrolling past the fade distance keeps the gradient hidden instead of
        // giving a negative alpha.
        alphaFloat = max(0f, alphaFloat)
        binding.ivGradient.alpha = alphaFloat
    }

    override fun customizeViews() {
        super.customizeViews()
        binding.rvCatalogItems.adapter = aceCatalogItemAdapter
    }

    /**
     * A sheet background image switches the window color to black; without one the default window
     * background is used.
     */
    override val backgroundColor get() = if (aceCatalog?.sheetBackgroundUrl == null)
        R.color.window_background
    else
        R.color.black

    /**
     * Yields null while the fragment is not added, without touching the binding.
     */
    override val scrollView get() = if (isAdded) binding.svMain else null

    override val sheetIdentifier get() = aceCatalog?.name

    override val shouldDisplayTopMask get() = aceCatalog?.sheetBackgroundUrl == null

    override fun initializeObservers() {
        // A null flag counts as no background.
        aceViewModel.hasSheetBackground.observe(viewLifecycleOwner, {
            aceCatalogItemAdapter.hasBackground = it.orFalse()
        })

        // Null lists are skipped, so the adapter keeps its current items.
        aceViewModel.aceCatalogItems.observe(viewLifecycleOwner, {
            if (it != null) {
                aceCatalogItemAdapter.catalogItems = it
            }
        })
    }

    override fun initializeUiEvents() {
        with(binding) {
            // Both fades follow the same scrollY; the background uses the inherited
            // setBackgroundAlpha with a factor of 0.2.
            svMain.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                setBackgroundAlpha(ivBackground, scrollY, .200f)
                setCatalogAlpha(scrollY)
            }

            btMainLink.setOnClickListener { openMainLink() }
        }
    }

    override fun onAceCatalogItemClick(aceCatalogItem: AceCatalogItem) {
        this@AceFragment.context?.apply {
            // Web links open directly with the item's title and link; every other item opens the
            // detail screen with true as the last argument.
            if (aceCatalogItem is AceWebLink) {
                aceNavigationController.launchWebLink(
                        this,
                        aceCatalog,
                        aceCatalogItem.title,
                        aceCatalogItem.link)
            } else {
                aceNavigationController.showCatalogItemDetail(this, aceCatalog, aceCatalogItem, true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, and only for the SMS and call request codes.
        if ((requestCode == AceNavigationController.SMS_PERMISSION_REQUEST_CODE ||
                        requestCode == AceNavigationController.CALL_PERMISSION_REQUEST_CODE) &&
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMainLink()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Lets LiveData bound in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            dashboardUniversesViewModel = getDashboardUniversesViewModel()
            aceViewModel = this@AceFragment.aceViewModel
        }
    }

    override fun refresh(invalidateAllData: Boolean, otherFragment: DashboardContentFragment?) {
        (otherFragment as? AceFragment)?.run {
            // Inside run, aceCatalog is the other fragment's; it replaces this fragment's catalog
            // only when it is not null.
            aceCatalog?.let { this@AceFragment.aceCatalog = it }
        }

        // Called on every refresh, also with a null catalog.
        aceViewModel.init(aceCatalog)
    }

    companion object {
        private const val ARG_ACE_CATALOG = "aceCatalog"

        /**
         * The catalog goes into the arguments, so it is restored with the fragment and read back
         * by the aceCatalog getter.
         */
        fun newInstance(aceCatalog: AceCatalog) = AceFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ACE_CATALOG, aceCatalog) }
        }
    }
}
