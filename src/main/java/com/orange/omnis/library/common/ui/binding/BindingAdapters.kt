/*
 * Data binding adapters let layout attributes drive views: they hide blank text, render HTML with
 * custom bullets, pad content below the status bar, attach toolbars to the host AppCompatActivity,
 * load images with Glide, and set up RecyclerViews and dark-mode-aware gradients. The generated
 * binding code calls each adapter on its own, and the adapters share only the private dip helper.
 */
package com.orange.omnis.library.common.ui.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import logging.AppLog
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.orange.omnis.universe.campaign.ui.view.VerticalDividerItemDecoration
import com.orange.omnis.library.common.ui.html.ImprovedBulletSpan
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradientOverlay
import com.orange.omnis.library.common.utils.data.firebase.parseGradientStopColor
import com.orange.omnis.library.common.utils.extensions.fromHtmlCompat
import com.orange.omnis.library.common.utils.extensions.scanForActivity
import com.orange.omnis.ui.R
import com.orange.omnis.ui.extension.statusBarHeight
import com.orange.omnis.ui.extension.isDarkModeEnabled

/**
 * Whitespace-only text also hides the view, and the old text stays in place while hidden.
 */
@BindingAdapter("textOrHide")
fun hideIfTextIsNullOrBlank(view: TextView, text: String?) {
    if (text.isNullOrBlank()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = text
    }
}

