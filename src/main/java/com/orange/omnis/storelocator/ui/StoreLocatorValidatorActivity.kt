/*
 * Gates entry to the store map screen. Each time the screen starts, it asks the view model for
 * stores, and only a successful result continues. It then checks fine location permission and
 * requests it if it is missing. On a cellular network it may also ask whether map data can be
 * used. The permission callback and the already-granted path both lead to the same cellular check.
 * Every branch ends in launchStoreActivity, which records the choices, logs the geolocation
 * attribute and hands over to StoreLocatorShopsAroundActivity.
 */
package com.orange.omnis.storelocator.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.storelocator.utils.DialogManager
import com.orange.omnis.storelocator.utils.LocationHelper
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class StoreLocatorValidatorActivity : StoreLocatorBaseActivity() {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the answer to the
         * location request made in checkRequiredPermissions.
         */
        private const val REQUEST_GEO_LOCATION_PERMISSION = 101

        fun buildIntent(context: Context) = Intent(context, StoreLocatorValidatorActivity::class.java)
    }

    override fun getLayout(): Int = R.layout.store_locator_layout_screen_validator

    override fun getScreenTitle(): String = ""

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so coming back to this screen fetches again and repeats the
        // permission flow; a failed result stops here without asking for anything.
        lifecycleScope.launch {
            storeLocatorViewModel.getStoreLocators { storeLocatorContentResult ->
                if (storeLocatorContentResult.isSuccess) {
                    checkRequiredPermissions()
                }
            }
        }
    }

    override fun setMainContent() {
        // Shows placeholder rows from shopsListSkeletonAdapter while this screen is visible.
        findViewById<RecyclerView>(R.id.rv_store_locator_shops_list_skeleton).adapter = shopsListSkeletonAdapter
    }

    private fun displayMapDataUsageConfirmationDialog() {
        // Closes any dialog DialogManager already holds before possibly setting a new one, so two
        // of its dialogs are not shown at once.
        DialogManager.hideDialog()

        // A "map_display_granted" extra in the launching intent replays an earlier answer without
        // a dialog; for example, false opens the shops screen without map consent.
        if (intent.extras != null && intent.extras!!.containsKey("map_display_granted")) {
            launchStoreActivity(intent.extras!!.getBoolean("map_display_granted"))
        } else {
            val dialogBuilder = MaterialDialog(this).apply {
                // Not cancelable, so the user must pick one of the two buttons, and each button
                // launches the next screen.
                cancelable(false)

                /*
                 * Set dialog title
                 */
                title(R.string.consumption_store_locator_dialog_display_map_confirmation_title)

                /*
                 * Set dialog message
                 */
                message(R.string.consumption_store_locator_dialog_display_map_confirmation_msg)

                /*
                 * Set Yes button listener
                 */
                positiveButton(R.string.consumption_store_locator_btn_confirm) {
                    /*
                     * Close the dialog.
                     */
                    dismiss()

                    launchStoreActivity(true)
                }

                /*
                 * Set No button listener
                 */
                negativeButton(R.string.consumption_store_locator_btn_no_thanks) {

                    /*
                     * Close the dialog.
                     */
                    dismiss()

                    launchStoreActivity(false)
                }
            }
            DialogManager.apply {
                setDialog(dialogBuilder)
                showDialog()
            }
        }
    }

    private fun isCellularTransport(): Boolean {
        // Resolves NetworkManager from the application's Kodein container on every call; the
        // application object must implement KodeinAware or the cast throws.
        return (applicationContext as KodeinAware).kodein.direct.instance<NetworkManager>().isCellularTransport()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // An empty grantResults array is treated as denied; a denial still continues to the
            // shops screen, only with isGeoLocationGranted left false.
            REQUEST_GEO_LOCATION_PERMISSION -> {

                /* Check permission granted status*/
                isGeoLocationGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

                /** If GeoLocation permission is granted but location is disabled,
                 * display the location settings
                 */
                if (isGeoLocationGranted && !LocationHelper.isLocationEnabled(this)) {
                    // Opens the system location settings without waiting for the user; the
                    // cellular check below runs straight away.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                // Same branch as the already-granted path in checkRequiredPermissions, so the
                // outcome is the same whether or not the permission prompt was shown.
                if (isCellularTransport()) {
                    // Display map data usage agreement dialog (if mobile network is used )
                    displayMapDataUsageConfirmationDialog()
                } else {
                    launchStoreActivity(true)
                }
            }
            else -> Unit
        }
    }

    /**
     * Checks if one of the following is needed to be granted:
     * geolocalisation permission
     *
     * NOTE:
     * Map data usage dialog will be displayed afterwards when a mobile network is used.
     */
    fun checkRequiredPermissions() {
        // Request GEO_LOCALISATION PERMISSION if not granted yet
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The user's answer arrives later in onRequestPermissionsResult, which continues the
            // flow from there.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_GEO_LOCATION_PERMISSION)
        } else {
            // No prompt was needed, so the flag is set here instead of in
            // onRequestPermissionsResult.
            isGeoLocationGranted = true

            /** If MOBILE is enabled display confirmation dialog
             */
            if (isCellularTransport()) {
                // Display map data usage agreement dialog (if mobile network is used )
                displayMapDataUsageConfirmationDialog()
            } else {
                launchStoreActivity(true)
            }
        }
    }

    internal fun launchStoreActivity(isMapDisplayGranted: Boolean) {
        // Keep the user agreement before launching map activity
        this.isMapDisplayGranted = isMapDisplayGranted
        // Logs "yes" or "no" from the flag set by whichever permission path ran.
        analyticsLogger?.setUserAttribute("geolocation", if (isGeoLocationGranted) "yes" else "no")
        proceedWithNeededUI(Intent(this, StoreLocatorShopsAroundActivity::class.java), isDefaultTranslateAnimationNeeded = false)
        // Called right after the next activity is started, so the fade animations replace the
        // default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        closeWindow(false)
    }

    /**
     * Six placeholder rows built from the shop skeleton layout.
     */
    private var shopsListSkeletonAdapter =
        SkeletonAdapter(6, R.layout.store_locator_layout_item_shop_skeleton)

}
