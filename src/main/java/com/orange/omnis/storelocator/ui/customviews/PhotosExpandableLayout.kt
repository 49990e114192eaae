/*
 * Shows a collapsible section holding a RecyclerView of photo URLs. Clicking the header toggles
 * the list container and flips the arrow icon. setPhotos stores the list and hands it to the
 * adapter. resetPhotosExpandableLayout puts the section back in its expanded state.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.adapters.PhotosListAdapter

class PhotosExpandableLayout : LinearLayout {

    private var expandableLayout: View? = null

    /**
     * Both lateinit fields are assigned in the constructor before the layout is touched, so they
     * are set before any other method runs.
     */
    private lateinit var photosListAdapter: PhotosListAdapter
    private lateinit var photosUrlList: List<String>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        photosListAdapter = PhotosListAdapter(context)
        photosUrlList = emptyList()

        // inflate with this as the root attaches the layout and returns this view, so
        // expandableLayout refers to this view.
        expandableLayout = (context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(
                R.layout.store_locator_layout_expendable_view_photos,
                this
            )

        expandableLayout?.apply {
            // The adapter is attached once here. Later setPhotos calls replace only its URL list.
            this.findViewById<RecyclerView>(R.id.rv_expendable_view_photos_list).adapter = photosListAdapter
            updatePhotosListView()
            this.findViewById<RelativeLayout>(R.id.rl_expendable_view_photos_container).setOnClickListener {
                // A visible list collapses and shows the down arrow; otherwise it expands and
                // shows the up arrow. Up always means expanded.
                if (this.findViewById<LinearLayout>(R.id.ll_expendable_view_photos_list_container).visibility == View.VISIBLE) {
                    findViewById<ImageView>(R.id.iv_expendable_view_photos_arrow).setImageResource(R.drawable.ic_arrow_down)
                    findViewById<LinearLayout>(R.id.ll_expendable_view_photos_list_container).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_expendable_view_photos_arrow).setImageResource(R.drawable.ic_arrow_up)
                    findViewById<LinearLayout>(R.id.ll_expendable_view_photos_list_container).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updatePhotosListView() {
        photosListAdapter.photoUrlList = photosUrlList
    }

    /**
     * Forces the expanded state, with the up arrow and the list visible, whatever was toggled
     * before.
     */
    fun resetPhotosExpandableLayout() {
        expandableLayout?.let { layout ->
            layout.run {
                findViewById<ImageView>(R.id.iv_expendable_view_photos_arrow).setImageResource(R.drawable.ic_arrow_up)
                findViewById<LinearLayout>(R.id.ll_expendable_view_photos_list_container).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The list is stored first so that updatePhotosListView passes the new list to the adapter.
     */
    fun setPhotos(listOfPhotosUrls: List<String>) {
        photosUrlList = listOfPhotosUrls
        updatePhotosListView()
    }
}
