/*
 * Builds the shops-around screen from the view model's store list and the filter state held in
 * this activity. Each new store list, filter result, slider move or reset runs refreshShops, which
 * filters and sorts through ShopsAroundFilter, then updates the adapter, the empty text, the
 * title, the filter chips and the map markers. The city and services filters are edited in
 * separate screens whose results come back through onActivityResult. setMainContent must run
 * before refreshShops, because refreshShops uses the lateinit binding and adapter.
 */
package com.orange.omnis.storelocator.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.storelocator.model.Store
import com.orange.omnis.storelocator.shared.SortOption
import com.orange.omnis.storelocator.ui.adapters.ShopsListAdapter
import com.orange.omnis.storelocator.ui.customviews.GenericMapCustomView
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenShopsAroundBinding
import com.orange.omnis.storelocator.ui.models.ShopItem
import com.orange.omnis.storelocator.utils.DialogManager
import com.orange.omnis.storelocator.utils.LocationHelper
import org.kodein.di.generic.instance

/**
 * The shops around the user: the stores of the store locator, narrowed by the chosen city, the
 * chosen services and (when the location is known) a distance, listed nearest first (or by name
 * without a location), and placed on the map when the user agreed to show it.
 */
class StoreLocatorShopsAroundActivity : StoreLocatorBaseActivity(), ShopsListAdapter.StoreItemClickListener, ShopsListAdapter.StoreMapBannerClickListener {

    /**
     * The request codes tell onActivityResult which filter screen answered. The CHOSEN_ keys are
     * used for this screen's extras and for the filter screens' intents and results alike.
     */
    companion object {
        const val REQUEST_FILTER_CITY = 201
        const val REQUEST_FILTER_SERVICES = 202
        private const val CHOSEN_CITY = "chosen_city"
        private const val CHOSEN_SERVICES = "chosen_services"
    }

    private val omnisConfiguration: OmnisConfiguration by instance()

    private lateinit var binding: StoreLocatorLayoutScreenShopsAroundBinding
    private lateinit var shopsListAdapter: ShopsListAdapter

    /**
     * A null city means no city filter. An empty services list requires no service, since
     * containsAll of an empty list is true. A null maxDistance, in metres, means no distance
     * limit.
     */
    private var chosenCity: String? = null
    private val chosenServices = ArrayList<String>()
    private var maxDistance: Int? = null

    /**
     * Read from the extras and set on item click. It picks the checked marker icon and tells the
     * consent dialog handler whether a store is selected.
     */
    var lastSelectedStoreId: String? = null
        private set

    /**
     * The shops shown now, after filtering and sorting.
     */
    var displayedShops: List<ShopItem> = emptyList()
        private set

    override fun getLayout(): Int = R.layout.store_locator_layout_screen_shops_around

