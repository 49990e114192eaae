/*
 * Bottom navigation entries that analytics reporting can use as enum constants.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsBottomNavigation {
    DASHBOARD,
    PAYMENT,
    EHSOP_OMD,
    UTILITIES_OMD,
    MORE,
    ESHOP_OLU,
    UTILITIES_OLU
}
