/*
 * Extends Context with screen metrics, system bar sizes, configuration flags, service lookups,
 * receiver registration and lifecycle lookup. Width and height both come from realScreenSizeInPx,
 * which reads window bounds on API 30+ and real display metrics on earlier versions. Width feeds
 * the dp conversion and ScreenSize, while height has the navigation bar dimension subtracted.
 * Several boolean properties also have function forms with distinct JvmName values, so both can
 * coexist for JVM callers.
 */
package com.orange.omnis.ui.extension

import android.app.Activity
import android.app.ActivityManager
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.orange.omnis.ui.ScreenSize
import com.orange.omnis.ui.SystemFontSize

/**
 * Divides by the display density, so 300 px at density 2.0 gives 150 dp. The Int is divided by a
 * Float density, so the result is a Float.
 */
fun Context.getDpFromPx(pixelSize: Int) = pixelSize / this.resources.displayMetrics.density

fun Context.getPxFromDp(dp: Float): Float =
    dp * this.resources.displayMetrics.density

val Context.screenWidthInDp get() = getDpFromPx(this.screenWidthInPx)

val Context.screenWidthInPx get() = realScreenSizeInPx.first

/**
 * The navigation bar dimension is subtracted whether or not the bar is shown. For example, a 2400
 * px tall window with a 126 px dimension yields 2274.
 */
val Context.screenHeightInPx get() = realScreenSizeInPx.second - navigationBarHeight

// try getting the navigation bar height, to compute it we substract it from screen size, to check if it's
// displayed we would need to use window inset
val Context.navigationBarHeight: Int
    get() {
        // getIdentifier returns 0 when the platform defines no such dimen, which the check turns
        // into a height of 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

/**
 * Use this method to get the status bar height
 */
val Context.statusBarHeight: Int
    get() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

/**
 * The dp width is truncated before classification, so 411.7 dp is classified as 411.
 */
val Context.screenSize get() = ScreenSize.fromPortraitWidth(screenWidthInDp.toInt())

/**
 * API 30+ uses the current window bounds, and older versions use the real display metrics. A
 * missing WindowManager gives (0, 0) on both paths, since the empty DisplayMetrics keeps zero
 * sizes.
 */
val Context.realScreenSizeInPx get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    windowManager?.currentWindowMetrics?.bounds.run {
        Pair(this?.width() ?: 0, this?.height() ?: 0)
    }
} else {
    val displayMetrics = DisplayMetrics()
    windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
    Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
}

val Context.windowManager: WindowManager?
    get() = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

val Context.isRtlEnabled: Boolean
    get() = (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)

/** The same, for callers that ask it as a function. */
@JvmName("isRtlEnabledNow")
fun Context.isRtlEnabled(): Boolean = isRtlEnabled

val Context.systemFontSize: SystemFontSize
    get() = SystemFontSize.fromScale(resources.configuration.fontScale.toDouble())

/**
 * Walks down ContextWrapper base contexts until one is a LifecycleOwner. The loop checks at most
 * 20 contexts. It returns null when a context in the chain is not a wrapper, or when the limit
 * runs out before an owner is found.
 */
fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var maxDepth = 20
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as? ContextWrapper)?.baseContext ?: return null
    }
    return if (curContext is LifecycleOwner) {
        curContext
    } else {
        null
    }
}

/**
 * Only an Activity can be invalid, when it is destroyed or finishing. Any other context counts as
 * valid.
 */
val Context.isValidGlideContext: Boolean
    get() {
        if (this is Activity) {
            return !isDestroyed && !isFinishing
        }

        return true
    }

/** The same, for callers that ask it as a function. */
@JvmName("isValidGlideContextNow")
fun Context.isValidGlideContext(): Boolean = isValidGlideContext

val Context.isDarkModeEnabled: Boolean
    get() = when(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        (Configuration.UI_MODE_NIGHT_YES) -> true
        (Configuration.UI_MODE_NIGHT_NO) -> false
        // unspecified case will be treated as light mode
        else -> false
    }

/** The same, for callers that ask it as a function. */
@JvmName("isDarkModeEnabledNow")
fun Context.isDarkModeEnabled(): Boolean = isDarkModeEnabled

val Context.downloadManager: DownloadManager? get() =
    this.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

/**
 * API 33+ receives the exported flag explicitly. Older versions have no such flag, so the call
 * falls back to the two-argument registration.
 */
fun Context.registerExportedReceiver(
    broadcastReceiver: BroadcastReceiver,
    intentFilter: IntentFilter
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}

/**
 * Same version split as registerExportedReceiver, but passes the not-exported flag on API 33+.
 */
fun Context.registerNotExportedReceiver(
    broadcastReceiver: BroadcastReceiver,
    intentFilter: IntentFilter
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}

/**
 * Checks whether a foreground process of this app's package is running
 */
val Context.isAppOnForeground: Boolean
    get() {
        // The cast is unchecked. A null process list counts as not in the foreground.
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // Only a process named exactly like the package matches, so app processes with a
            // suffixed name are not considered.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }
