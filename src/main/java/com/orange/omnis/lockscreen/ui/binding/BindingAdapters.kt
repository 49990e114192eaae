/*
 * Data-binding adapters that let layout XML add behaviour to views: link spans on part of a text,
 * toolbar setup, throttled clicks, animated progress, moko string resources and touch listeners.
 * The toolbar adapters find the hosting activity by scanning the view's context, and act only when
 * it is an AppCompatActivity.
 */
package com.orange.omnis.lockscreen.ui.binding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.orange.omnis.lockscreen.extensions.scanForActivity
import com.orange.omnis.lockscreen.extensions.setLinkSpan
import dev.icerock.moko.resources.StringResource

@BindingAdapter("clickablePart", "urlToOpen", "onClickAction")
fun TextView.setClickableText(clickablePart: String, urlToOpen: String, onClickAction: (() -> Unit)? = null) {
    // Without LinkMovementMethod, taps on the link span would not trigger its click.
    movementMethod = LinkMovementMethod.getInstance()
    val spannableString = SpannableString(text)

    spannableString.setLinkSpan(context, clickablePart, urlToOpen, onClickAction)

    text = spannableString
}

/**
 * With requireAll = false, a layout may bind any subset of the three attributes.
 */
@BindingAdapter(value = ["displayHomeAsUpEnabled", "titleEnabled", "title"], requireAll = false)
fun Toolbar.setDisplayHomeAsUpEnabled(
    enabled: Boolean = true,
    titleEnabled: Boolean = true,
    title: String? = null
) {
    val activity = context.scanForActivity()
    if (activity is AppCompatActivity) {
        // The toolbar is made the support action bar first, so the supportActionBar calls below
        // configure this toolbar.
        activity.setSupportActionBar(this)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enabled)
            setDisplayShowTitleEnabled(titleEnabled)
            // A null title leaves the action bar's current title unchanged.
            title?.let { setTitle(it) }
        }
    }
}

@BindingAdapter("navigateUpListenerEnabled")
fun Toolbar.setNavigateUpListenerEnabled(enabled: Boolean) {
    if (enabled) {
        // The activity is looked up when the click happens, not when the listener is attached.
        setNavigationOnClickListener {
            val activity = context.scanForActivity()
            if (activity is AppCompatActivity) {
                activity.onSupportNavigateUp()
            } else {
                timber.log.Timber.e("The host activity is null or currently not supported :/")
            }
        }
    }
}

@BindingAdapter("android:onSingleClick")
fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    // A null listener clears any previous listener instead of wrapping null.
    clickListener?.let { setOnClickListener(OnSingleClickListener(it)) } ?: setOnClickListener(null)
}

@BindingAdapter("progress")
fun ProgressBar.setProgress(progress: Int) {
    // The second argument animates the change; this overload exists from API 24.
    setProgress(progress, true)
}

@BindingAdapter("android:text")
fun TextView.setStringResourceText(string: StringResource) {
    text = context.getText(string.resourceId)
}

@BindingAdapter("onTouch")
fun View.setTouchListener(touchListener: View.OnTouchListener) {
   setOnTouchListener(touchListener)
}
