/*
 * Dashboard fragment that draws the side menu. On view creation it binds the lifecycle owner and
 * both view models into the layout, then fills a RecyclerView adapter with the configured
 * sideMenuItems. ACE item clicks go to AceMenuClickManager. Unknown clicks start an activity for
 * result, but only for StartActivityForResultMenuItem entries. A fixed fake-authentication row
 * opens the login flow in FAKE mode when an AuthenticationUiContract is bound.
 */
package com.orange.omnis.main.ui.sidemenu

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.main.ui.MainViewModel
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SideMenuFragmentBinding
import com.orange.omnis.main.ui.utilities.AceMenuClickManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem
import com.orange.omnis.universe.DashboardContentFragment

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
class SideMenuFragment : DashboardContentFragment(R.layout.side_menu_fragment) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Null when no binding exists; the fake-authentication row then does nothing on click.
     */
    private val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()
    private val binding: SideMenuFragmentBinding by FragmentViewBindingDelegate(SideMenuFragmentBinding::class.java)

    // Shared with the hosting activity, built with the factory provided by Kodein
    private val mainViewModel: MainViewModel by lazy {
        // First read happens in onViewCreated; it throws if the fragment has no activity at that
        // point.
        activity?.let { activity ->
            ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>()).get(MainViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override val universeIdentifier: AnalyticsUniverse get() = AnalyticsUniverse.SIDE_MENU
    /**
     * Returns null when the fragment is not added, so callers never reach the binding of a
     * detached view.
     */
    override val scrollView get() = if (isAdded) binding.svMain else null

    private fun initializeSideMenu() {
        // With no activity, no adapter is set and the list stays empty.
        activity?.let { activity ->
            binding.rvSideMenu.adapter = MenuItemAdapter(activity, this, AnalyticsUniverse.SIDE_MENU).apply {
                menuItems = omnisConfiguration.sideMenuItems
            }
        }
    }

    override fun initializeUiEvents() {
        super.initializeUiEvents()

        with(binding) {
            lMenuFakeAuthentication.setMenuName(getString(R.string.fake_authentication))
            lMenuFakeAuthentication.setOnClickListener {
                // The host context must be a BaseActivity, because the cast fails otherwise.
                authenticationUiContract?.showLogin(context as BaseActivity, authenticationMode = AuthenticationMode.FAKE, fromMenuItem = true)
            }
        }
    }

    override fun onAceMenuClick(menuItem: AceMenuItem) {
        // A new manager is created for each click, using this fragment's Kodein and
        // menuItemsArguments.
        activity?.let { activity ->
            AceMenuClickManager(kodein).onAceMenuClick(activity, menuItem, menuItemsArguments)
        }
    }

    override fun onUnknownMenuClick(menuItem: MenuItem) {
        activity?.let { activity ->
            if (menuItem is StartActivityForResultMenuItem) {
                menuItem.getIntent(activity, menuItemsArguments)?.let { intent ->
                    activity.startActivityForResult(intent, menuItem.requestCode)
                    // The transition animation is applied only after an activity was actually
                    // started.
                    activity.setTransitionAnimationInEnd()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Setting the lifecycle owner lets LiveData-backed bindings in the layout update.
            lifecycleOwner = viewLifecycleOwner
            dashboardUniversesViewModel = this@SideMenuFragment.dashboardUniversesViewModel
            mainViewModel = this@SideMenuFragment.mainViewModel

            // Called last, after both view models are bound to the layout.
            initializeSideMenu()
        }
    }
}
