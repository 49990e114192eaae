/*
 * Data binding adapters that layouts use to set clickable link text, install a toolbar as the
 * activity's action bar, attach listeners and show moko-resources string descriptors. Most
 * adapters pass the bound value straight to one platform setter. The StringDesc adapters resolve
 * the text with the view's context and turn literal backslash-n sequences into real line breaks.
 * Three adapters share android:text and are chosen by the type of the bound value.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.views.binding

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import timber.log.Timber
import com.orange.omnis.chucknorris.library.invoices.extensions.scanForActivity
import com.orange.omnis.chucknorris.library.invoices.ui.utils.extensions.setLinkSpan
import com.orange.omnis.chucknorris.library.invoices.ui.views.VerticalDividerItemDecoration
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import dev.icerock.moko.resources.desc.StringDesc

/**
 * All three attributes must be bound for this adapter to apply. The current text is wrapped so
 * setLinkSpan can mark clickablePart, and LinkMovementMethod is what lets that span receive taps.
 */
@BindingAdapter("clickablePart", "urlToOpen", "onClickAction", requireAll = true)
fun setClickableText(textView: TextView, clickablePart: String, urlToOpen: String, onClickAction: (() -> Unit)? = null) {
    textView.movementMethod = LinkMovementMethod.getInstance()
    val spannableText = SpannableString(textView.text)
    spannableText.setLinkSpan(textView.context, clickablePart, urlToOpen, onClickAction)
    textView.text = spannableText
}

@BindingAdapter(
    "displayHomeAsUpEnabled",
    "titleEnabled",
    "title",
    "resourceTitle",
    requireAll = false
)
/**
 * With requireAll false, data binding passes Java defaults (false or null) for unbound attributes
 * rather than the Kotlin defaults declared here.
 */
fun setDisplayHomeAsUpEnabled(
    toolbar: Toolbar,
    enabled: Boolean = true,
    titleEnabled: Boolean = true,
    title: String? = null,
    resourceTitle: StringDesc? = null
) {
    // Runs only when the context resolves to an AppCompatActivity; setSupportActionBar must come
    // first so supportActionBar returns this toolbar's bar.
    toolbar.context.scanForActivity()?.let { it as? AppCompatActivity }?.also { activity ->
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(enabled)
            actionBar.setDisplayShowTitleEnabled(titleEnabled)
            title?.let { actionBar.title = it }
            // If both title and resourceTitle are bound, resourceTitle wins because it is applied
            // last.
            resourceTitle?.let { actionBar.title = it.toString(activity).replace("\\n", "\n") }
        }
    }
}

@BindingAdapter("navigateUpListenerEnabled")
fun setNavigateUpListenerEnabled(toolbar: Toolbar, enabled: Boolean) {
    if (enabled) {
        // The activity is looked up when the click happens, not at bind time; binding false leaves
        // any existing listener in place.
        toolbar.setNavigationOnClickListener {
            when (val activity = toolbar.context.scanForActivity()) {
                is AppCompatActivity -> activity.onSupportNavigateUp()
                else -> Timber.e("The host activity is null or currently not supported :/")
            }
        }
    }
}

@BindingAdapter("android:onSingleClick")
fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    // A null listener clears the click listener; otherwise the listener is wrapped so taps
    // repeated within its interval are dropped.
    clickListener?.also {
        setOnClickListener(OnSingleClickListener(it))
    } ?: setOnClickListener(null)
}

@BindingAdapter("progress")
fun setProgress(progressBar: ProgressBar, progress: Int) {
    // The animated overload of setProgress requires API 24.
    progressBar.setProgress(progress, true)
}

@BindingAdapter("refreshListener")
fun setRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, refreshListener: SwipeRefreshLayout.OnRefreshListener) {
    swipeRefreshLayout.setOnRefreshListener(refreshListener)
}

@BindingAdapter("android:text")
fun setResourceFormattedStringDesc(textView: TextView, string: ResourceFormattedStringDesc) {
    textView.text = string.toString(textView.context)
}

@BindingAdapter("android:text")
fun setStringStringDescText(textView: TextView, string: StringDesc?) {
    string?.also { textView.text = it.toString(textView.context).replace("\\n", "\n") }
}

@BindingAdapter("android:textOrHide")
fun setStringStringDescTextOrHide(textView: TextView, string: StringDesc?) {
    // A null descriptor hides the view with GONE; a later non-null value sets the text but leaves
    // visibility as it is.
    string?.also { textView.text = it.toString(textView.context).replace("\\n", "\n") } ?: run { textView.visibility = View.GONE }
}

@BindingAdapter("android:text")
fun setStringResourceText(textView: TextView, string: dev.icerock.moko.resources.StringResource) {
    textView.text = textView.context.getText(string.resourceId)
}

@BindingAdapter("stringRes")
fun setStringRes(view: TextView, @StringRes resource: Int) {
    view.text = view.context.getString(resource)
}

@BindingAdapter("resourceTitle")
fun setToolbarTitleText(toolbar: Toolbar, string: StringDesc) {
    toolbar.title = string.toString(toolbar.context).replace("\\n", "\n")
}

@BindingAdapter("onTouch")
fun setTouchListener(view: View, touchListener: View.OnTouchListener) {
    view.setOnTouchListener(touchListener)
}

@BindingAdapter("verticalDivider")
fun setVerticalDivider(recyclerView: RecyclerView, divider: Drawable) {
    // The drawable is set before the decoration is added, because the offsets come from its
    // intrinsic height.
    val verticalDividerDecoration = VerticalDividerItemDecoration(recyclerView.context).also { it.setDrawable(divider) }
    recyclerView.addItemDecoration(verticalDividerDecoration)
}
