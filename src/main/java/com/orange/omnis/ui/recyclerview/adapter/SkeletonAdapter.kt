/*
 * Fills a RecyclerView with a fixed number of rows, each inflated from one layout resource and
 * never bound to data, so the rows stay as static placeholders.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class SkeletonAdapter(private val size: Int, @LayoutRes private val layoutRes: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SkeletonViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = size

    /**
     * The rows hold no data, so binding has nothing to set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // nothing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return SkeletonViewHolder(view)
    }
}
