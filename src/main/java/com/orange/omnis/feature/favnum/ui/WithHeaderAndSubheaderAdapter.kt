/*
 * Adds a subheader row type to a headers adapter. Subclasses decide each position's view type;
 * type 2 is built by createSubheaderViewHolder, and every other type falls through to the parent
 * adapter.
 */
package com.orange.omnis.feature.favnum.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.ui.recyclerview.adapter.WithHeadersAdapter

abstract class WithHeaderAndSubheaderAdapter : WithHeadersAdapter() {
  protected companion object {
    const val SUBHEADER_TYPE = 2
  }

  abstract fun createSubheaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
  abstract fun getItemType(position: Int): Int

  override fun getItemViewType(position: Int): Int = getItemType(position)
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == SUBHEADER_TYPE)
      createSubheaderViewHolder(parent)
    else
      super.onCreateViewHolder(parent, viewType)
  }
}
