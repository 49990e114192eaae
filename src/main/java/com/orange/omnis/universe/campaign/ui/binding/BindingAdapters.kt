/*
 * Data-binding adapters for layouts: one loads an image from a URL into an ImageView through
 * Glide, and the other attaches a vertical divider decoration built from a drawable to a
 * RecyclerView.
 */
package com.orange.omnis.universe.campaign.ui.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orange.omnis.universe.campaign.ui.view.VerticalDividerItemDecoration

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
  // A null URL skips loading and leaves the view's current image in place.
  if (url != null) {
    Glide.with(imageView).load(url).into(imageView)
  }
}

@BindingAdapter("verticalDivider")
fun setVerticalDivider(recyclerView: RecyclerView, divider: Drawable) {
  recyclerView.apply {
    val dividerItemDecoration = VerticalDividerItemDecoration(
      context
    ).apply {
      setDrawable(divider)
    }
    addItemDecoration(dividerItemDecoration)
  }
}
