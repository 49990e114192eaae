/*
 * Tutorial button event; for example, CARD_SWIPE and SKIP are sent as step card_swipe and action
 * skip after logEvent.
 */
package com.orange.omnis.library.analytics

class TutorialButtonClick(step: AnalyticsTutorialStep, action: AnalyticsTutorialAction) : AnalyticsTag(
    name = "tutorial_button",
    details = mapOf(
        "step" to step.name,
        "action" to action.name
    )
)
