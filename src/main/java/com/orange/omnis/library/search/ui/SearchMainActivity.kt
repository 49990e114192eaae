/*
 * Runs a search screen that sends the typed query to every injected search handler and shows their
 * combined results as they arrive. Text changes are debounced, checked against a minimum length
 * and then passed to loadResults, which gathers each handler's callback and hands the running list
 * to refreshResults. refreshResults sets the view model state, which switches the adapter's
 * skeleton, and puts the list into the adapter on the main thread. Results that handlers' launched
 * activities return are collected and sent back as this activity's result.
 */
package com.orange.omnis.library.search.ui

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.kodein.di.generic.allInstances
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.search.SearchLaunch
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.library.search.ui.SearchViewModel.State
import com.orange.omnis.library.search.ui.databinding.SearchMainActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

import androidx.activity.result.ActivityResult

import kotlin.coroutines.resume

internal class SearchMainActivity : BaseActivity(), SearchResultAdapter.Listener {

    companion object {

        /**
         * Minimum query length, used when the configuration gives no searchQueryMinLength.
         */
        const val MIN_USER_INPUT_LENGTH = 3

        // Delay waited after the last text change before searching
        const val TEXT_CHANGE_DELAY = 400L

        // Extras
        const val EXTRA_RESULTS_KEY = "EXTRA_RESULTS_KEY"
        fun buildIntent(context: Context) =
            Intent(context, SearchMainActivity::class.java)
    }

    /**
     * Handler queries run in defaultScope, while mainScope is used only to push results into the
     * adapter.
     */
    private val defaultScope = DefaultScope()
    private val mainScope = MainScope()

    private val binding by lazy { inflateViewBinding(SearchMainActivityBinding::class.java, layoutInflater, null, false) }

