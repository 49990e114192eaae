/*
 * Routes each menu item click from a MenuItemAdapter to the hosting activity, turning each item
 * kind into an action: running it, launching an app or URL through the injected
 * NavigationController, showing a bottom sheet, or starting an activity. Each handler first
 * resolves the hosting activity and does nothing when the fragment is detached or, on some paths,
 * when the host is not a BaseActivity. menuItemsArguments is one Bundle shared by all these
 * handlers, so subclasses fill it before clicks arrive. Status bar helpers act on the activity
 * window.
 */
package com.orange.omnis.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.component.bottomsheet.CustomBottomSheetBuilder
import com.orange.omnis.ui.component.bottomsheet.MenuBottomSheetBuilder
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchAppOrMarketPlaceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchUrlMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * BaseFragment allows to interact with the current activity.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId),
    MenuItemAdapter.Listener,
    KodeinAware,
    MaterialDialogPresenter {

    /**
     * Resolved lazily from the nearest Kodein container (closestKodein), so it and
     * navigationController should only be read once the fragment is attached.
     */
    override val kodein: Kodein by closestKodein()
    val navigationController: NavigationController by instance()
    /**
     * Given to every menu item to build its intent, URL, package name or sheet content; nothing
     * here clears it, so values stay across clicks.
     */
    val menuItemsArguments = Bundle()
    /**
     * Becomes true once setTransparentStatusBar runs on an attached activity with a window.
     */
    private var isFullScreen = false

    override fun onAceMenuClick(menuItem: AceMenuItem) {}

    override fun onExecuteMenuClick(menuItem: ExecuteMenuItem) {
        activity?.let {
            menuItem.onClick(it, menuItemsArguments)
        }
    }

    override fun onLaunchAppOrMarketPlaceMenuClick(menuItem: LaunchAppOrMarketPlaceMenuItem) {
        activity?.let {
            val packageName = menuItem.getAppPackageName(it, menuItemsArguments)
            navigationController.launchAppOrMarketPlace(packageName)
        }
    }

    override fun onLaunchUrlMenuClick(menuItem: LaunchUrlMenuItem) {
        activity?.let {
            navigationController.launchUrl(it, menuItem.getUrl(it, menuItemsArguments))
        }
    }

    override fun onShowBottomSheetMenuClick(menuItem: ShowBottomSheetMenuItem) {
        (activity as? BaseActivity)?.let {
            val bottomSheet = CustomBottomSheetBuilder(it).build()
            // The trailing lambda hands its receiver (this) to the item together with the fragment
            // context, which is nullable, and the shared arguments.
            it.show(bottomSheet, menuItem.featureTag) {
                menuItem.customizeBottomSheet(context, this, menuItemsArguments)
            }
        }
    }

    override fun onShowMenuBottomSheetMenuClick(menuItem: ShowMenuBottomSheetMenuItem, analyticsUniverse: AnalyticsUniverse) {
        (activity as? BaseActivity)?.let { baseActivity ->
            val bottomSheet =
                MenuBottomSheetBuilder(
                    baseActivity,
                    baseActivity.resources.getString(menuItem.bottomSheetTitleRes),
                    menuItem.getMenuItems(baseActivity, menuItemsArguments),
                    baseActivity,
                    analyticsUniverse
                )
                    .build()
            baseActivity.show(bottomSheet, menuItem.featureTag)
        }
    }

    override fun onStartActivityMenuClick(menuItem: StartActivityMenuItem) {
        activity?.let {
            val intent = menuItem.getIntent(it, menuItemsArguments)
            // With animation the intent goes to BaseActivity.launchActivityFromEnd; without it, it
            // is started only if the host is a BaseActivity, otherwise the click does nothing.
            if (menuItem.withAnimation) {
                startActivityFromMenu(intent)
            } else {
                (it as? BaseActivity)?.startActivity(intent)
            }
        }
    }

    override fun onUnknownMenuClick(menuItem: MenuItem) {}

    /**
     * Reports the back press as not handled by returning false; subclasses override this to change
     * it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Forwards to the BaseActivity with false as second argument; has no effect on any other host.
     */
    fun setStatusBarStyle(light: Boolean) {
        (activity as? BaseActivity)?.setStatusBarStyle(light, false)
    }

    fun setTransparentStatusBar() {
        activity?.window?.run {
            // API 30 and above use setDecorFitsSystemWindows; older versions fall back to
            // systemUiVisibility flags.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // set Transparent Status bar for Android R and over
                setDecorFitsSystemWindows(false)
            } else {
                // set Transparent Status bar for Android Q and lower
                decorView.systemUiVisibility = Utils.fullScreenFlags
                // The local val shadows the window property, so the reassignment below needs
                // this@run; setting attributes back makes the window apply the cleared
                // FLAG_TRANSLUCENT_STATUS bit.
                val attributes = attributes

                // Clear the translucent status bar flag
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                this@run.attributes = attributes
            }
            // Applied on both API branches, after the layout flags above.
            statusBarColor = Color.TRANSPARENT
            isFullScreen = true
        }
    }

    fun startActivityFromMenu(intent: Intent?) {
        (activity as? BaseActivity)?.launchActivityFromEnd(intent)
    }
}
