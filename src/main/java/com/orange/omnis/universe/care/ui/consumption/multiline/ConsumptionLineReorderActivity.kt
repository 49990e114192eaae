/*
 * Shows the user's plans in a list they can reorder by dragging. Plans flow from the view model's
 * LiveData into a reorder-mode adapter. While a row is dragged, an ItemTouchHelper callback swaps
 * entries in that adapter's list, and when the drag ends the whole list goes back to the view
 * model to update the order. An analytics event is logged when the screen is created.
 */
package com.orange.omnis.universe.care.ui.consumption.multiline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.multilines.MultiLineReorderSuccess
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import java.util.Collections

class ConsumptionLineReorderActivity : BaseActivity() {
    private val binding: ConsumptionLineManagementActivityBinding by lazy {
        inflateViewBinding(ConsumptionLineManagementActivityBinding::class.java, layoutInflater, null, false)
    }
    private val consumptionLineManagementViewModel: ConsumptionLineManagementViewModel by lazy {
        // Built through the ViewModelProvider.Factory provided by Kodein; because it is lazy, it
        // is first resolved in initializeObservers, after super.onCreate.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(
            ConsumptionLineManagementViewModel::class.java
        )
    }

    /**
     * Optional binding: when no logger is provided, the analytics call in onCreate is skipped.
     */
    private val analyticsLogger by instanceOrNull<AnalyticsLogger>()
    private val phoneNumberFormatter by instance<PhoneNumberFormatter>()

    /**
     * Assigned in initializeRecyclerView; both the drag callbacks and the plans observer read it.
     */
    private lateinit var plansSelectionAdapter: ConsumptionLineManagementAdapter
    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Dragging is allowed in all four directions, while the swipe flags are 0, so swiping is
        // disabled and onSwiped is not triggered.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Each step swaps the two rows in place, e.g. moves 0→1 then 1→2 turn [A,B,C] into
                // [B,A,C] and then [B,C,A].
                Collections.swap(plansSelectionAdapter.plans, fromPosition, toPosition)
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // NA
            }

            // Runs once the dragged row is released, so the order is sent once per drag rather
            // than on every swap.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                consumptionLineManagementViewModel.updatePlansOrder(plansSelectionAdapter.plans)
            }
        })
    }

    private fun initializeContentView() {
        setContentView(binding.root)
    }

    private fun initializeObservers() {
        consumptionLineManagementViewModel.plans.observe(this) {
            // A null list is shown as an empty one.
            plansSelectionAdapter.plans = it.orEmpty()
        }
    }

    private fun initializeRecyclerView() {
        plansSelectionAdapter = ConsumptionLineManagementAdapter(
            phoneNumberFormatter,
            ConsumptionLineManagementAdapter.State.REORDER,
            null,
            null,
            false,
            null
        )
        binding.rvPlans.adapter = plansSelectionAdapter
        itemTouchHelper.attachToRecyclerView(binding.rvPlans)
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(getString(R.string.multiline_change_order_title))
        // The observer can be registered before the adapter exists because LiveData only delivers
        // values once the activity is started.
        initializeObservers()
        initializeRecyclerView()

        analyticsLogger?.logEvent(MultiLineReorderSuccess())
    }
    // endregion Lifecycle

    companion object {
        fun buildIntent(context: Context) = Intent(context, ConsumptionLineReorderActivity::class.java)
    }
}
