/*
 * Reads the version name of the running app's own package from the Android package manager.
 */
package com.orange.omnis.chucknorris.library.invoices.common

import android.content.Context
import android.content.pm.PackageManager

class AndroidBuildVersionProvider(private val context: Context) : BuildVersionProvider {
    override fun getVersionName(): String {
        return try {
            // Returns "Unknown" both when versionName is null and when the package lookup throws
            // NameNotFoundException.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }
}