@BindingAdapter("html")
fun loadHtml(textView: TextView, content: String?) {
    // Null or empty content returns without touching the view, so any text set earlier stays.
    content?.takeIf { it.isNotEmpty() }?.let {
        val spanned = it.fromHtmlCompat()
        val spannedBuilder = SpannableStringBuilder(spanned)
        // Replace existing bullets with ours
        spannedBuilder.getSpans(0, spannedBuilder.length, BulletSpan::class.java).forEach { span ->
            val start = spannedBuilder.getSpanStart(span)
            val end = spannedBuilder.getSpanEnd(span)
            spannedBuilder.removeSpan(span)
            // The 3 and 8 dp values pass through dip, so at density 1.5 they become 4 and 12 px;
            // each new span covers the same range as the span it replaces.
            spannedBuilder.setSpan(
                ImprovedBulletSpan(textView.dip(3), textView.dip(8)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannedBuilder
    }
}

@BindingAdapter("customContentTopPadding")
fun setCustomDashboardContentTopPadding(view: View, marginWithoutActionBar: Float) {
    // The float margin is truncated before the status bar height is added, so 16.7f with a 24 px
    // status bar gives 40 px.
    val topPadding = marginWithoutActionBar.toInt() + view.context.statusBarHeight
    view.setPadding(
        view.paddingLeft,
        topPadding,
        view.paddingRight,
        view.paddingBottom
    )
}

@BindingAdapter("navigateUpListenerEnabled")
fun setNavigateUpListenerEnabled(toolbar: Toolbar, enabled: Boolean) {
    with(toolbar) {
        // A false value sets nothing, so a listener set earlier is not removed. Clicks go to the
        // activity found from the toolbar context, and an error is logged when that activity is
        // not an AppCompatActivity.
        if (enabled) {
            this.setNavigationOnClickListener {
                (this.context.scanForActivity() as? AppCompatActivity)?.onSupportNavigateUp()
                    ?: AppLog.error("The host activity is null or currently not supported :/")
            }
        }
    }
}

@BindingAdapter(
    value = [
        "displayHomeAsUpEnabled",
        "titleEnabled",
        "title"
    ], requireAll = false
)
/**
 * With requireAll false, the generated Java code passes false or null for attributes missing from
 * the layout, not these Kotlin defaults. The toolbar becomes the support action bar first, so the
 * flags apply to it; a null title keeps the current one.
 */
fun setDisplayHomeAsUpEnabled(
    toolbar: Toolbar,
    enabled: Boolean = true,
    titleEnabled: Boolean = true,
    title: String? = null
) {
    val activity = toolbar.context.scanForActivity() as? AppCompatActivity
    activity?.setSupportActionBar(toolbar)
    val actionBar = activity?.supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(enabled)
    actionBar?.setDisplayShowTitleEnabled(titleEnabled)

    if (title != null) {
        actionBar?.title = title
    }
}

@BindingAdapter(value = ["resourceSubtitle"])
fun setToolbarSubtitleText(toolbar: Toolbar, string: String?) {
    string?.let {
        toolbar.subtitle = it
        toolbar.setSubtitleTextAppearance(toolbar.context, R.style.OmnisCaptionLight)
    }
}

@BindingAdapter(value = ["drawableResourceId"])
fun ImageView.setDrawableResourceId(@DrawableRes drawableResourceId: Int) {
    this.setImageResource(drawableResourceId)
}

@BindingAdapter(value = ["imageUrl"])
fun setImageUrl(imageView: ImageView, imageUrl: String?) {
    // A null URL starts no load, so whatever image was shown before remains.
    imageUrl?.let {
        Glide.with(imageView).load(imageUrl).into(imageView)
    }
}

@BindingAdapter(value = ["centerCroppedImageUrl"])
fun setCenterCroppedImageUrl(imageView: ImageView, imageUrl: String?) {
    imageUrl?.let {
        Glide.with(imageView)
            .load(imageUrl)
            .centerCrop()
            .into(imageView)
    }
}

@BindingAdapter(value = ["inputLayoutErrorMessage"])
fun TextInputLayout.setInputLayoutErrorMessage(message: String?) {
    // Null or empty turns the error state off; any other text turns it on and shows the message.
    this.isErrorEnabled = !message.isNullOrEmpty()
    this.error = message
}

/**
 * Set a vertical divider between item on the RecyclerView consumer
 */
@BindingAdapter("verticalDivider")
fun setVerticalDivider(recyclerView: RecyclerView, divider: Drawable) {
    // Each binding pass adds one more decoration, and none are removed here.
    val dividerItemDecoration = VerticalDividerItemDecoration(recyclerView.context)
    dividerItemDecoration.setDrawable(divider)
    recyclerView.addItemDecoration(dividerItemDecoration)
}

@BindingAdapter("isRecyclerAnimationEnabled")
fun RecyclerView.setIsRecyclerAnimationEnabled(isEnabled: Boolean) {
    // False sets a null animator, which turns off item animations; true installs a fresh
    // DefaultItemAnimator each time.
    this.itemAnimator = when (isEnabled) {
        true -> DefaultItemAnimator()
        false -> null
    }
}

@BindingAdapter("backgroundGradient")
fun setBackgroundGradient(view: View, gradientData: RemoteConfigGradient?) {
    gradientData?.let {
        // Dark mode picks the dark stops. Each stop is parsed into one color int, and the colors
        // run top to bottom, so two stops give a two-color vertical fade.
        val gradientStops = if (view.context.isDarkModeEnabled()) {
            it.dark
        } else {
            it.light
        }
        view.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientStops.map {
                parseGradientStopColor(it)
            }.toIntArray()
        )
    }
}

@BindingAdapter("backgroundGradient")
fun setBackgroundGradient(view: View, gradientData: RemoteConfigGradientOverlay?) {
    gradientData?.let {
        // Overlay stops hold their color in a field and are parsed the same way; a null value
        // leaves the current background alone.
        val gradientStops = if (view.context.isDarkModeEnabled()) {
            it.darkStops
        } else {
            it.lightStops
        }
        view.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientStops.map {
                parseGradientStopColor(it.color)
            }.toIntArray()
        )
    }
}

private fun TextView.dip(value: Int): Int {
    // Converts dp to px using the display density and truncates the result, so 3 dp at density
    // 2.75 gives 8.25, which becomes 8 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        this.context.resources.displayMetrics
    ).toInt()
}
