/*
 * Analytics tag "feedback_categories_count"; the category name is sent under the "category" key.
 */
package com.orange.omnis.library.analytics.inappfeedback

import com.orange.omnis.library.analytics.AnalyticsTag

class FeedbackCategoriesCount(categoryName: String) : AnalyticsTag("feedback_categories_count",
        mapOf("category" to categoryName)
)
