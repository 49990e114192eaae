/*
 * Extension helpers on Context that read the DI container held by the application object, build
 * resources for a given locale, and call PackageManager through the flag-object API on Android 13
 * and later or the int-flag API before it. Each call starts from the receiver and keeps no state.
 */
package com.orange.omnis.domain.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import java.util.Locale

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Works only when the Application class implements KodeinAware; otherwise the cast throws
 * ClassCastException.
 */
val Context.kodein: Kodein
    get() = (applicationContext as KodeinAware).kodein

fun Context.getLocalizedResources(locale: Locale): Resources {
    // Copies the configuration so that setting the locale leaves the receiver's own resources
    // unchanged.
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    return createConfigurationContext(config).resources
}

fun Context.getPackageInfo(): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Flags of 0 request only the basic PackageInfo fields.
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }
}

fun Context.queryIntentActivities(intent: Intent, value: Long): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(value))
    } else {
        // On older versions the Long flags are cut to Int, so any bits above 32 are lost.
        @Suppress("DEPRECATION")
        packageManager.queryIntentActivities(intent, value.toInt())
    }
}

/**
 * The application's Kodein container, as [kodein] gives it.
 */
@JvmName("getKodeinExtension")
fun Context.getKodein(): Kodein = kodein

@JvmName("getKodeinOf")
fun getKodein(context: Context): Kodein = context.kodein
