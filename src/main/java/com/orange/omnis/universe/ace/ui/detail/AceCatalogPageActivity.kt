/*
 * Shows one catalog page for a catalog and/or catalog item that arrive as intent extras.
 * buildIntent writes those extras, and the property getters read them back from the intent.
 * onCreate binds the layout to the injected view model, sets the title and gives the page view the
 * navigation controller. onStart then passes the extras to the view model. onResume logs the
 * end-page analytics event, and permission results for SMS or calls retry the pending page action.
 */
package com.orange.omnis.universe.ace.ui.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.ace.AceEndPage
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.ui.R
import com.orange.omnis.universe.ace.ui.databinding.AceCatalogPageActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Generic activity used to display catalog page
 */
class AceCatalogPageActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ACE_CATALOG = "aceCatalog"
        private const val EXTRA_ACE_CATALOG_ITEM = "aceCatalogItem"
        private const val EXTRA_ACE_CATALOG_DISPLAYED_NAME = "aceCatalogDisplayedName"

        /**
         * The catalog and the item may each be null. The title and the item list are resolved from
         * whichever one is present. fromMenuItem is stored under a literal key rather than one of
         * the constants above.
         */
        fun buildIntent(context: Context, aceCatalog: AceCatalog?, aceCatalogItem: AceCatalogItem?, aceCatalogDisplayedName: String? = null, fromMenuItem: Boolean): Intent {
            val intent = Intent(context, AceCatalogPageActivity::class.java)
            intent.putExtra(EXTRA_ACE_CATALOG, aceCatalog)
            intent.putExtra(EXTRA_ACE_CATALOG_ITEM, aceCatalogItem)
            intent.putExtra(EXTRA_ACE_CATALOG_DISPLAYED_NAME, aceCatalogDisplayedName)
            intent.putExtra("fromMenuItem", fromMenuItem)
            return intent
        }
    }

    private val aceNavigationController: AceNavigationController by instance()

    /**
     * This is optional: when no logger is bound, the end-page event is skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    // View model built through the factory provided by dependency injection
    private val viewModel: AceCatalogPageViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(AceCatalogPageViewModel::class.java)
    }

    private val binding: AceCatalogPageActivityBinding by lazy {
        inflateViewBinding(AceCatalogPageActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * The getter re-reads the intent extras on every access instead of caching them.
     */
    private val aceCatalog: AceCatalog?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_ACE_CATALOG, AceCatalog::class.java)

    private val aceCatalogItem: AceCatalogItem?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_ACE_CATALOG_ITEM, AceCatalogItem::class.java)

    private val aceCatalogDisplayedName: String?
        get() = intent?.extras?.getString(EXTRA_ACE_CATALOG_DISPLAYED_NAME)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        // initialize title
        val title: String =
            aceCatalogDisplayedName ?: aceCatalogItem?.title ?: getString(R.string.empty)
        initializeActionBar(title)
        // initialize recyclerview
        initializeRecyclerView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            AceNavigationController.SMS_PERMISSION_REQUEST_CODE,
            AceNavigationController.CALL_PERMISSION_REQUEST_CODE -> if (grantResults.any() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.lAcePage.retryButtonActionAfterPermission()
            }
        }
    }

    /**
     * This is a plain field, so the event can fire once per activity instance and fires again
     * after the activity is recreated.
     */
    private var isAceEndPageEventSent = false

    override fun onResume() {
        super.onResume()
        // The event is logged on the first resume where the page shows a unique item. Empty
        // strings stand in for a missing catalog name or a missing first item title.
        if (binding.lAcePage.isDisplayingUniqueItem() && !isAceEndPageEventSent) {
            analyticsLogger?.logEvent(
                AceEndPage(
                    aceCatalog?.name ?: "",
                    viewModel.aceCatalogItemItems.value?.firstOrNull()?.title ?: ""
                )
            )
            isAceEndPageEventSent = true
        }
    }

    private fun initializeRecyclerView() {
        binding.lAcePage.aceNavigationController = aceNavigationController
    }

    private fun initializeContentView() {
        setContentView(binding.root)

        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the view model is fed the extras again each time the
        // activity returns to the foreground.
        viewModel.init(aceCatalog, aceCatalogItem)
    }
}
