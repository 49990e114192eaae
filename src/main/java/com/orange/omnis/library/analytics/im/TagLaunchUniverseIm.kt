/*
 * Analytics tag "im_launch" that records the given context's value under "context".
 */
package com.orange.omnis.library.analytics.im

import com.orange.omnis.library.analytics.AnalyticsTag

class TagLaunchUniverseIm(context: ContextValue) : AnalyticsTag("im_launch",
        mapOf("context" to context.value))
