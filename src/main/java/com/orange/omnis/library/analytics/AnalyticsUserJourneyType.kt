/*
 * Journey types, reported by constant name as user_journey_type in the feature-launch tags.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsUserJourneyType {
    NATIVE,
    ACE,
    WEBLINK,
    KAPPTI,
    UNKNOWN,
    WEBVIEW
}
