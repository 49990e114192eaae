/*
 * Hosts the favorite-numbers flow and steers its navigation from a shared view model. It reads a
 * consumption plan and an optional number to add from the launching intent into that view model,
 * then observes its state. Each DONE state routes the nav graph to an info, member-list,
 * master-list or master/member-tabs screen based on subscription and group lists, and finished
 * remove or leave operations show a snackbar and refetch groups. Groups are fetched after the
 * contacts permission check on start, after the permission answer, when the network returns after
 * a network error, and when the options screen returns. Losing the network stores a warning error
 * and marks the view model offline.
 */
package com.orange.omnis.feature.favnum.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController

import timber.log.Timber

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.Operation
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel.State
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract

import org.kodein.di.direct
import org.kodein.di.generic.instance

class FavoriteNumbersMainActivity : BaseActivity() {

    /**
     * Resolved on first use with the factory supplied by Kodein, so every access shares one view
     * model instance.
     */
    private val favoriteNumbersViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Looked up on each access, so it only works after setContentView has inflated the nav host.
     */
    private val navController: NavController
        get() = this.findViewById<View>(R.id.nav_host_fragment).findNavController()

    /**
     * Left public and nullable so other screens can launch the options flow through it; assigned
     * in onCreate.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result callers must be registered before the activity is started, so this runs
        // at the top of onCreate.
        initializeActivityResultLauncher()
        setContentView(R.layout.activity_favnum_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val intent = intent

        // The typed getParcelableExtra overload is only available from API 33
        favoriteNumbersViewModel.consumptionPlan =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(
                    EXTRA_CONSUMPTION_PLAN_KEY,
                    ConsumptionPlan::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<ConsumptionPlan>(EXTRA_CONSUMPTION_PLAN_KEY)
            }
        // Stays null when the launcher passed no number.
        favoriteNumbersViewModel.msisdnToAdd = intent?.getStringExtra(EXTRA_MSISDN_TOADD_KEY)
        // Starts online; onNetworkLost and onNetworkAvailable toggle this afterwards.
        favoriteNumbersViewModel.setNetworkOn(true)
        // Tied to this activity's lifecycle; null and any other state values are ignored.
        favoriteNumbersViewModel.state.observe(this) { state: State? ->
            val controller = navController
            when (state) {
                State.DONE -> manageDoneState(controller)
                State.SUCCESS -> manageSuccessState(controller)
                State.FAILED -> manageFailedState(controller)
                else -> Unit
            }
        }
    }

    /**
     * Example: subscribed with master groups [A] and no member groups goes to the master lists;
     * with both lists non-empty it goes to the tabs. The destination checks keep a repeated DONE
     * from pushing the same screen again.
     */
    private fun manageDoneState(navController: NavController) {
        if (favoriteNumbersViewModel.isSubscribed.value == false) {
            // An unsubscribed user already on the info or web view screen is left there.
            if(navController.currentDestination?.id != R.id.FavnumInfoFragment && navController.currentDestination?.id != R.id.favoriteNumbersWebViewFragment) {
                navController.navigate(R.id.to_FavnumInfoHomeFragment)
            }
        } else {
            val groupsToParticipate = favoriteNumbersViewModel.masterOfGroups.value
            val groupsParticipated = favoriteNumbersViewModel.memberOfGroups.value
            if (!groupsToParticipate.isNullOrEmpty() && !groupsParticipated.isNullOrEmpty()) {
                if(navController.currentDestination?.id != R.id.FavnumMasterMemberTabsFragment) {
                    val action =
                        FavoriteNumbersMemberListDetailFragmentDirections
                            .toFavnumMasterMemberTabsFragment()
                    // The operation is read here before cleanOperation runs below, so the tabs
                    // open without the master tab right after a LEAVE.
                    action.setShowMasterTab(
                        favoriteNumbersViewModel.operation.value !== Operation.LEAVE
                    )
                    navController.navigate(action)
                }
            } else if (!groupsParticipated.isNullOrEmpty()) {
                if(navController.currentDestination?.id != R.id.FavnumMemberListsFragment) {
                    navController.navigate(R.id.to_FavnumMemberListsFragment)
                }
            } else {
                if(navController.currentDestination?.id != R.id.FavnumMasterListsFragment) {
                    navController.navigate(R.id.to_FavnumMasterListsFragment)
                }
            }
        }
        // A snackbar appears only when no error was stored. The operation is cleared before
        // refetching, and every other operation is simply cleared.
        when (favoriteNumbersViewModel.operation.value) {
            Operation.REMOVE -> {
                run {
                    if (favoriteNumbersViewModel.error.value == null) {
                        val snackbar = CustomSnackbar()
                        snackbar.show(
                            this,
                            findViewById(R.id.nav_host_fragment),
                            getString(R.string.favnumdelete_sucess_description),
                            SNACKBAR_DURATION
                        )
                    }
                    favoriteNumbersViewModel.cleanOperation()
                    favoriteNumbersViewModel.fetchGroups()
                }
            }
            Operation.LEAVE -> {
                run {
                    if (favoriteNumbersViewModel.error.value == null) {
                        val snackbar = CustomSnackbar()
                        snackbar.show(
                            this,
                            findViewById(R.id.nav_host_fragment),
                            getString(R.string.favnummember_delete_message),
                            SNACKBAR_DURATION
                        )
                    }
                    favoriteNumbersViewModel.cleanOperation()
                    favoriteNumbersViewModel.fetchGroups()
                }
            }
            else -> {
                favoriteNumbersViewModel.cleanOperation()
            }
        }
    }

