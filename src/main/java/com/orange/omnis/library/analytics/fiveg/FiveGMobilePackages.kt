/*
 * Analytics tag "uni_5g_mobile_package" that carries the given package name under "package_name".
 */
package com.orange.omnis.library.analytics.fiveg

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGMobilePackages(packageName: String) : AnalyticsTag("uni_5g_mobile_package",
        mapOf("package_name" to packageName)
)
