/*
 * User choices for an optional update, which VersioningOptionalUpdate sends by name.
 */
package com.orange.omnis.library.analytics.versioning

enum class OptionalUpdateChoice {
    UPDATE,
    CONTINUE,
    NEVER
}