    /**
     * Only these four operations lead to the error screen; a FAILED state with no operation causes
     * no navigation.
     */
    private fun manageFailedState(navController: NavController) {
        when (favoriteNumbersViewModel.operation.value) {
            Operation.ADD, Operation.REMOVE, Operation.UPDATE, Operation.LEAVE -> navController.navigate(
                R.id.to_FavnumErrorFragment
            )
            else -> {
            }
        }
    }

    private fun manageSuccessState(navController: NavController) {
        navController.navigate(R.id.to_FavnumSuccessFragment)
    }

    /**
     * With the permission already granted, groups load at once; otherwise loading waits for
     * onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("READ_CONTACTS permission denied")
            requestPermissions()
        } else {
            favoriteNumbersViewModel.fetchGroups()
        }
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_CONTACTS),
            READ_CONTACT_REQUEST_CODE
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the foreground checks the permission again and
        // refetches.
        checkPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Groups are fetched whatever the grant result, so a denial still loads the lists.
        if (requestCode == READ_CONTACT_REQUEST_CODE) {
            favoriteNumbersViewModel.fetchGroups()
        }
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        favoriteNumbersViewModel.setNetworkOn(true)
        // Only a stored NetworkUnavailable error triggers a refetch; any other error is left as it
        // is.
        if (favoriteNumbersViewModel.error
                .value != null && favoriteNumbersViewModel.error
                .value is OmnisError.NetworkUnavailable
        ) {
            favoriteNumbersViewModel.fetchGroups()
        }
    }

    override fun onNetworkLost() {
        super.onNetworkLost()
        // The warning is stored before the offline flag is set.
        favoriteNumbersViewModel.storeError(FavNumWarningNoConnexion())
        favoriteNumbersViewModel.setNetworkOn(false)
    }

    override fun finish() {
        super.finish()
        // Closes with no entering animation and the outgoing screen sliding toward the end edge.
        overridePendingTransition(  com.orange.omnis.ui.R.anim.none, com.orange.omnis.ui.R.anim.slide_out_end)
    }

    private fun initializeActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode in listOf(OptionsUiContract.RESULT_OPTION_SUBSCRIBED, OptionsUiContract.RESULT_OPTION_SUBSCRIPTION_FAILED)) {
                favoriteNumbersViewModel.state.updateValue(State.DONE)
                navController.navigate(R.id.to_FavnumHomeFragment)
                favoriteNumbersViewModel.fetchGroups()
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out the contacts request.
         */
        private const val READ_CONTACT_REQUEST_CODE = 101
        private const val EXTRA_MSISDN_TOADD_KEY = "msisdnToAdd"
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        /**
         * Passed as the duration argument of CustomSnackbar.show.
         */
        private const val SNACKBAR_DURATION = 5000

        /**
         * The extra keys match the ones onCreate reads; omitting msisdnToAdd leaves it null in the
         * view model.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            msisdnToAdd: String? = null
        ): Intent {
            return Intent(
                context,
                FavoriteNumbersMainActivity::class.java
            ).apply {
                putExtra(
                    EXTRA_MSISDN_TOADD_KEY,
                    msisdnToAdd
                )
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            }
        }
    }
}
