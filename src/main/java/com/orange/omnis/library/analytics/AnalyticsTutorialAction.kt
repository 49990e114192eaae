/*
 * Tutorial button choices; TutorialButtonClick reports the constant name as its action detail.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsTutorialAction {
    SKIP,
    CONTINUE
}
