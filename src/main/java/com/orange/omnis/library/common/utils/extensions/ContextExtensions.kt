/*
 * Groups standalone Context helpers for locale, package metadata, night mode, restarting the app,
 * reading a picked contact and finding the hosting Activity. None of them keeps shared state, so
 * they can be called in any order.
 */
package com.orange.omnis.library.common.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import java.util.Locale

val Context.currentLocale: Locale
    get() = resources.configuration.getLocale()

/**
 * Uses the flags-object overload on Android 13 and later and the deprecated int overload before
 * that; both ask for no extra flags.
 */
val Context.packageInfo
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0),
            )
        else @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)

fun Context.isDarkModeOn(): Boolean {
    val uiMode = resources?.configuration?.uiMode
    // Keeps only the night bits of uiMode, and a null resources or configuration makes the result
    // false.
    return uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun Context.performAppRestart() {
    val packageManager: PackageManager = this.packageManager
    val intent: Intent? = packageManager.getLaunchIntentForPackage(this.packageName)
    // Starts a task-clearing launch of the app's entry activity, then exit(0) ends the process so
    // its state starts fresh.
    val restartIntent: Intent = Intent.makeRestartActivityTask(intent?.component)
    restartIntent.setPackage(this.packageName)
    this.startActivity(restartIntent)
    Runtime.getRuntime().exit(0)
}

/**
 * Format Contact name + phone number and remove all spaces and dashes from phone number
 */
fun Context.readContact(uri: Uri): Pair<String?, String?> {
    var contactName: String? = null
    var contactPhoneNumber: String? = null

    val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )
    // Only the first row is read, and a null cursor, an empty result or a missing column leaves
    // that value null.
    contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val contactNameColIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val contactPhoneColIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            contactName =
                if (contactNameColIndex >= 0) cursor.getString(contactNameColIndex) else null
            contactPhoneNumber =
                if (contactPhoneColIndex >= 0) cursor.getString(contactPhoneColIndex) else null
            // For example, "+33 6 12-34" becomes "+3361234" after both replacements.
            contactPhoneNumber = contactPhoneNumber?.replace("\\s".toRegex(), "")
            contactPhoneNumber = contactPhoneNumber?.replace("-", "")
        }
    }
    return contactName to contactPhoneNumber
}

/**
 * Tail-recursive walk through base contexts that returns null once it reaches a context that is
 * neither a wrapper nor an Activity.
 */
tailrec fun Context.scanForActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.scanForActivity()
    else -> null
}
