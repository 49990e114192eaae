/*
 * Lets the user pick one city from the view model's list, with a live search filter, and returns
 * it to the caller under "chosen_city" with RESULT_OK, or RESULT_CANCELED on back or close. An
 * incoming "chosen_city" extra preselects that city and becomes the screen title.
 * filteredCitiesList is the adapter's backing list: each text change rebuilds it, re-checks the
 * chosen city and notifies the adapter. The chosenCity setter keeps the Clear and Validate buttons
 * enabled only while a city is chosen.
 */
package com.orange.omnis.storelocator.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView

import androidx.annotation.LayoutRes

import com.google.android.material.textfield.TextInputEditText

class StoreLocatorFilterCityActivity : StoreLocatorBaseActivity() {

    //region Member variables
    private val filteredCitiesList = arrayListOf<String>()
    /**
     * Assigned in setMainContent, so it is unset during checkExtras.
     */
    private lateinit var allCitiesList: List<String>
    private lateinit var citiesListAdapter: ArrayAdapter<String>
    private var chosenCity = ""
        set(value) {
            field = value
            // The setter also runs from checkExtras, before the content layout has been added. The
            // views are not found then, which is why updateButtonsStatus uses safe calls.
            updateButtonsStatus(!value.isBlank())
        }
    //endregion

    //region Content functions
    private fun updateButtonsStatus(isEnable: Boolean) {
        findViewById<Button>(R.id.btn_store_locator_filter_city_clear)?.isEnabled = isEnable
        findViewById<Button>(R.id.btn_store_locator_filter_city_validate)?.isEnabled = isEnable
    }

    override fun setMainContent() {
        // Available because onCreate sets isViewModelNeeded before the base class resolves the
        // view model.
        allCitiesList = storeLocatorViewModel.getCitiesList()
        val listView: ListView = findViewById(R.id.lv_store_locator_filter_city_list)

        // Create ListView Adapter
        citiesListAdapter = ArrayAdapter(this, R.layout.store_locator_layout_item_city, filteredCitiesList.also { it.clear(); it.addAll(allCitiesList) })
        listView.apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = citiesListAdapter
            // The position indexes filteredCitiesList, which matches what the adapter is currently
            // showing.
            setOnItemClickListener { _, _, position, _ ->
                chosenCity = filteredCitiesList[position]
            }
        }

        // Add Text Change Listener for live search filter
        findViewById<TextInputEditText>(R.id.tiet_store_locator_filter_city_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (allCitiesList.isEmpty()) return

                // Reset filtered list with new one related to typed text
                filteredCitiesList.apply {
                    clear()
                    // Spaces are removed and both sides are lowercased, so typing "newy" matches
                    // "New York".
                    addAll(
                            allCitiesList.filter { it.replace(" ", "").lowercase().contains(s.toString().replace(" ", "").lowercase()) }
                    )
                }

                // Always reset selection and check previously selected item
                listView.apply {
                    clearChoices()
                    // Checks the chosen city again at its position in the new filtered list.
                    setItemChecked(filteredCitiesList.indexOf(chosenCity), true)
                }

                with(citiesListAdapter) { notifyDataSetChanged() }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Set previously selected item
        listView.setItemChecked(filteredCitiesList.indexOf(chosenCity), true)

        // Initialize buttons status
        updateButtonsStatus(!chosenCity.isBlank())

        // Validate chosen city to refresh list
        findViewById<Button>(R.id.btn_store_locator_filter_city_validate).setOnClickListener {
            if (chosenCity.isBlank()) return@setOnClickListener

            // Uses the same key that checkExtras reads.
            setResult(RESULT_OK, Intent().apply { putExtra("chosen_city", chosenCity) })
            closeWindow()
        }

        // Clear all inputted data (reset search bar)
        findViewById<Button>(R.id.btn_store_locator_filter_city_clear).setOnClickListener {
            // Resets the title to the default label.
            initializeActionBar(getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city))

            chosenCity = ""

            // Emptying the text fires onTextChanged, which restores the full list.
            findViewById<TextInputEditText>(R.id.tiet_store_locator_filter_city_name).also { it.setText("") }
        }
    }
    //endregion

    //region Overridden functions
    @LayoutRes
    override fun getLayout(): Int = R.layout.store_locator_layout_screen_filter_city

    /**
     * Uses the chosen city as the title, or the default filter label when no city is chosen.
     */
    override fun getScreenTitle(): String? = chosenCity.ifBlank { getString(R.string.consumption_store_locator_screen_shops_around_label_filter_city) }

    override fun checkExtras() {
        // Reset first, so a missing or null extra leaves no city chosen.
        chosenCity = ""
        // Manage incoming Extras, if any
        intent.extras?.run {
            if (containsKey("chosen_city")) {
                chosenCity = intent.getStringExtra("chosen_city") ?: ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags must be set before super.onCreate, which reads them.
        isToolbarNavigationIconCloseRequested = true // Close icon instead of Back arrow
        isViewModelNeeded = true

        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // Back cancels the screen with no city in the result.
        setResult(RESULT_CANCELED, Intent())
        closeWindow()
    }

    override fun onToolbarNavigationIconClick() {
        // The close icon behaves like back.
        onBackPressed()
    }
    //endregion
}
