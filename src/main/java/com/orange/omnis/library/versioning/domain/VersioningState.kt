package com.orange.omnis.library.versioning.domain

/**
 * Every state except NO_UPDATE leads to VersioningActivity being opened.
 */
enum class VersioningState {
    /*
     * User has the latest version
     */
    NO_UPDATE,

    /*
     * User must update his app to a newer version
     */
    MANDATORY_UPDATE,

    /*
     * An update is available but not mandatory
     */
    OPTIONAL_UPDATE,

    /*
     * Client has reached end of life
     */
    END_OF_LIFE
}
