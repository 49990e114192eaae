/*
 * My-plan feature-launch event carrying the feature name plus the universe and journey type
 * constant names. logEvent lowercases all three values.
 */
package com.orange.omnis.library.analytics

class MyPlanFeatureLaunch(featureName: String, universe: AnalyticsUniverse, userJourneyType: AnalyticsUserJourneyType) : AnalyticsTag(
    name = "myplan_feature_launch",
    details = mapOf(
        "feature_name" to featureName,
        "universe" to universe.name,
        "user_journey_type" to userJourneyType.name
    )
)
