/*
 * Shows a support screen whose menu entries come from the injected OmnisConfiguration. onCreate
 * sets the bound layout, titles the action bar and fills the list. Item clicks come back through
 * onAceMenuClick, which hands them to AceMenuClickManager together with the activity's menu item
 * arguments.
 */
package com.orange.omnis.main.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SupportActivityBinding
import com.orange.omnis.main.ui.utilities.AceMenuClickManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import org.kodein.di.generic.instance

@InternalApi
class SupportActivity : BaseActivity() {

    /**
     * Resolved through Kodein the first time it is read, in initializeSupportMenu.
     */
    private val omnisConfiguration by instance<OmnisConfiguration>()

    /**
     * Inflated on first access, which happens in setContentView during onCreate, so the binding is
     * not created before the activity is.
     */
    private val binding by lazy {
        inflateViewBinding(SupportActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(getString(R.string.side_menu_support))
        initializeSupportMenu()
    }

    private fun initializeSupportMenu() {
        // Menu clicks from this adapter are tagged with the SIDE_MENU analytics universe.
        val adapter = MenuItemAdapter(this, this, AnalyticsUniverse.SIDE_MENU)
        binding.rvSupportMenu.apply {
            // The items are assigned before the adapter is attached, so the list shows them as
            // soon as it binds.
            adapter.menuItems = omnisConfiguration.supportMenuItems
            this.adapter = adapter
        }
    }

    override fun onAceMenuClick(menuItem: AceMenuItem) {
        // A new manager is built for each click and given this activity's Kodein container.
        AceMenuClickManager(kodein).onAceMenuClick(this, menuItem, menuItemsArguments)
    }

    companion object {
        /**
         * Builds the launch intent and stores fromMenuItem under the "fromMenuItem" extra key.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, SupportActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }
}
