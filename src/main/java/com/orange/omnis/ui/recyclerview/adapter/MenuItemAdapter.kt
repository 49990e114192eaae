/*
 * Shows as RecyclerView rows those menu items whose visibility check passes, and routes each click
 * to a listener while logging an analytics event. Assigning menuItems restarts one coroutine per
 * item that re-filters the rows whenever that item's visibility or chip flow emits. visibleItems
 * holds the filtered list that every adapter position refers to. The coroutine scope is cancelled
 * on detach and rebuilt on the next attach, which reassigns menuItems to restart the collectors. A
 * click picks a journey type from the item's class, calls the matching listener method, logs the
 * tag the listener builds, then runs onPostClick.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.extension.getKodein
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.analytics.AnalyticsUserJourneyType
import com.orange.omnis.library.analytics.DashboardFeatureLaunch
import com.orange.omnis.library.analytics.SideMenuFeatureLaunch
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull

/**
 * Adapter used with each menu item.
 * By default, will launch some analytics events.
 */
open class MenuItemAdapter constructor(
    val context: Context,
    val listener: Listener,
    private val analyticsUniverse: AnalyticsUniverse,
    val onPostClick: (MenuItem) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KodeinAware {

    override val kodein: Kodein = context.getKodein()
    private val analyticsLogger by instanceOrNull<AnalyticsLogger>()
    // Main.immediate runs collectors on the main thread without a re-dispatch when already there,
    // and the SupervisorJob keeps one failed collector from cancelling the others.
    private var adapterScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    // Holds the collector job of each item so the next assignment or a detach can stop it.
    private val menuItemJobs = mutableMapOf<MenuItem, Job>()

    /**
     * Set this property once items are loaded or updated.
     * If they are modified digitally (i.e. by calling ArrayList.add()), invoke refresh()
     */
    var menuItems: List<MenuItem> = emptyList()
        set(value) {
            // Old collectors are stopped first so items dropped from the list no longer trigger
            // re-filtering.
            menuItemJobs.values.forEach {
                it.cancel()
            }
            menuItemJobs.clear()
            field = value
            // Emptied and notified so stale rows go even when no new item is visible.
            visibleItems.clear()
            notifyDataSetChanged()
            // combine emits once both flows have emitted and again on each later change of either,
            // and every emission re-filters the whole list, not just this item.
            value.forEach { menuItem ->
                menuItemJobs[menuItem] = adapterScope.launch {
                    combine(
                        menuItem.itemVisibilityObservable,
                        menuItem.chipVisibilityObservable
                    ) { _, _ ->
                        updateVisibleItems()
                    }.collect()
                }
            }
            // Filters right away, because the collectors only trigger once both of an item's flows
            // have emitted.
            updateVisibleItems()
        }

    private val visibleItems = arrayListOf<MenuItem>()

    private fun sendAnalyticsEvent(
        featureTag: String,
        analyticsUserJourneyType: AnalyticsUserJourneyType
    ) {
        val analyticsTag = listener.onSendAnalyticsEvent(featureTag, analyticsUniverse, analyticsUserJourneyType)
        // analyticsLogger is null when the Kodein container has no binding for it, and the event
        // is then dropped.
        analyticsLogger?.logEvent(analyticsTag)
    }

    // Example: for items A, B and C where only B fails isVisible, visibleItems becomes [A, C] and
    // the count is 2; an unchanged result skips notifyDataSetChanged.
    internal fun updateVisibleItems() {
        val itemsToShow = menuItems.filter {
            it.isVisible(context)
        }
        if (itemsToShow != visibleItems) {
            visibleItems.clear()
            visibleItems.addAll(itemsToShow)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = visibleItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The scope is inactive only after a detach cancelled it, and reassigning menuItems
        // relaunches the collectors in the fresh scope.
        if (!adapterScope.isActive) {
            adapterScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
            menuItems = menuItems
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuItemViewHolder).bind(visibleItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<MenuItemBinding>(LayoutInflater.from(parent.context), R.layout.menu_item, parent, false)
        // The context must be a LifecycleOwner or the cast throws; with an empty menuItems neither
        // binding field is set here, and bind later sets the row's own item.
        menuItems.forEach { menuItem ->
            binding.menuItem = menuItem
            binding.lifecycleOwner = context as LifecycleOwner
        }
        return MenuItemViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancelling the scope stops every collector, and onAttachedToRecyclerView checks isActive
        // to rebuild it.
        adapterScope.cancel()
        menuItemJobs.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Should be invoked once the items list has been modified.
     */
    fun refresh() {
        // Reassigning menuItems re-filters visibility and restarts collectors.
        menuItems = menuItems
        notifyDataSetChanged()
    }

    open fun onMenuItemClick(menuItem: MenuItem) {
        val analyticsUserJourneyType: AnalyticsUserJourneyType

        // Branches are tested from top to bottom, so an item matching several types takes the
        // first one; the four navigation types log NATIVE, while ExecuteMenuItem supplies its own
        // journey type.
        when (menuItem) {
            is StartActivityMenuItem -> {
                listener.onStartActivityMenuClick(menuItem)
                analyticsUserJourneyType = AnalyticsUserJourneyType.NATIVE
            }
            is ShowBottomSheetMenuItem -> {
                analyticsUserJourneyType = AnalyticsUserJourneyType.NATIVE
                listener.onShowBottomSheetMenuClick(menuItem)
            }
            is ShowMenuBottomSheetMenuItem -> {
                analyticsUserJourneyType = AnalyticsUserJourneyType.NATIVE
                listener.onShowMenuBottomSheetMenuClick(menuItem, analyticsUniverse)
            }
            is LaunchAppOrMarketPlaceMenuItem -> {
                analyticsUserJourneyType = AnalyticsUserJourneyType.NATIVE
                listener.onLaunchAppOrMarketPlaceMenuClick(menuItem)
            }
            is ExecuteMenuItem -> {
                listener.onExecuteMenuClick(menuItem)
                analyticsUserJourneyType = menuItem.analyticsUserJourneyType
            }
            is AceMenuItem -> {
                analyticsUserJourneyType = AnalyticsUserJourneyType.ACE
                listener.onAceMenuClick(menuItem)
            }
            is LaunchUrlMenuItem -> {
                analyticsUserJourneyType = AnalyticsUserJourneyType.WEBLINK
                listener.onLaunchUrlMenuClick(menuItem)
            }
            else -> {
                analyticsUserJourneyType = AnalyticsUserJourneyType.UNKNOWN
                listener.onUnknownMenuClick(menuItem)
            }
        }
        // Analytics and onPostClick run after the listener call in every branch, unknown items
        // included.
        sendAnalyticsEvent(menuItem.featureTag, analyticsUserJourneyType)
        onPostClick(menuItem)
    }

    interface Listener {
        fun onUnknownMenuClick(menuItem: MenuItem)

        fun onAceMenuClick(menuItem: AceMenuItem)
        fun onExecuteMenuClick(menuItem: ExecuteMenuItem)
        fun onLaunchUrlMenuClick(menuItem: LaunchUrlMenuItem)
        fun onShowBottomSheetMenuClick(menuItem: ShowBottomSheetMenuItem)
        fun onShowMenuBottomSheetMenuClick(
            menuItem: ShowMenuBottomSheetMenuItem,
            analyticsUniverse: AnalyticsUniverse
        )
        fun onStartActivityMenuClick(menuItem: StartActivityMenuItem)
        fun onLaunchAppOrMarketPlaceMenuClick(menuItem: LaunchAppOrMarketPlaceMenuItem)

        /**
         * Returns the analytics event object which will be used in analytics logger.
         *
         * Default implementation: if SIDE_MENU, analytics side menu event is send. Otherwise, Dashboard launch.
         */
        fun onSendAnalyticsEvent(featureTag: String, analyticsUniverse: AnalyticsUniverse, analyticsUserJourneyType: AnalyticsUserJourneyType): AnalyticsTag {
            // Side menu events carry only the feature tag, while any other universe also records
            // the universe and the journey type.
            return if (analyticsUniverse == AnalyticsUniverse.SIDE_MENU) {
                SideMenuFeatureLaunch(featureTag)
            } else {
                DashboardFeatureLaunch(featureTag, analyticsUniverse, analyticsUserJourneyType)
            }
        }
    }

    inner class MenuItemViewHolder(private val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the row untouched; executePendingBindings applies the new item at
         * once rather than on the next frame, so a recycled row does not briefly show its previous
         * item.
         */
        fun bind(menuItem: MenuItem?) {
            menuItem?.let {
                it.parentView = binding.root
                binding.menuItem = it
                binding.root.setOnClickListener {
                    onMenuItemClick(menuItem)
                }
                binding.executePendingBindings()
            }
        }
    }
}
