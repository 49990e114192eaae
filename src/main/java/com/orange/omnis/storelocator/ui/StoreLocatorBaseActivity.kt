/*
 * Provides a base activity for the store locator screens: onCreate binds a shared base layout,
 * reads the incoming extras, sets up the action bar, initializes Huawei maps when HMS is
 * available, then adds the subclass layout into a frame and lets the subclass fill it. Subclasses
 * must set their public flags before calling super.onCreate, because onCreate reads them straight
 * away. The geo-location and map-display grant flags travel from screen to screen: checkExtras
 * reads them from the incoming intent, and proceedWithNeededUI writes them into each outgoing one.
 * closeWindow records whether finish should play the custom exit animation.
 */
package com.orange.omnis.storelocator.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.MapsInitializer
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutActivityBaseBinding
import com.orange.omnis.storelocator.viewmodel.StoreLocatorViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

abstract class StoreLocatorBaseActivity : BaseActivity() {

    //region Member variables

    lateinit var storeLocatorViewModel: StoreLocatorViewModel

    /**
     * Copied into the binding only once, in onCreate, so changing it later does not affect the
     * loading layout.
     */
    var isLoadingLayoutNeeded = false

    /**
     * Selects the close toolbar icon and the slide-down exit animation instead of the slide-to-end
     * one; it is read in both onCreate and finish.
     */
    var isToolbarNavigationIconCloseRequested = false
    /**
     * Set by closeWindow just before finish, which checks it to decide whether to override the
     * exit transition.
     */
    private var isClosingAnimationNeeded = true
    /**
     * When false, onCreate never assigns the lateinit storeLocatorViewModel, and reading it then
     * throws.
     */
    var isViewModelNeeded = false
    /**
     * Both grant flags default to false and change only when the incoming extras carry the
     * matching key.
     */
    var isGeoLocationGranted = false
    var isMapDisplayGranted = false

    // Dependency Injection
    private val omnisConfiguration: OmnisConfiguration by Instance(TT(object : TypeReference<OmnisConfiguration>() {}), null)

    //endregion

    //region Abstract functions
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun getScreenTitle(): String?

    abstract fun setMainContent()
    //endregion

    //region Private functions
    private fun initializeContentView(layoutId: Int) {
        // The layout is inflated with a null parent, so its root's XML layout params are ignored
        // and addView applies the FrameLayout defaults. setMainContent runs after the view is
        // attached, so subclasses can find their own views by id.
        findViewById<FrameLayout>(R.id.fl_store_locator_content).addView(LayoutInflater.from(this).inflate(layoutId, null, false))
        setMainContent()
    }

    private fun initializeUiEvents() {
    }

    private fun isHmsAvailable(context: Context): Boolean {
        // Any status other than SUCCESS counts as unavailable.
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    private fun initializeHMSMaps() {
        // Without HMS the maps component is left uninitialized.
        if (isHmsAvailable(this)) {
            // Provide (In Kotlin) Context to maps component.
            MapsInitializer.initialize(this)
            // Provide the Huawei API key to maps component.
            MapsInitializer.setApiKey(omnisConfiguration.huaweiApiKey)
        }
    }
    //endregion

    //region Public functions

    open fun checkExtras() {
        // With no extras, or a key that is absent, the flag keeps its current value.
        intent.extras?.run {
            if (containsKey(IS_GEO_LOCATION_GRANTED)) {
                isGeoLocationGranted = getBoolean(IS_GEO_LOCATION_GRANTED)
            }
            if (containsKey(IS_MAP_DISPLAY_GRANTED)) {
                isMapDisplayGranted = getBoolean(IS_MAP_DISPLAY_GRANTED)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isViewModelNeeded) {
            storeLocatorViewModel = kodein.direct.Instance(TT(StoreLocatorViewModel::class.java))
        }

        // The base layout must be set before checkExtras and the action bar setup, which work on
        // this activity's views.
        val binding = DataBindingUtil.setContentView<StoreLocatorLayoutActivityBaseBinding>(this, R.layout.store_locator_layout_activity_base)
        binding.lifecycleOwner = this
        binding.isLoadingLayoutRequested = isLoadingLayoutNeeded

        // Runs before getScreenTitle so a subclass can build its title from the extras, as the
        // city filter screen does.
        checkExtras()

        initializeActionBar(getScreenTitle(), false, if (isToolbarNavigationIconCloseRequested) R.drawable.ic_close else null)

        // Maps are set up before the subclass content is inflated and setMainContent runs.
        initializeHMSMaps()

        initializeContentView(getLayout())
        initializeUiEvents()
    }

    override fun finish() {
        super.finish()
        if (isClosingAnimationNeeded) {
            // Called after super.finish so that it picks the exit transition. The incoming
            // activity gets no animation, and this one slides down when the close icon is used,
            // otherwise toward the end.
            overridePendingTransition(R.anim.none, if (isToolbarNavigationIconCloseRequested) R.anim.slide_out_down else R.anim.slide_out_end)
        }
    }

    open fun exitOperation() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP brings an existing MainActivity in the task to the front and removes the
        // activities above it; this one is then closed with its animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        closeWindow()
    }

    fun displaySnackbar(msg: String) {
        val customSnackbar = CustomSnackbar()
        // The snackbar is anchored to the base layout's root container, so every subclass screen
        // has one.
        customSnackbar.show(this, findViewById<ConstraintLayout>(R.id.cl_store_locator_base_container), msg, 6000)
    }

    /**
     * The grant flags are always forwarded. A requestCode of 0 or more, such as 5, uses
     * startActivityForResult; the default of -1 uses a plain startActivity. When the default
     * animation is wanted, a popup slides in from below and any other screen slides in from the
     * end.
     */
    fun proceedWithNeededUI(intent: Intent, requestCode: Int = -1, isPopupStyle: Boolean = false, isDefaultTranslateAnimationNeeded: Boolean = true) {
        intent.apply {
            putExtra(IS_GEO_LOCATION_GRANTED, isGeoLocationGranted)
            putExtra(IS_MAP_DISPLAY_GRANTED, isMapDisplayGranted)
        }
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }

        if (isDefaultTranslateAnimationNeeded) {
            if (!isPopupStyle) overridePendingTransition(R.anim.slide_in_end, R.anim.none)
            else overridePendingTransition(R.anim.slide_in_down, R.anim.none)
        }
    }

    /**
     * closeWindow(false) finishes without the custom slide-out.
     */
    open fun closeWindow(animateCloseEffect: Boolean = true) {
        isClosingAnimationNeeded = animateCloseEffect
        finish()
    }
    //endregion

    //region Companion object
    companion object {
        /**
         * Extra keys shared by every store locator screen to pass the grant flags along.
         */
        const val IS_GEO_LOCATION_GRANTED = "geo_location_granted"
        const val IS_MAP_DISPLAY_GRANTED = "map_display_granted"
    }
    //endregion
}
