package com.orange.omnis.config

/**
 * How terms and conditions are shown: a file by language, the legal info screen, or not at all.
 */
enum class TermsAndConditionsJourneyType {
    TC_FILES,
    ABOUT_FILES,
    NONE
}
