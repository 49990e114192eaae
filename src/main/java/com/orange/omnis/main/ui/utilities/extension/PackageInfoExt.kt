package com.orange.omnis.main.ui.utilities.extension

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * The version code of the package, on every API level (the long one since API 28).
 */
fun PackageInfo.versionCode(): Long = PackageInfoCompat.getLongVersionCode(this)
