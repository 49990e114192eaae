/*
 * Presents every service returned by the view model as a multi-choice list and returns the user's
 * selection to the caller as an activity result. checkExtras copies any incoming "chosen_services"
 * list into chosenServicesList, and setMainContent uses that list to re-check those services. The
 * validate button rebuilds chosenServicesList from the checked positions, while the clear button
 * empties it. Both buttons then return RESULT_OK with the list. The toolbar close icon and back
 * both return RESULT_CANCELED instead.
 */
package com.orange.omnis.storelocator.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

/**
 * This Activity displays the list of all available services and
 * allows to filter the stores accordingly to one or few of them.
 */
class StoreLocatorFilterServicesActivity : StoreLocatorBaseActivity() {

    override fun getScreenTitle(): String = getString(R.string.consumption_store_locator_screen_shops_around_label_filter_services)
    override fun getLayout(): Int = R.layout.store_locator_layout_screen_filter_services

    /** List of all available services in all the stores */
    private lateinit var allServicesList: List<String>

    /** List of all chosen services which should be marked as checked */
    private val chosenServicesList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        isToolbarNavigationIconCloseRequested = true

        isViewModelNeeded = true
        super.onCreate(savedInstanceState)
    }

    override fun onToolbarNavigationIconClick() {
        handleToolbarClickEvent()
    }

    override fun onBackPressed() {
        handleToolbarClickEvent()
    }

    /**
     * Both ways of leaving without a button send an empty Intent with no "chosen_services" extra,
     * and close with the animation.
     */
    private fun handleToolbarClickEvent() {
        setResult(Activity.RESULT_CANCELED, Intent())
        closeWindow(animateCloseEffect = true)
    }

    override fun setMainContent() {
        allServicesList = storeLocatorViewModel.getServicesList()

        // With no services, only the empty-state text is shown, and the list, its listeners and
        // both buttons are left unset.
        if (allServicesList.isEmpty()) {
            findViewById<TextView>(R.id.tv_empty_services_list).visibility = View.VISIBLE
            return
        }

        val adapter = ArrayAdapter(
            this,
            R.layout.store_locator_layout_item_service,
            allServicesList
        )

        with(findViewById<ListView>(R.id.lv_store_locator_filter_services_list)) {
            // Multiple choice lets several services be checked at once, and each tap re-evaluates
            // the buttons.
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            this.adapter = adapter
            itemsCanFocus = false
            setOnItemClickListener { _, _, _, _ ->
                refreshButtonsState()
            }
        }

        // Each previously chosen service is checked at its position in allServicesList.
        chosenServicesList.forEach { chosenService ->
            with(findViewById<ListView>(R.id.lv_store_locator_filter_services_list)) {
                setItemChecked(allServicesList.indexOf(chosenService), true)
            }
        }

        // This runs after the restore, so the buttons start enabled only if a restored service was
        // checked.
        refreshButtonsState()

        findViewById<Button>(R.id.btn_store_locator_filter_services_validate).setOnClickListener {
            // Getting the chosen services from the ListView checked items
            val count = findViewById<ListView>(R.id.lv_store_locator_filter_services_list).count
            // Positions that were never toggled read false, so the loop keeps only checked rows.
            // For example, checks at 0 and 2 of three services give allServicesList[0] and
            // allServicesList[2].
            val checkedItems = findViewById<ListView>(R.id.lv_store_locator_filter_services_list).checkedItemPositions

            chosenServicesList.clear()
            (0 until count).forEach { position ->
                if (checkedItems[position]) {
                    chosenServicesList.add(allServicesList[position])
                }
            }

            // Storing them in the Intent
            with(Intent()) {
                // The list goes back under the same key that checkExtras reads, so passing it into
                // this screen again restores the checks.
                putExtra("chosen_services", chosenServicesList)
                setResult(Activity.RESULT_OK, this)
                closeWindow(animateCloseEffect = true)
            }
        }

        findViewById<Button>(R.id.btn_store_locator_filter_services_clear).setOnClickListener {
            // Clearing returns RESULT_OK with an empty list rather than cancelling, so the caller
            // gets an explicit empty selection.
            chosenServicesList.clear()

            // Storing no item in the Intent
            with(Intent()) {
                putExtra("chosen_services", chosenServicesList)
                setResult(Activity.RESULT_OK, this)
                closeWindow(animateCloseEffect = true)
            }
        }
    }

    override fun checkExtras() {
        intent.extras?.let { extras ->
            if (extras.containsKey("chosen_services")) {
                chosenServicesList.clear()
                // A null array under the key becomes an empty selection.
                chosenServicesList.addAll(extras.getStringArrayList("chosen_services") ?: ArrayList())
            }
        }
    }

    /**
     * Validate and clear are enabled only while at least one row is checked, so clearing needs a
     * checked row first.
     */
    private fun refreshButtonsState() {
        (findViewById<ListView>(R.id.lv_store_locator_filter_services_list).checkedItemCount > 0).let { isEnabled ->
            findViewById<Button>(R.id.btn_store_locator_filter_services_validate).isEnabled = isEnabled
            findViewById<Button>(R.id.btn_store_locator_filter_services_clear).isEnabled = isEnabled
        }
    }
}
