/*
 * Shows search results in a RecyclerView, followed by skeleton placeholder rows while
 * displaySkeleton is true. Setting results re-sorts the list, and setting either property
 * refreshes the whole list. Positions below results.size are therefore real results and the rest
 * are skeletons. Binding adds a divider at the first non-native result after a native one, and
 * taps are forwarded to the Listener.
 */
package com.orange.omnis.library.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.library.search.ui.databinding.SearchResultItemBinding

class SearchResultAdapter(
        private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A boolean to know if skeleton list items should be displayed
     */
    var displaySkeleton: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The list of results
     */
    var results: List<SearchResult> = listOf()
        set(value) {
            // Native features sort first (false sorts before true), then by capitalized name. For
            // example, non-native "zeta", native "omega" and non-native "Alpha" become omega,
            // Alpha, zeta.
            field = value.sortedWith(compareBy({
                !it.isNativeFeature
            }, {
                it.name.capitalize()
            }))
            notifyDataSetChanged()
        }

    /**
     * Skeleton item is displayed for a search, there are only 1 skeleton item to display.
     */
    private val skeletonItemCount get() = if (displaySkeleton) SKELETON_LIST_SIZE else 0

    override fun getItemCount() = results.size + skeletonItemCount

    override fun getItemViewType(position: Int): Int {
        if (position < results.size) {
            return SEARCH_RESULT_TYPE
        }
        return SKELETON_TYPE
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton rows carry no data, so their positions are skipped.
        if (position >= results.size) return
        val currentSearchResultItem = results[position]
        val previousSearchResultItem = results.getOrNull(position - 1)
        // The divider appears only at the boundary. For [native, native, web, web], only position
        // 2 gets one, and a list with no native results shows none.
        val shouldDisplayDivider = when {
            currentSearchResultItem.isNativeFeature -> false
            previousSearchResultItem == null -> false
            previousSearchResultItem.isNativeFeature -> true
            else -> false
        }
        (viewHolder as? SearchResultItemViewHolder)?.bind(currentSearchResultItem, shouldDisplayDivider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than SEARCH_RESULT_TYPE gets a skeleton row.
        return when (viewType) {
            SEARCH_RESULT_TYPE -> {
                val binding = SearchResultItemBinding.inflate(layoutInflater, parent, false)
                SearchResultItemViewHolder(binding)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.search_skeleton_list_item, parent, false)
                SkeletonViewHolder(view)
            }
        }
    }

    inner class SearchResultItemViewHolder(private val binding: SearchResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(searchResult: SearchResult, shouldDisplayDivider: Boolean) {
            binding.shouldDisplayDivider = shouldDisplayDivider
            binding.tvLabel.text = searchResult.name
            // The listener is reset on each bind, so a recycled row reports the result it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onSearchResultClick(searchResult)
            }
        }
    }

    class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Listener {
        fun onSearchResultClick(searchResult: SearchResult)
    }

    private companion object {
        const val SEARCH_RESULT_TYPE = 0
        const val SKELETON_TYPE = 1
        const val SKELETON_LIST_SIZE = 1
    }
}