    private val searchViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(SearchViewModel::class.java)
    }

    private val searchHandlers: List<GenericSearchHandler> by allInstances()

    private val omnisConfiguration: OmnisConfiguration by instance()

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private var searchResultAdapter: SearchResultAdapter? = null

    private lateinit var searchView: SearchView

    private val textChangeHandler = Handler(Looper.getMainLooper())

    private var resultsLoadingJob: Job? = null

    /**
     * Last trimmed query; it becomes the keyword in analytics events.
     */
    private var searchInput: String? = null

    /**
     * Grows with each handler's activity result, and the whole list is sent back each time.
     */
    private val results = mutableListOf<ActivityResult>()

    /**
     * Typed text is bold and the empty hint is normal.
     */
    private fun changeSearchTextTypeface(newText: String?) {
        searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text)
            ?.let { (it as? TextView)?.setTypeface(null, if (newText.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD) }
    }

    /**
     * Runs first in onCreate, since result launchers must be registered before the activity
     * starts. Each callback adds its result and replaces this activity's result with RESULT_OK
     * plus every result so far.
     */
    private fun initializeActivityResultLaunchers() {
        searchHandlers.forEach { handler ->
            handler.registerForActivityResult(
                activity = this,
                callback = { activityResult ->
                    results.add(activityResult!!)
                    val intent = Intent().apply {
                        putParcelableArrayListExtra(EXTRA_RESULTS_KEY, ArrayList(results))
                    }
                    setResult(RESULT_OK, intent)
                }
            )
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = searchViewModel
    }

    private fun initializeObservers() {
        // The skeleton shows only while the state is ON_GOING.
        searchViewModel.state.observe(this, {
            searchResultAdapter?.displaySkeleton = it == State.ON_GOING
        })
    }

    private fun initializeRecyclerViews() {
        searchResultAdapter = SearchResultAdapter(listener = this)
        binding.rvResults.adapter = searchResultAdapter
    }

    /**
     * A new query cancels the previous job, so late callbacks from an older query are not shown.
     */
    private fun loadResults(query: String) {
        resultsLoadingJob?.cancel()
        resultsLoadingJob = defaultScope.launch mainLaunch@{
            val accumulatedResults = mutableListOf<SearchResult>()
            val handlersCount = searchHandlers.size
            // Each answer gets its own remaining value, even when callbacks run at the same time.
            val answered = java.util.concurrent.atomic.AtomicInteger()
            // This keeps the launched job alive until every handler has called back, so cancelling
            // the job still silences the callbacks that arrive.
            suspendCancellableCoroutine<Unit> { continuation ->
                launch {
                    // Example with 3 handlers: the answers give remaining values of 2, 1 and 0.
                    // The first two keep the state ON_GOING, and the last sets NOT_EMPTY or EMPTY.
                    searchHandlers.forEach { handler ->
                        handler.onSearch(query) {
                            // The remaining count is that of the handlers that have not answered yet.
                            val remaining = handlersCount - answered.incrementAndGet()
                            // After cancellation the count still goes up, but the answer is
                            // dropped and nothing is refreshed.
                            if (this@mainLaunch.isActive) {
                                accumulatedResults += it
                                refreshResults(accumulatedResults, remaining)
                            }
                            // The last answer resumes the suspended coroutine so that the job can
                            // finish.
                            if (remaining == 0) {
                                continuation.resume(Unit)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onSearchInputChanged(newText: String?) {
        // With no configured value, "ab" clears the list and "abc" starts a search.
        if (newText?.isNotEmpty() == true && (newText.length >= (omnisConfiguration.searchConfiguration?.searchQueryMinLength ?: MIN_USER_INPUT_LENGTH))) {
            searchViewModel.setState(State.ON_GOING)
            newText.let { loadResults(it) }
        } else {
            // A short or empty query stops any search in flight and empties the list.
            resultsLoadingJob?.cancel()
            searchViewModel.setState(State.NOT_STARTED)
            searchResultAdapter?.results = mutableListOf()
        }
    }

    /**
     * Chooses the state from the number of handlers still pending. An empty final result is also
     * logged to analytics as a search with no result.
     */
    private fun refreshResults(accumulatedResults: List<SearchResult>, handlersRemainingCount: Int) {
        when {
            handlersRemainingCount == 0 && accumulatedResults.isEmpty() -> {
                searchViewModel.setState(State.EMPTY)
                analyticsLogger?.logEvent(eventTag = SearchLaunch(keyword = searchInput.orEmpty(), result = false))
            }
            handlersRemainingCount == 0 && accumulatedResults.isNotEmpty() -> {
                searchViewModel.setState(State.NOT_EMPTY)
            }
            else -> {
                searchViewModel.setState(State.ON_GOING)
            }
        }
        // Callbacks may not run on the main thread, so the adapter is updated in mainScope.
        mainScope.launch {
            searchResultAdapter?.results = accumulatedResults
        }
    }

    /**
     * When super sends the result to a registered launcher, that callback grows results and has
     * already set the result. Only results not handled that way are passed on unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val resultsCount = results.size
        super.onActivityResult(requestCode, resultCode, data)
        if (results.size != resultsCount) return
        setResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeActivityResultLaunchers()
        initializeContentView()
        initializeActionBar()
        initializeRecyclerViews()
        initializeObservers()
    }

    /**
     * Expands the search action at once and keeps its SearchView in a field for the text listener
     * and for onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)

        val item = menu?.findItem(R.id.action_search)
        item?.expandActionView()

        val searchView = item?.actionView as SearchView
        searchView.queryHint = getString(R.string.search_focus_hint_title)
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Triggered when adding a space to text
                if (!newText.isNullOrBlank() && newText.endsWith(" ")) {
                    this@SearchMainActivity.searchView.setQuery(newText.trimEnd(), false)
                }
                changeSearchTextTypeface(newText)
                // Drops any pending search, so only text that stays unchanged for
                // TEXT_CHANGE_DELAY is searched. Typing "a", "ab" and "abc" within 400 ms searches
                // "abc" once.
                textChangeHandler.removeCallbacksAndMessages(null)

                // Search only once the text has stopped changing for a while
                textChangeHandler.postDelayed(
                    {
                        searchInput = newText.trim()
                        onSearchInputChanged(newText.trim())
                    },
                    TEXT_CHANGE_DELAY
                )

                // Returning false leaves the SearchView's own handling in place.
                return false
            }
        })
        // Returning true uses up the close event, so the search field stays open.
        searchView.setOnCloseListener {
            true
        }
        this.searchView = searchView

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending debounced searches and running queries, so no callback touches a destroyed
        // screen.
        textChangeHandler.removeCallbacksAndMessages(null)
        resultsLoadingJob?.cancel()
        defaultScope.cancel()
        mainScope.cancel()
        searchViewModel.resetState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchView.requestFocus()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSearchResultClick(searchResult: SearchResult) {
        // Logs a successful search, tagged with the clicked result, before running the result's
        // own click action with this activity.
        analyticsLogger?.logEvent(eventTag = SearchLaunch(keyword = searchInput.orEmpty(), result = true, featureName = searchResult.tag))
        searchResult.onUserClick.invoke(this)
    }
}
