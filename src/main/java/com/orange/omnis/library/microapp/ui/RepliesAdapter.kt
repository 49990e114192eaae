/*
 * Shows a list of Suggestion.Reply items in a RecyclerView, each drawn as a text chip on a rounded
 * rectangle built from the adapter's color, border and radius fields. Assigning replies or
 * isEnabled rebinds every row. The style fields are read only at bind time, so changes to them
 * show after the next rebind. A tap on an enabled row first disables the whole list and then calls
 * listener with that reply, so only one reply is reported until isEnabled is set back to true.
 */
package com.orange.omnis.library.microapp.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.databinding.RepliesItemBinding
import com.orange.omnis.library.microapp.domain.Suggestion

/**
 * The adapter used to show the [Suggestion.Reply]
 */
class RepliesAdapter(context: Context) : RecyclerView.Adapter<RepliesAdapter.ReplyViewHolder>() {

    var replies: List<Suggestion.Reply> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Controls both the alpha of each row and whether taps reach listener; its setter rebinds all
     * rows so the new alpha shows at once.
     */
    var isEnabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Defaults to a no-op, so taps made before a listener is set are swallowed, though they still
     * disable the list.
     */
    var listener: (Suggestion.Reply) -> Unit = {}

    var replyBackgroundColor = ContextCompat.getColor(context, R.color.transparent)
    var replyBorderColor = ContextCompat.getColor(context, R.color.transparent)
    /**
     * Stroke width handed to setStroke; RepliesView fills it in pixels from the replyBorder
     * dimension.
     */
    var replyBorder = 0
    var replyRadius = 0f

    override fun getItemCount() = replies.size

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.bind(replies[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val binding: RepliesItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.replies_item, parent, false)
        return ReplyViewHolder(binding)
    }

    inner class ReplyViewHolder(private val binding: RepliesItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(reply: Suggestion.Reply) {
            with(binding) {
                // A fresh drawable is built on each bind so every row picks up the style fields as
                // they are at that moment.
                replyText.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = replyRadius
                    setColor(replyBackgroundColor)
                    setStroke(replyBorder, replyBorderColor)
                }
                replyText.text = reply.displayText
                replyText.alpha = if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
                root.setOnClickListener {
                    if (isEnabled) {
                        // Disabling before calling the listener makes a second tap, or a tap on
                        // another reply, do nothing; the setter also rebinds all rows at
                        // DISABLED_ALPHA.
                        isEnabled = false
                        listener(reply)
                    }
                }
                // Applies the binding changes now instead of on the next frame, so the row is
                // correct before RecyclerView measures it.
                executePendingBindings()
            }
        }
    }

    companion object {
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.5f
    }
}
