/*
 * Displays one rich card inside a LinearLayout. Assigning `richCard` fills the title, image, HTML
 * description and action buttons. `setAttributes` stores the border width, border color,
 * background color and corner radius, then redraws the rounded frame. `setImage` also reads those
 * stored values to lay out a tall image, so they need to be set before `richCard` is assigned for
 * that image to match the frame. `refresh` rebuilds every drawable from the stored fields each
 * time it runs.
 */
package com.orange.omnis.library.microapp.ui

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.orange.omnis.library.microapp.R
import com.orange.omnis.library.microapp.databinding.RichCardActionBinding
import com.orange.omnis.library.microapp.databinding.RichCardCardViewBinding
import com.orange.omnis.library.microapp.domain.CardLayout
import com.orange.omnis.library.microapp.domain.CardOrientation
import com.orange.omnis.library.microapp.domain.ImageAlignment
import com.orange.omnis.library.microapp.domain.Media
import com.orange.omnis.library.microapp.domain.RichCard
import com.orange.omnis.library.microapp.domain.Suggestion

import androidx.core.text.HtmlCompat

import androidx.core.content.ContextCompat

internal class RichCardCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this view
     * and `childCount` is nonzero after construction.
     */
    private val binding: RichCardCardViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rich_card_card_view, this, true
    )

    /**
     * Until `setAttributes` runs, the card has no border, transparent colors and square corners.
     */
    private var cardBorder: Int = 0
    private var cardBorderColor: Int = ContextCompat.getColor(context, R.color.transparent)
    private var cardBackgroundColor: Int = ContextCompat.getColor(context, R.color.transparent)
    private var cardRadius: Float = 0f

    /**
     * The views are filled before the field is stored. Assigning null leaves the previous content
     * on screen but clears the field.
     */
    var richCard: RichCard.Card? = null
        set(value) {
            value?.let {
                updateView(it)
            }
            field = value
        }

    /**
     * Buttons
     */

    private fun setButtons(buttons: List<Suggestion.Action>) {
        // Old buttons are cleared first, so assigning a new card replaces the actions instead of
        // appending to them.
        binding.richCardActions.removeAllViews()
        for (button in buttons) {
            // The container is passed only so the button gets matching layout params; it is
            // attached explicitly by `addView` below.
            val buttonBinding: RichCardActionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rich_card_action, binding.richCardActions, false)
            buttonBinding.richCardActionButton.text = button.displayText
            buttonBinding.richCardActionButton.setOnClickListener {
                // The tapped suggestion is passed whole to `RichCardActionManager` together with
                // this view's context.
                RichCardActionManager.treatSuggestion(context, button)
            }
            binding.richCardActions.addView(buttonBinding.root)
        }
    }

    /**
     *  Description
     */

    private fun setDescription(description: String?) {
        // Only null hides the description; an empty string still shows an empty, visible view.
        if (description == null) {
            binding.richCardDescription.visibility = View.GONE
        } else {
            binding.richCardDescription.visibility = View.VISIBLE
            // The description is rendered as HTML
            binding.richCardDescription.text = HtmlCompat.fromHtml(description, 0)
        }
    }

    /**
     *  Image
     */

    private fun setImage(media: Media?, layout: CardLayout) {
        if (media == null) {
            binding.richCardImageContainer.visibility = View.GONE
        } else {
            binding.richCardImageContainer.visibility = View.VISIBLE
            // This cast holds only while the image container's parent is a LinearLayout.
            val params = binding.richCardImageContainer.layoutParams as LinearLayout.LayoutParams
            params.gravity = layout.toGravity()
            params.width = media.height.toWidth()
            // A tall image spans the full width, so it is inset by the border width on the start,
            // end and top to keep the card's stroke visible. It also gets its own background
            // rounded with the card radius, used as its clip outline.
            if (media.height == Media.MediaHeight.TALL_HEIGHT) {
                params.marginStart = cardBorder
                params.marginEnd = cardBorder
                params.topMargin = cardBorder
                binding.richCardImageContainer.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = cardRadius
                }.let { it }
                // With a radius of 16f, the bottom margin becomes -16 and the bottom padding 16.
                // The next view then starts 16 px higher, overlapping the padded strip where the
                // rounded bottom corners are.
                params.bottomMargin = -cardRadius.toInt()
                binding.richCardImageContainer.setPadding(binding.richCardImageContainer.paddingLeft,
                        binding.richCardImageContainer.paddingTop,
                        binding.richCardImageContainer.paddingRight,
                        cardRadius.toInt())
                binding.richCardImageContainer.clipToOutline = true

            } else {
                // Short and medium images ignore the card border and use the fixed spacing
                // dimensions instead.
                params.marginStart = context.resources.getDimensionPixelSize(R.dimen.micro_app_spacing_horizontal)
                params.marginEnd = context.resources.getDimensionPixelSize(R.dimen.micro_app_spacing_horizontal)
                params.topMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xs)
            }
            // Special height setting
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning the params makes the container pick up the changed margins, gravity and
            // size.
            binding.richCardImageContainer.layoutParams = params
            // Load
            val uri: Uri = Uri.parse(media.mediaUrl)
            // An android.resource URI is resolved by name: the last path segment is looked up as a
            // drawable in the package given by the authority.
            if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                try {
                    val resId = context.resources.getIdentifier(uri.lastPathSegment, "drawable", uri.authority)
                    // `getIdentifier` returns 0 for an unknown name. Turning that into an
                    // exception sends it to the same placeholder branch as a missing resource.
                    if (resId == 0) throw Resources.NotFoundException(media.mediaUrl)
                    binding.richCardImage.setImageResource(resId)
                } catch (e: Resources.NotFoundException) {
                    binding.richCardImage.setImageResource(R.drawable.ic_detach)
                    binding.richCardImage.setColorFilter(ContextCompat.getColor(context, R.color.icon), PorterDuff.Mode.SRC_IN)
                }
            } else {
                // Any other scheme, such as http(s), is loaded asynchronously by Glide into the
                // image view.
                Glide.with(context).load(media.mediaUrl).into(binding.richCardImage)
            }
        }
    }

    /**
     * Utils
     */

    private fun TextView.setTextOrHide(text: String?) {
        if (text == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * Vertical cards always center the image; horizontal cards place it at the start or end
     * according to `imageAlignment`.
     */
    private fun CardLayout.toGravity(): Int {
        return when (cardOrientation) {
            CardOrientation.VERTICAL -> Gravity.CENTER
            CardOrientation.HORIZONTAL -> imageAlignment.let {
                when (it) {
                    ImageAlignment.RIGHT -> Gravity.END
                    ImageAlignment.LEFT -> Gravity.START
                }
            }
        }
    }

    /**
     * Short and medium heights map to fixed pixel widths from dimension resources, while tall maps
     * to `MATCH_PARENT`.
     */
    private fun Media.MediaHeight.toWidth(): Int {
        return when (this) {
            Media.MediaHeight.SHORT_HEIGHT -> context.resources.getDimensionPixelSize(R.dimen.micro_app_small_image)
            Media.MediaHeight.MEDIUM_HEIGHT -> context.resources.getDimensionPixelSize(R.dimen.micro_app_medium_image)
            Media.MediaHeight.TALL_HEIGHT -> ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /*
     * Update view
     */

    private fun updateView(card: RichCard.Card) {
        // Only `Suggestion.Action` entries become buttons; other suggestion kinds are dropped.
        binding.richCardTitle.setTextOrHide(card.content.title)
        setImage(card.content.media, card.layout)
        setDescription(card.content.description)
        setButtons(card.content.suggestions.filterIsInstance<Suggestion.Action>())
    }

    /**
     * Outside calls
     */

    fun refresh() {
        // The background gives the rounded fill and stroke.
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cardRadius
            setColor(cardBackgroundColor)
            setStroke(cardBorder, cardBorderColor)
        }.let { it }
        // `foreground` only exists from API 23 (M). There, the same stroke with a transparent fill
        // is drawn above the children, so content cannot cover the border. Below API 23 only the
        // background stroke is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cardRadius
                setColor(ContextCompat.getColor(context, R.color.transparent))
                setStroke(cardBorder, cardBorderColor)
            }.let { it }
        }
        // This shape has no color and serves only as the outline for clipping the inner
        // container's children to the card radius.
        binding.richCardContainer.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cardRadius
        }.let { it }
        binding.richCardContainer.clipToOutline = true
    }

    /**
     * Only the frame is redrawn. Image margins already computed for the current card keep their
     * old values until `richCard` is assigned again.
     */
    fun setAttributes(cardBorder: Int, cardBorderColor: Int, cardBackgroundColor: Int, cardRadius: Float) {
        this.cardBorder = cardBorder
        this.cardBorderColor = cardBorderColor
        this.cardBackgroundColor = cardBackgroundColor
        this.cardRadius = cardRadius
        refresh()
    }
}
