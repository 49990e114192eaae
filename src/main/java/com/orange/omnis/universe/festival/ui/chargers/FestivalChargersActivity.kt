/*
 * Displays a zoomable festival map image with charger markers, set up from a FestivalOpenChargers
 * extra. onCreate passes the extra to the view model and logs its analytics tag when there is one.
 * It then sets the map's image, background colours and zoom limits from the extra, and sends
 * marker taps and map changes to the view model's selection. The view model's marker flow is
 * collected only while the activity is started. Each emission is pushed into the map through the
 * stored binding, which onDestroy clears.
 */
package com.orange.omnis.universe.festival.ui.chargers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.data.BasicAnalyticsTag
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.festival.data.FestivalOpenChargers
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.chargers.data.FestivalChargerMarker
import com.orange.omnis.universe.festival.ui.chargers.views.FestivalChargersMapView
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalChargersBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance
import java.util.Locale

class FestivalChargersActivity : BaseActivity() {

    private val chargersViewModel: FestivalChargersViewModel by lazy {
        val factory by instance<ViewModelProvider.Factory>()
        ViewModelProvider(
            this,
            factory
        ).get(FestivalChargersViewModel::class.java)
    }

    private val userService by instance<UserService>()
    private val analyticsLogger: AnalyticsLogger by instance()

    /**
     * Kept in a field so the marker collector can reach the map after onCreate. Once onDestroy
     * nulls it, later emissions reach no map and are skipped.
     */
    private var binding: ActivityFestivalChargersBinding? = null

    /**
     * Re-reads the intent on every access; nothing is cached. On API 33 and later the typed
     * overload is used, and on older versions a value of the wrong type becomes null through the
     * safe cast.
     */
    private val chargersScreenExtra: FestivalOpenChargers?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARG_CHARGERS_SCREEN_EXTRA, FestivalOpenChargers::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(ARG_CHARGERS_SCREEN_EXTRA) as? FestivalOpenChargers
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a fixed Locale("sk") when the user has no preferred language.
        val currentLocale: Locale = userService.preferredLanguage.value ?: Locale("sk")

        if (chargersScreenExtra == null) {
            finish()
        }

        chargersViewModel.initWithData(chargersScreenExtra!!)
        chargersScreenExtra?.apply {
            // Logged on each onCreate, so a recreated activity logs the tag again.
            analyticsTag?.let { tag ->
                analyticsLogger.logEvent(BasicAnalyticsTag(tag))
            }
        }

        val binding: ActivityFestivalChargersBinding = DataBindingUtil.setContentView(this, R.layout.activity_festival_chargers)

        binding.lifecycleOwner = lifecycleOwner()
        binding.viewModel = chargersViewModel

        binding.festivalChargersMap.apply {
            setImageUrl(chargersScreenExtra?.mapURL!!)

            // The same colour string is parsed by Color.parseColor, which accepts forms such as
            // "#RRGGBB", and used for both the view and the tile background.
            setBackgroundColor(chargersScreenExtra?.backgroundColor?.let { Color.parseColor(it) }!!)
            setTileBackgroundColor(chargersScreenExtra?.backgroundColor?.let { Color.parseColor(it) }!!)

            // The extra's zoom bounds become the map view's maximum and minimum scale.
            setCustomMaxScale(chargersScreenExtra?.maxZoom!!)
            setCustomMinScale(chargersScreenExtra?.minZoom!!)

            setOnMarkerClickListener(object : FestivalChargersMapView.OnMarkerClickListener {
                // Any map change clears the selection by passing null, while a marker tap selects
                // that marker.
                override fun onMapChanged() {
                    chargersViewModel.selectMarker(null)
                }

                override fun onMarkerClick(marker: FestivalChargerMarker) {
                    chargersViewModel.selectMarker(marker)
                }
            })

        }

        this.binding = binding

        initializeActionBar(chargersScreenExtra?.title?.getLocalized(currentLocale))


        // onEach only builds a cold flow, so no markers reach the map until it is collected below.
        val collectMarkersJob = chargersViewModel.markers.onEach { markers ->
            this@FestivalChargersActivity.binding?.festivalChargersMap?.addMarkers(markers)
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least STARTED. It is cancelled on stop, and
            // a fresh collection begins on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMarkersJob.collect()
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the activity stops holding its views and the collector
        // finds no binding.
        binding = null
        super.onDestroy()
    }

    companion object {
        private const val ARG_CHARGERS_SCREEN_EXTRA = "ARG_CHARGERS_SCREEN_EXTRA"

        /**
         * Puts the data under the same key the chargersScreenExtra getter reads.
         */
        fun buildIntent(context: Context, data: FestivalOpenChargers) =
            Intent(context, FestivalChargersActivity::class.java).apply {
                putExtra(ARG_CHARGERS_SCREEN_EXTRA, data)
            }
    }
}
