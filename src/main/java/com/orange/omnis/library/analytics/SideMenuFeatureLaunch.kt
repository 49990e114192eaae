/*
 * Side menu launch event whose only detail is the feature name, which logEvent lowercases.
 */
package com.orange.omnis.library.analytics

class SideMenuFeatureLaunch(featureName: String) : AnalyticsTag(
    name = "side_menu_feature_launch",
    details = mapOf(
        "feature_name" to featureName
    )
)
