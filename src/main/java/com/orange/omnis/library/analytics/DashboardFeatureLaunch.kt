/*
 * Dashboard feature-launch event carrying the feature name plus the universe and journey type
 * constant names. logEvent then lowercases all three values.
 */
package com.orange.omnis.library.analytics

class DashboardFeatureLaunch(featureName: String, universe: AnalyticsUniverse, userJourneyType: AnalyticsUserJourneyType) : AnalyticsTag(
    name = "dashboard_feature_launch",
    details = mapOf(
        "feature_name" to featureName,
        "universe" to universe.name,
        "user_journey_type" to userJourneyType.name
    )
)
