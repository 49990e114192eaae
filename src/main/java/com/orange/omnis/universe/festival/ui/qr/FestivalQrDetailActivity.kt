/*
 * Shows the QR detail screen for a festival bundle passed in the launching intent. onCreate reads
 * the bundle back, binds the layout to the view model and seeds it, then starts two collectors on
 * the view model's event flows. Each collector resets its flow to null once it has handled a
 * value. The bundle-selection collector also opens a deep link built from the option and closes
 * this screen.
 */
package com.orange.omnis.universe.festival.ui.qr

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.festival.data.FestivalActivateBundle
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalQrDetailBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FestivalQrDetailActivity : BaseActivity() {
    /**
     * Lazy, so the Kodein lookup and ViewModel creation wait until first use in onCreate.
     */
    private val festivalQrDetailViewModel: FestivalQrDetailViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(FestivalQrDetailViewModel::class.java)
    }

    private fun collectData() {
        with(festivalQrDetailViewModel) {
            lifecycleScope.launch {
                // Collection runs only while the activity is at least STARTED and restarts each
                // time it returns there. A StateFlow hands its current value to every new
                // collector, so a value left non-null would be handled again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    qrScannerObservable.filterNotNull().collect {
                        qrScannerObservable.value = null
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    selectedBundleObservable.filterNotNull().collect { option ->
                        startActivity(
                            DeepLinkActivity.buildIntent(
                                this@FestivalQrDetailActivity,
                                "exampleapp://menu/option/$option"
                            )
                        )
                        // The flow is cleared before finish so that a restart of collection cannot
                        // open the same deep link a second time.
                        selectedBundleObservable.value = null
                        finish()
                    }
                }
            }
        }
    }

    /**
     * On API 33 and newer the typed overload is used. Older versions use the untyped call with a
     * safe cast, so a missing extra or one of another type yields null.
     */
    private fun getFestivalBundleExtra(): FestivalActivateBundle? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra(ARG_FESTIVAL_BUNDLE, FestivalActivateBundle::class.java)
    } else {
        intent.getParcelableExtra<Parcelable>(ARG_FESTIVAL_BUNDLE) as? FestivalActivateBundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFestivalQrDetailBinding>(
            this,
            R.layout.activity_festival_qr_detail
        )
        binding.lifecycleOwner = lifecycleOwner()
        binding.viewModel = festivalQrDetailViewModel
        val festivalBundleExtra = getFestivalBundleExtra()
        // Without the extra the view model is never seeded, so its text and image flows stay null
        // and the action bar is not set up. The collectors still start.
        if (festivalBundleExtra != null) {
            festivalQrDetailViewModel.initWithBundle(festivalBundleExtra)
            initializeActionBar()
        }
        collectData()
    }

    companion object {
        private const val ARG_FESTIVAL_BUNDLE = "ARG_FESTIVAL_BUNDLE"

        /**
         * The bundle is stored as a Parcelable extra under the same private key that
         * getFestivalBundleExtra reads.
         */
        fun buildIntent(context: Context, festivalBundle: FestivalActivateBundle) = Intent(context, FestivalQrDetailActivity::class.java).apply {
            putExtra(ARG_FESTIVAL_BUNDLE, festivalBundle)
        }
    }

}