    override fun getScreenTitle(): String = getString(R.string.consumption_store_locator_screen_shops_around_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so anything reading the flag during the base class's
        // creation sees true.
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Java callers see this as grantMapDisplay. It only changes the flag; the adapter and the map
     * view keep the value they read in setMainContent.
     */
    @JvmName("grantMapDisplay")
    fun setMapDisplayGranted(isGranted: Boolean) {
        isMapDisplayGranted = isGranted
    }

    override fun checkExtras() {
        super.checkExtras()
        intent.extras?.run {
            chosenCity = getString(CHOSEN_CITY)
            // addAll appends to the current list, so it adds to any services already chosen rather
            // than replacing them.
            getStringArrayList(CHOSEN_SERVICES)?.let { chosenServices.addAll(it) }
            lastSelectedStoreId = getString("last_selected_store_id")
        }
    }

    override fun setMainContent() {
        // Binds to the first child of the content frame, so the base class must already have
        // inflated getLayout into that frame. An empty frame gives null here.
        binding = StoreLocatorLayoutScreenShopsAroundBinding.bind(findViewById<FrameLayout>(R.id.fl_store_locator_content).getChildAt(0))
        shopsListAdapter = ShopsListAdapter(omnisConfiguration, isMapDisplayGranted, this, this)
        binding.layoutStoreLocatorBottomsheetShopsList.rvStoreLocatorShopsList.apply {
            layoutManager = LinearLayoutManager(this@StoreLocatorShopsAroundActivity)
            adapter = shopsListAdapter
        }
        // The slider runs from 0 to 50 km and starts at its end, which onDistanceChanged reads as
        // no limit, so no distance filter applies at first.
        binding.layoutStoreLocatorBottomsheetShopsList.layoutStoreLocatorShopsListDistanceSeekbar.slWidgetDistanceSeekbarIndicator.apply {
            valueFrom = 0f
            valueTo = 50f
            value = 50f
            addOnChangeListener(ShopsAroundSliderListener(this@StoreLocatorShopsAroundActivity))
        }
        // Resets all three filters and moves the slider back to its end, so it again shows no
        // limit, then redraws.
        binding.ivStoreLocatorShopsAroundBtnCancelAllFilters.setOnClickListener {
            chosenCity = null
            chosenServices.clear()
            maxDistance = null
            binding.layoutStoreLocatorBottomsheetShopsList.layoutStoreLocatorShopsListDistanceSeekbar.slWidgetDistanceSeekbarIndicator.apply { value = valueTo }
            refreshShops()
        }
        binding.gmcvStoreLocatorShopsAroundView.visibility = if (isMapDisplayGranted) View.VISIBLE else View.GONE
        // Markers are drawn once the map is ready. Earlier calls from refreshShops may add them
        // before that.
        if (isMapDisplayGranted) {
            binding.gmcvStoreLocatorShopsAroundView.getMapAsync(null, object : GenericMapCustomView.OnMapReadyCallback {
                override fun onMapReady(map: Any) {
                    binding.gmcvStoreLocatorShopsAroundView.initUiSettings()
                    showShopsOnMap()
                }
            })
        }
        storeLocatorViewModel.storeLocator.observe(this) { refreshShops() }
        // Each new store list reruns refreshShops. A fetch starts only when the view model holds
        // no list yet.
        if (storeLocatorViewModel.storeLocator.value == null) storeLocatorViewModel.getStoreLocators(RefreshStoresResultHandler)
    }

    /**
     * The device's last known position, when location is granted and known.
     */
    @SuppressLint("MissingPermission")
    private fun currentLatLng(): LatLng? {
        // Without the geolocation grant the list is sorted by name. Otherwise the first enabled
        // provider that has a fix wins: with providers gps and network, where gps has none,
        // network's fix is used.
        if (!isGeoLocationGranted) return null
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }?.let { LatLng(it.latitude, it.longitude) }
        } catch (e: SecurityException) {
            null
        }
    }

    fun refreshShops() {
        val here = currentLatLng()
        val filtered = ShopsAroundFilter.filterShops(storeLocatorViewModel.storeLocator.value?.stores.orEmpty(), chosenCity, chosenServices, here, maxDistance)
        // With a position, the list is sorted nearest first; without one, from A to Z, and the
        // title switches to match.
        displayedShops = ShopsAroundFilter.sortShops(filtered, if (here != null) SortOption.DISTANCE else SortOption.A_TO_Z)
        shopsListAdapter.shopsList = displayedShops
        binding.layoutStoreLocatorBottomsheetShopsList.tvStoreLocatorShopsListEmpty.visibility = if (displayedShops.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutStoreLocatorBottomsheetShopsList.tvStoreLocatorShopsListTitle.text = getString(
            if (here != null) R.string.consumption_store_locator_screen_shops_title_with_geo_on else R.string.consumption_store_locator_screen_shops_title_with_geo_off
        )
        refreshFilterChips()
        showShopsOnMap()
    }

    private fun refreshFilterChips() {
        binding.chgStoreLocatorShopsAroundFiltersList.removeAllViews()
        // There are always two chips, each showing its current choice or a placeholder label.
        // Services A and B show as "A, B".
        listOf((chosenCity ?: getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city)) to REQUEST_FILTER_CITY,
            (chosenServices.joinToString(", ").ifEmpty { getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services) }) to REQUEST_FILTER_SERVICES
        ).forEach { (label, requestCode) ->
            binding.chgStoreLocatorShopsAroundFiltersList.addView(Chip(this).apply {
                text = label
                setOnClickListener { openFilter(requestCode) }
            })
        }
    }

    fun openFilter(requestCode: Int) {
        // Any code other than REQUEST_FILTER_CITY opens the services screen.
        val intent = if (requestCode == REQUEST_FILTER_CITY) {
            Intent(this, StoreLocatorFilterCityActivity::class.java).putExtra(CHOSEN_CITY, chosenCity)
        } else {
            Intent(this, StoreLocatorFilterServicesActivity::class.java).putStringArrayListExtra(CHOSEN_SERVICES, chosenServices)
        }
        proceedWithNeededUI(intent, requestCode, isPopupStyle = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen or missing data keeps the filters and skips the refresh.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // A result without the city extra sets the city to null, which clears the city filter.
            REQUEST_FILTER_CITY -> chosenCity = data.getStringExtra(CHOSEN_CITY)
            REQUEST_FILTER_SERVICES -> {
                chosenServices.clear()
                chosenServices.addAll(data.getStringArrayListExtra(CHOSEN_SERVICES).orEmpty())
            }
        }
        refreshShops()
    }

    private fun showShopsOnMap() {
        // Returns early without the map grant or before setMainContent has set the binding.
        if (!isMapDisplayGranted || !::binding.isInitialized) return
        val map = binding.gmcvStoreLocatorShopsAroundView
        // All markers are cleared and rebuilt each time. Shops without coordinates get no marker,
        // and a null id becomes an empty marker id.
        map.clear()
        displayedShops.forEach { shop ->
            if (shop.latitude != null && shop.longitude != null) {
                map.addMarker(shop.id ?: "", shop.latitude, shop.longitude, true, if (shop.id == lastSelectedStoreId) R.drawable.ic_store_map_marker_checked else R.drawable.ic_store_map_marker)
            }
        }
    }

    /**
     * The distance slider, in kilometres: its end (the slider's maximum) means no limit.
     */
    fun onDistanceChanged(slider: Slider, value: Float, fromUser: Boolean) {
        // The value is in kilometres: 12.5 becomes 12500 metres, while 50 (valueTo) becomes null,
        // meaning no limit.
        maxDistance = if (value >= slider.valueTo) null else (value * 1000).toInt()
        refreshShops()
    }

    override fun onStoreItemClick(storeId: String) {
        // The selection and markers update before the lookup, so an id missing from displayedShops
        // still unchecks the other markers but leaves the details and camera unchanged.
        lastSelectedStoreId = storeId
        showShopsOnMap()
        val shop = displayedShops.firstOrNull { it.id == storeId } ?: return
        binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsName.text = shop.name
        binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsFullAddress.text = shop.fullAddress
        binding.layoutStoreLocatorBottomsheetShopDetails.tvShopDetailsLocationCity.text = shop.city
        if (shop.latitude != null && shop.longitude != null) binding.gmcvStoreLocatorShopsAroundView.animateCamera(shop.latitude, shop.longitude)
    }

    /**
     * The banner inviting to show the map asks for the map data consent; agreeing reopens the
     * screen with the map.
     */
    override fun onStoreMapBannerClick() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.consumption_store_locator_dialog_display_map_confirmation_title)
        dialog.message(R.string.consumption_store_locator_dialog_display_map_confirmation_msg)
        // The handler is told whether a store is currently selected.
        dialog.positiveButton(R.string.consumption_store_locator_btn_confirm, click = DataUsageConfirmationDialogHandler(dialog, this, lastSelectedStoreId != null))
        dialog.negativeButton(R.string.consumption_store_locator_btn_no_thanks)
        DialogManager.setDialog(dialog)
        DialogManager.showDialog()
    }

    override fun onStart() {
        super.onStart()
        // The map view follows the activity's start and stop. These calls are guarded because the
        // binding exists only after setMainContent.
        if (::binding.isInitialized) binding.gmcvStoreLocatorShopsAroundView.onStart()
    }

    override fun onStop() {
        // The map view is stopped before super.onStop runs.
        if (::binding.isInitialized) binding.gmcvStoreLocatorShopsAroundView.onStop()
        super.onStop()
    }
}
